/*
 * Typed binding for activity_browse that exposes its toolbar and list as fields. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_browse. bind ends in
 * ViewDataBinding.bind. Both paths go through the package mapper, which checks the root tag and
 * builds an ActivityBrowseBindingImpl. Overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.belronor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.R;
import com.belronor.common.widget.MyToolbar;

/**
 * Binding for the activity_browse layout. Each public field holds the view with the matching id.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBrowseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * The Impl passes the views that mapBindings found; _localFieldCount is the number of observed
   * fields, 0 for this layout.
   */
  protected ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, null, false, component);
  }

  public static ActivityBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked; a view whose tag is not "layout/activity_browse_0" makes the mapper
    // throw before it is reached.
    return (ActivityBrowseBinding)bind(component, view, R.layout.activity_browse);
  }
}
