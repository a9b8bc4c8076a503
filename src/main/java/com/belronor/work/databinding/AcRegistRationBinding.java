/*
 * Exposes the views of the ac_regist_ration layout as public final fields and offers static ways
 * to inflate that layout or attach to an existing view. The fields are a toolbar, eight labels,
 * eight right-hand views and a submit button. Every inflate overload ends in inflateInternal with
 * R.layout.ac_regist_ration, and the bind overloads pass the same id to ViewDataBinding.bind.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * Each path yields an instance whose fields are set once by the constructor and never reassigned.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Abstract. Only a concrete subclass that maps the layout can build it.
 */
public abstract class AcRegistRationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final TextView tv1;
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
    /**
     * Only tvRight1, tvRight4 and tvRight5 are EditText, and the other right-hand views are
     * TextView. Code reading input must use these three fields, and the layout must declare the
     * same types or the casts fail at runtime.
     */
    @NonNull
    public final EditText tvRight1;
    @NonNull
    public final TextView tvRight2;
    @NonNull
    public final TextView tvRight3;
    @NonNull
    public final EditText tvRight4;
    @NonNull
    public final EditText tvRight5;
    @NonNull
    public final TextView tvRight6;
    @NonNull
    public final TextView tvRight7;
    @NonNull
    public final TextView tvRight8;
    @NonNull
    public final AppCompatButton tvSubmit;

    /**
     * The parameter order is fixed: the eight labels come first, then the eight right-hand views
     * in number order. Fourteen parameters share the TextView type, so passing two of them in
     * swapped positions would still compile.
     */
    protected AcRegistRationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MyToolbar toolbar
            , TextView tv1
            , TextView tv2
            , TextView tv3
            , TextView tv4
            , TextView tv5
            , TextView tv6
            , TextView tv7
            , TextView tv8
            , EditText tvRight1
            , TextView tvRight2
            , TextView tvRight3
            , EditText tvRight4
            , EditText tvRight5
            , TextView tvRight6
            , TextView tvRight7
            , TextView tvRight8
            , AppCompatButton tvSubmit
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tvRight1 = tvRight1;
        this.tvRight2 = tvRight2;
        this.tvRight3 = tvRight3;
        this.tvRight4 = tvRight4;
        this.tvRight5 = tvRight5;
        this.tvRight6 = tvRight6;
        this.tvRight7 = tvRight7;
        this.tvRight8 = tvRight8;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static AcRegistRationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcRegistRationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcRegistRationBinding>inflateInternal(inflater, R.layout.ac_regist_ration, root, attachToRoot, component);
    }

    @NonNull
    public static AcRegistRationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcRegistRationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root carries no layout parameters from a container.
        return ViewDataBinding.<AcRegistRationBinding>inflateInternal(inflater, R.layout.ac_regist_ration, null, false, component);
    }

    public static AcRegistRationBinding bind(@NonNull View view) {
        // Uses the default component. view must already be an inflated ac_regist_ration root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcRegistRationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id, so view must be the root of an inflated
        // ac_regist_ration layout.
        return (AcRegistRationBinding) bind(component, view, R.layout.ac_regist_ration);
    }

}
