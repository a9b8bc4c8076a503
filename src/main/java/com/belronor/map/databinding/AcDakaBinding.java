/*
 * Gives typed access to the four views of the ac_daka layout: the container brnDaka, the MapView
 * mapview and the TextViews tvDakaState and tvTime. inflate builds a new tree and bind wraps an
 * existing one. Each overload without a component forwards DataBindingUtil.getDefaultComponent()
 * to the overload that takes one, and that overload passes R.layout.ac_daka to ViewDataBinding. In
 * this package, DataBinderMapperImpl then builds AcDakaBindingImpl for that id.
 */
package com.belronor.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.belronor.map.R;

/**
 * Binding for the ac_daka layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcDakaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brnDaka;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView tvDakaState;

  @NonNull
  public final TextView tvTime;

  /**
   * AcDakaBindingImpl passes 0 for _localFieldCount and supplies the views already cast to these
   * field types.
   */
  protected AcDakaBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout brnDaka, MapView mapview, TextView tvDakaState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brnDaka = brnDaka;
    this.mapview = mapview;
    this.tvDakaState = tvDakaState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AcDakaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false keeps the tree detached, with root used only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static AcDakaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDakaBinding>inflateInternal(inflater, R.layout.ac_daka, root, attachToRoot, component);
  }

  @NonNull
  public static AcDakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDakaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<AcDakaBinding>inflateInternal(inflater, R.layout.ac_daka, null, false, component);
  }

  public static AcDakaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDakaBinding bind(@NonNull View view, @Nullable Object component) {
    // The root of view must carry the tag "layout/ac_daka_0"; DataBinderMapperImpl throws
    // IllegalArgumentException for any other tag and RuntimeException for none.
    return (AcDakaBinding)bind(component, view, R.layout.ac_daka);
  }
}
