/*
 * Holds typed references to the six views of ac_food_detail: a Banner, a RecyclerView, a MyToolbar
 * and three TextViews. Its static factories either inflate that layout or bind a view already
 * inflated from it. Each overload without a component uses DataBindingUtil's default component and
 * forwards to a deprecated overload, which asks ViewDataBinding for the binding of
 * R.layout.ac_food_detail. Subclasses pass all six views into the protected constructor.
 */
package com.belronor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.home.R;
import com.youth.banner.Banner;

/**
 * Binding for the ac_food_detail layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcFoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in the same order as the fields. _localFieldCount sets how many observable
   * fields ViewDataBinding tracks.
   */
  protected AcFoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannar, RecyclerView recyclerview, MyToolbar toolbar, TextView tv1, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannar = bannar;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AcFoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AcFoodDetailBinding>inflateInternal(inflater, R.layout.ac_food_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back unattached.
    return ViewDataBinding.<AcFoodDetailBinding>inflateInternal(inflater, R.layout.ac_food_detail, null, false, component);
  }

  public static AcFoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the ac_food_detail layout id and casts it to this type.
    return (AcFoodDetailBinding)bind(component, view, R.layout.ac_food_detail);
  }
}
