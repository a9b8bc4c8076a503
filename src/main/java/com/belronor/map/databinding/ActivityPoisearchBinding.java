/*
 * Declares the typed view references for the activity_poisearch layout, plus the static ways to
 * get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_poisearch layout id, using either a supplied component or DataBindingUtil's default
 * one, and each bind overload wraps a view that is already inflated. The abstract class only
 * stores the views, and the generated subclass supplies them from its constructor.
 */
package com.belronor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.belronor.map.R;

/**
 * Binding for the activity_poisearch layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPoisearchBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityPoisearchBindingImpl passes 0.
   */
  protected ActivityPoisearchBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, RecyclerView recyclerview, SearchView search, TextView tvCancle, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.recyclerview = recyclerview;
    this.search = search;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoisearchBinding>inflateInternal(inflater, R.layout.activity_poisearch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoisearchBinding>inflateInternal(inflater, R.layout.activity_poisearch, null, false, component);
  }

  /**
   * Wraps an already inflated view using DataBindingUtil's default component.
   */
  public static ActivityPoisearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoisearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPoisearchBinding)bind(component, view, R.layout.activity_poisearch);
  }
}
