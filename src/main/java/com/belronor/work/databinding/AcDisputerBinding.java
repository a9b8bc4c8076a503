/*
 * Holds typed references to the fifteen id-bearing views of the ac_disputer layout: three
 * RecyclerViews named jia, pic and yi, a NestedScrollView, a MyToolbar, nine TextViews tvRight1
 * through tvRight9 and the submit TextView. The static inflate and bind factories resolve
 * R.layout.ac_disputer through the androidx data binding runtime. That runtime creates the
 * concrete subclass, which scans the view tree and passes the views into the protected
 * constructor. Overloads that take no component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Binding for the ac_disputer layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcDisputerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jiaRecyclerView;

  @NonNull
  public final RecyclerView picRecyclerView;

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

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final RecyclerView yiRecyclerView;

  /**
   * Parameters are in alphabetical field-name order (jiaRecyclerView first, yiRecyclerView last),
   * not in the order the views appear in the layout. The concrete subclass casts entries of its
   * bindings array in exactly this order, so any reordering here has to be repeated there.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected AcDisputerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView jiaRecyclerView, RecyclerView picRecyclerView, NestedScrollView scrollView, MyToolbar toolbar, TextView tvRight1, TextView tvRight2, TextView tvRight3, TextView tvRight4, TextView tvRight5, TextView tvRight6, TextView tvRight7, TextView tvRight8, TextView tvRight9, TextView tvSubmit, RecyclerView yiRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiaRecyclerView = jiaRecyclerView;
    this.picRecyclerView = picRecyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvRight8 = tvRight8;
    this.tvRight9 = tvRight9;
    this.tvSubmit = tvSubmit;
    this.yiRecyclerView = yiRecyclerView;
  }

  @NonNull
  public static AcDisputerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params. The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDisputerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_disputer and returns the binding the runtime creates
    // for that layout, typed by the explicit type argument.
    return ViewDataBinding.<AcDisputerBinding>inflateInternal(inflater, R.layout.ac_disputer, root, attachToRoot, component);
  }

  @NonNull
  public static AcDisputerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDisputerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcDisputerBinding>inflateInternal(inflater, R.layout.ac_disputer, null, false, component);
  }

  /**
   * Wraps a view already inflated from ac_disputer, using the default component.
   */
  public static AcDisputerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDisputerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the concrete binding by the layout id passed here, so the view must come
    // from ac_disputer for the cast to this type to hold.
    return (AcDisputerBinding)bind(component, view, R.layout.ac_disputer);
  }
}
