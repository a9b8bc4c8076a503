package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every binding: one line per package that
 * has bound layouts (each package's mapper brings its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belronor.common.DataBinderMapperImpl());
        addMapper(new com.belronor.jiuzhi.DataBinderMapperImpl());
        addMapper(new com.belronor.webview.DataBinderMapperImpl());
        addMapper(new com.belronor.mine.DataBinderMapperImpl());
        addMapper(new com.belronor.map.DataBinderMapperImpl());
        addMapper(new com.belronor.gove.DataBinderMapperImpl());
        addMapper(new com.belronor.home.DataBinderMapperImpl());
        addMapper(new com.belronor.login.DataBinderMapperImpl());
        addMapper(new com.belronor.work.DataBinderMapperImpl());
    }
}
