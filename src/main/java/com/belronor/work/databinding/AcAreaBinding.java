/*
 * Exposes the views of the ac_area layout as typed fields, and provides static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper given R.layout.ac_area, which returns the concrete subclass with its
 * fields filled. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers usually need only an inflater or a view.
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
 * Binding for the ac_area layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcAreaBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * The subclass must pass the views in exactly this order; the five TextView parameters share a
   * type, so swapping two of them would still compile but would point fields at the wrong views.
   */
  protected AcAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, MyToolbar toolbar, TextView tvRight1, TextView tvRight2, TextView tvRight3, TextView tvRight5, TextView tvRight6, AppCompatButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Inflates ac_area against the given parent; when attachToRoot is false, the parent only
   * supplies layout parameters and the returned root stays detached.
   */
  @NonNull
  public static AcAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAreaBinding>inflateInternal(inflater, R.layout.ac_area, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static AcAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcAreaBinding>inflateInternal(inflater, R.layout.ac_area, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new tree; the view is expected to be the root of
   * an ac_area layout, because the overload below casts the result to this type.
   */
  public static AcAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAreaBinding)bind(component, view, R.layout.ac_area);
  }
}
