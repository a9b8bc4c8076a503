/*
 * Exposes the views of the ac_place layout as public final fields and offers static ways to
 * inflate that layout or attach to an already inflated view. Every inflate overload ends in
 * inflateInternal with R.layout.ac_place, and both bind overloads go through ViewDataBinding.bind
 * with the same layout id. Each path returns an instance whose fields were set once by the
 * constructor. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Abstract. AcPlaceBindingImpl maps the views from the layout and passes them to the constructor
 * below.
 */
public abstract class AcPlaceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final NestedScrollView scrollView;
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
    public final TextView tvRight1;
    @NonNull
    public final TextView tvRight2;
    /**
     * tvRight3 to tvRight5 are EditText, while tvRight1 and tvRight2 are TextView. These types
     * must agree with the layout, or the casts in the subclass throw ClassCastException at
     * runtime.
     */
    @NonNull
    public final EditText tvRight3;
    @NonNull
    public final EditText tvRight4;
    @NonNull
    public final EditText tvRight5;
    @NonNull
    public final AppCompatButton tvSubmit;

    /**
     * Views must arrive in this parameter order, not layout order. Many share the TextView type,
     * so passing two of them in swapped positions would still compile.
     */
    protected AcPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedScrollView scrollView
            , MyToolbar toolbar
            , TextView tv1
            , TextView tv2
            , TextView tv3
            , TextView tv4
            , TextView tv5
            , TextView tvRight1
            , TextView tvRight2
            , EditText tvRight3
            , EditText tvRight4
            , EditText tvRight5
            , AppCompatButton tvSubmit
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvRight1 = tvRight1;
        this.tvRight2 = tvRight2;
        this.tvRight3 = tvRight3;
        this.tvRight4 = tvRight4;
        this.tvRight5 = tvRight5;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static AcPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcPlaceBinding>inflateInternal(inflater, R.layout.ac_place, root, attachToRoot, component);
    }

    @NonNull
    public static AcPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<AcPlaceBinding>inflateInternal(inflater, R.layout.ac_place, null, false, component);
    }

    public static AcPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id, so view must be the root of an inflated ac_place
        // layout.
        return (AcPlaceBinding) bind(component, view, R.layout.ac_place);
    }

}
