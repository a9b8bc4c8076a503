/*
 * Exposes the four views of the ac_place_list layout as public final fields: a RecyclerView inside
 * a SmartRefreshLayout, a toolbar and an EditText. It also offers static ways to inflate the
 * layout or attach to an existing view. Every inflate path ends in inflateInternal with
 * R.layout.ac_place_list, and bind uses the same id. Calls without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract. AcPlaceListBindingImpl maps the layout and calls the constructor below.
 */
public abstract class AcPlaceListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final EditText tvSearchName;

    /**
     * Parameters run in alphabetical field order, not layout order, and callers must match it.
     */
    protected AcPlaceListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerview
            , SmartRefreshLayout smartRefreshLayout
            , MyToolbar toolbar
            , EditText tvSearchName
    ) {
        // _localFieldCount sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvSearchName = tvSearchName;
    }

    @NonNull
    public static AcPlaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcPlaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcPlaceListBinding>inflateInternal(inflater, R.layout.ac_place_list, root, attachToRoot, component);
    }

    @NonNull
    public static AcPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcPlaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root has no container layout parameters.
        return ViewDataBinding.<AcPlaceListBinding>inflateInternal(inflater, R.layout.ac_place_list, null, false, component);
    }

    public static AcPlaceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcPlaceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated ac_place_list layout.
        return (AcPlaceListBinding) bind(component, view, R.layout.ac_place_list);
    }

}
