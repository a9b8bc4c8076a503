/*
 * Holds typed references to the twenty id-bearing views of the ac_economy layout: a
 * NestedScrollView, a MyToolbar, seventeen TextViews tvRight2 through tvRight18, and tvSubmit,
 * which is an AppCompatButton here rather than a TextView. The static inflate and bind factories
 * resolve R.layout.ac_economy through the data binding runtime. That runtime builds the concrete
 * subclass, which casts the scanned views into the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the ac_economy layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcEconomyBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * The tvRight fields run from 2 to 18, with no tvRight1. They are declared in string order of
   * their names, so tvRight10 to tvRight18 come before tvRight2.
   */
  @NonNull
  public final TextView tvRight10;

  @NonNull
  public final TextView tvRight11;

  @NonNull
  public final TextView tvRight12;

  @NonNull
  public final TextView tvRight13;

  @NonNull
  public final TextView tvRight14;

  @NonNull
  public final TextView tvRight15;

  @NonNull
  public final TextView tvRight16;

  @NonNull
  public final TextView tvRight17;

  @NonNull
  public final TextView tvRight18;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final TextView tvRight7;

  @NonNull
  public final TextView tvRight8;

  @NonNull
  public final TextView tvRight9;

  /**
   * An AppCompatButton, unlike the TextView submit fields of the disputer layouts, so code
   * reaching it through this field gets the button type.
   */
  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * Parameters are in name-sorted order: scrollView, toolbar, tvRight10 to tvRight18, then
   * tvRight2 to tvRight9, and tvSubmit last. The concrete subclass passes its bindings array in
   * this order, so inserting a field means updating both places.
   */
  protected AcEconomyBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, MyToolbar toolbar, TextView tvRight10, TextView tvRight11, TextView tvRight12, TextView tvRight13, TextView tvRight14, TextView tvRight15, TextView tvRight16, TextView tvRight17, TextView tvRight18, TextView tvRight2, TextView tvRight3, TextView tvRight4, TextView tvRight5, TextView tvRight6, TextView tvRight7, TextView tvRight8, TextView tvRight9, AppCompatButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvRight10 = tvRight10;
    this.tvRight11 = tvRight11;
    this.tvRight12 = tvRight12;
    this.tvRight13 = tvRight13;
    this.tvRight14 = tvRight14;
    this.tvRight15 = tvRight15;
    this.tvRight16 = tvRight16;
    this.tvRight17 = tvRight17;
    this.tvRight18 = tvRight18;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvRight8 = tvRight8;
    this.tvRight9 = tvRight9;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcEconomyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one has been set; with attachToRoot false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcEconomyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_economy and returns the binding the runtime creates for that layout id.
    return ViewDataBinding.<AcEconomyBinding>inflateInternal(inflater, R.layout.ac_economy, root, attachToRoot, component);
  }

  @NonNull
  public static AcEconomyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcEconomyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcEconomyBinding>inflateInternal(inflater, R.layout.ac_economy, null, false, component);
  }

  public static AcEconomyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ac_economy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcEconomyBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding class from this layout id, so the view has to come from
    // ac_economy for the cast to succeed.
    return (AcEconomyBinding)bind(component, view, R.layout.ac_economy);
  }
}
