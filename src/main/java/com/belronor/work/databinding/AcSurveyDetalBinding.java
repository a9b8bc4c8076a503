/*
 * Holds typed references to the 25 views of the ac_survey_detal layout, named exactly like those
 * in AcSurveyBinding but with every tvRight field a TextView, so none of the right-hand views is
 * declared editable. The constructor only stores views a subclass passes in. The static inflate
 * and bind methods route through the data-binding runtime for R.layout.ac_survey_detal, using
 * DataBindingUtil's default component when none is given.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.common.widget.SubRecyclerView;
import com.belronor.work.R;

/**
 * Abstract, so instances come from a subclass that supplies the views, obtained through inflate or
 * bind.
 */
public abstract class AcSurveyDetalBinding extends ViewDataBinding {
    @NonNull
    public final SubRecyclerView picRecyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tv7;
    @NonNull
    public final TextView tv8;
    @NonNull
    public final TextView tv9;
    /**
     * tvRight1 to tvRight10 are all declared TextView here, so code written against
     * AcSurveyBinding's EditText fields will not compile against these.
     */
    @NonNull
    public final TextView tvRight1;
    @NonNull
    public final TextView tvRight10;
    @NonNull
    public final TextView tvRight2;
    @NonNull
    public final TextView tvRight3;
    @NonNull
    public final TextView tvRight4;
    @NonNull
    public final TextView tvRight5;
    @NonNull
    public final TextView tvRight6;
    @NonNull
    public final TextView tvRight7;
    @NonNull
    public final TextView tvRight8;
    @NonNull
    public final TextView tvRight9;
    @NonNull
    public final AppCompatButton tvSubmit;

    /**
     * Parameters follow the field names sorted as strings, so tv10 and tv13 precede tv2 and
     * tvRight10 precedes tvRight2. Since 21 of the 25 view parameters are TextView, a swapped
     * argument still compiles.
     */
    protected AcSurveyDetalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, SubRecyclerView picRecyclerView, NestedScrollView scrollView, MyToolbar toolbar, TextView tv1, TextView tv10, TextView tv13, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvRight1, TextView tvRight10, TextView tvRight2, TextView tvRight3, TextView tvRight4, TextView tvRight5, TextView tvRight6, TextView tvRight7, TextView tvRight8, TextView tvRight9, AppCompatButton tvSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.picRecyclerView = picRecyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv13 = tv13;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvRight1 = tvRight1;
        this.tvRight10 = tvRight10;
        this.tvRight2 = tvRight2;
        this.tvRight3 = tvRight3;
        this.tvRight4 = tvRight4;
        this.tvRight5 = tvRight5;
        this.tvRight6 = tvRight6;
        this.tvRight7 = tvRight7;
        this.tvRight8 = tvRight8;
        this.tvRight9 = tvRight9;
        this.tvSubmit = tvSubmit;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root is used only to build
     * layout parameters.
     */
    @NonNull
    public static AcSurveyDetalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component given here goes straight to inflateInternal; the shorter overload above
     * supplies the default one.
     */
    @NonNull
    @Deprecated
    public static AcSurveyDetalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AcSurveyDetalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_survey_detal, root, attachToRoot, bindingComponent);
    }


    /**
     * No parent is given, so the root view gets no parent-derived layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static AcSurveyDetalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcSurveyDetalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AcSurveyDetalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_survey_detal, null, false, bindingComponent);
    }


    /**
     * The view must be the root of an inflated ac_survey_detal layout, and the result is cast to
     * this type.
     */
    @NonNull
    public static AcSurveyDetalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcSurveyDetalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AcSurveyDetalBinding)bind(bindingComponent, view, R.layout.ac_survey_detal);
    }
}
