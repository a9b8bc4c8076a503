/*
 * Gives typed access to the single MapView of the activity_amap layout. inflate creates the tree
 * and bind wraps an existing one. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload passes
 * R.layout.activity_amap to ViewDataBinding. DataBinderMapperImpl in this package then builds
 * ActivityAmapBindingImpl when the root's tag is "layout/activity_amap_0".
 */
package com.belronor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.belronor.map.R;

/**
 * Binding for the activity_amap layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAmapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  /**
   * mapView must arrive already cast; it is set once and the field is final.
   */
  protected ActivityAmapBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAmapBinding>inflateInternal(inflater, R.layout.activity_amap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<ActivityAmapBinding>inflateInternal(inflater, R.layout.activity_amap, null, false, component);
  }

  public static ActivityAmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmapBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose root tag is not "layout/activity_amap_0" makes DataBinderMapperImpl throw
    // instead of returning a binding.
    return (ActivityAmapBinding)bind(component, view, R.layout.activity_amap);
  }
}
