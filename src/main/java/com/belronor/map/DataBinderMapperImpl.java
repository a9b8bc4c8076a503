/*
 * Resolves the map package's layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching ...BindingImpl. getLayoutId runs the
 * reverse lookup from tag to resource id through InnerLayoutIdLookup. Unknown layouts give null or
 * 0, and collectDependencies names the base adapters' mapper and the common package's mapper.
 */
package com.belronor.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.map.databinding.AcDakaBindingImpl;
import com.belronor.map.databinding.ActivityAmapBindingImpl;
import com.belronor.map.databinding.ActivityPoisearchBindingImpl;
import com.belronor.map.databinding.FragmentAliveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's layout resource ids to the binding classes for those layouts: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup for each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACDAKA = 1;

    private static final int LAYOUT_ACTIVITYAMAP = 2;

    private static final int LAYOUT_ACTIVITYPOISEARCH = 3;

    private static final int LAYOUT_FRAGMENTALIVE = 4;

    /**
     * Keys are R.layout ids and values the LAYOUT_ constants; capacity 4 fits the four entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_daka, LAYOUT_ACDAKA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amap, LAYOUT_ACTIVITYAMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poisearch, LAYOUT_ACTIVITYPOISEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alive, LAYOUT_FRAGMENTALIVE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key and the constants start at 1, so 0 means
        // the layout is not one of these four; R.layout.ac_daka maps to 1 (LAYOUT_ACDAKA).
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Only an unknown layout id returns null; a known id with an untagged view throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACDAKA: {
                    // equals on the literal is false for a tag of another text or type, so the
                    // case throws rather than building a binding for a different layout.
                    if ("layout/ac_daka_0".equals(tag)) {
                        return new AcDakaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ac_daka is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAMAP: {
                    if ("layout/activity_amap_0".equals(tag)) {
                        return new ActivityAmapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_amap is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOISEARCH: {
                    if ("layout/activity_poisearch_0".equals(tag)) {
                        return new ActivityPoisearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_poisearch is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALIVE: {
                    if ("layout/fragment_alive_0".equals(tag)) {
                        return new FragmentAliveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_alive is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every path of this overload returns null or throws, so none of the four layouts binds
        // from several root views.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 marks an unknown tag, matching the missing-key value used by getDataBinder.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id except 0, the only key in InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding new mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.belronor.common.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            // Keys must equal the tag strings tested in getDataBinder;
            // getLayoutId("layout/ac_daka_0") returns R.layout.ac_daka.
            sKeys.put("layout/ac_daka_0", com.belronor.map.R.layout.ac_daka);
            sKeys.put("layout/activity_amap_0", com.belronor.map.R.layout.activity_amap);
            sKeys.put("layout/activity_poisearch_0", com.belronor.map.R.layout.activity_poisearch);
            sKeys.put("layout/fragment_alive_0", com.belronor.map.R.layout.fragment_alive);
        }
    }
}
