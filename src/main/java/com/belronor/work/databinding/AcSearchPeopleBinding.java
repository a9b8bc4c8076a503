/*
 * Gives typed access to the four views of the ac_search_people layout: a MyToolbar, an EditText, a
 * SmartRefreshLayout and a RecyclerView. Every static inflate and bind method ends in the
 * data-binding runtime for R.layout.ac_search_people and casts what it returns to this type.
 * Overloads without a component argument supply DataBindingUtil's default one.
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

public abstract class AcSearchPeopleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final EditText tvSearchName;

    /**
     * localFieldCount tells the base class how many observable fields to track;
     * AcSearchPeopleBindingImpl passes 0.
     */
    protected AcSearchPeopleBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, MyToolbar toolbar, EditText tvSearchName) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvSearchName = tvSearchName;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static AcSearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcSearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AcSearchPeopleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_search_people, root, attachToRoot, bindingComponent);
    }


    /**
     * Inflates without a parent, so the root view gets no layout parameters from one until it is
     * added somewhere.
     */
    @NonNull
    public static AcSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcSearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AcSearchPeopleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_search_people, null, false, bindingComponent);
    }


    /**
     * The view must be the root of an inflated ac_search_people layout, and the result is cast to
     * this type.
     */
    @NonNull
    public static AcSearchPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcSearchPeopleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AcSearchPeopleBinding)bind(bindingComponent, view, R.layout.ac_search_people);
    }
}
