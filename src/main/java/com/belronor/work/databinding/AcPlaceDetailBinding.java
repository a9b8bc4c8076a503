/*
 * Exposes the views of the ac_place_detail layout as public final fields and offers static ways to
 * inflate that layout or attach to an existing view. All inflate overloads reach inflateInternal
 * with R.layout.ac_place_detail, and the bind overloads go through ViewDataBinding.bind with the
 * same id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Abstract. AcPlaceDetailBindingImpl supplies the mapped views to the constructor below.
 */
public abstract class AcPlaceDetailBinding extends ViewDataBinding {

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
    /**
     * Unlike AcPlaceBinding, every right-hand view here is a TextView and there is no scroll view
     * field. The layout must declare matching types or the subclass casts fail.
     */
    @NonNull
    public final TextView tvRight1;
    @NonNull
    public final TextView tvRight2;
    @NonNull
    public final TextView tvRight3;
    @NonNull
    public final TextView tvRight4;
    @NonNull
    public final TextView tvRight5;
    @NonNull
    public final AppCompatButton tvSubmit;

    /**
     * Parameter positions are fixed. Most of them are TextView, so passing two views in swapped
     * positions would compile and still show data in the wrong place.
     */
    protected AcPlaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MyToolbar toolbar
            , TextView tv1
            , TextView tv2
            , TextView tv3
            , TextView tv4
            , TextView tv5
            , TextView tvRight1
            , TextView tvRight2
            , TextView tvRight3
            , TextView tvRight4
            , TextView tvRight5
            , AppCompatButton tvSubmit
    ) {
        // _localFieldCount sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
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
    public static AcPlaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcPlaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcPlaceDetailBinding>inflateInternal(inflater, R.layout.ac_place_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AcPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcPlaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root carries no container layout parameters.
        return ViewDataBinding.<AcPlaceDetailBinding>inflateInternal(inflater, R.layout.ac_place_detail, null, false, component);
    }

    public static AcPlaceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcPlaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated ac_place_detail layout for this cast to hold.
        return (AcPlaceDetailBinding) bind(component, view, R.layout.ac_place_detail);
    }

}
