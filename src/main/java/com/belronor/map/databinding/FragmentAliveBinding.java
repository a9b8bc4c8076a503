/*
 * Declares the map view and title text view of the fragment_alive layout, and the static factories
 * that produce a binding for it. The inflate overloads go through ViewDataBinding.inflateInternal
 * with the fragment_alive layout id and either a given component or DataBindingUtil's default. The
 * bind overloads wrap a view that was already inflated elsewhere.
 */
package com.belronor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.belronor.map.R;

/**
 * Binding for the fragment_alive layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAliveBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvTitle;

  /**
   * FragmentAliveBindingImpl calls this with _localFieldCount 0 and the views it pulled out of the
   * inflated tree.
   */
  protected FragmentAliveBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAliveBinding>inflateInternal(inflater, R.layout.fragment_alive, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and the caller adds it.
   */
  @NonNull
  public static FragmentAliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAliveBinding>inflateInternal(inflater, R.layout.fragment_alive, null, false, component);
  }

  public static FragmentAliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAliveBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up by the fragment_alive layout id and casts the generic result to this type.
    return (FragmentAliveBinding)bind(component, view, R.layout.fragment_alive);
  }
}
