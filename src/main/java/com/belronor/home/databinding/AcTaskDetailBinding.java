/*
 * Exposes ten id-bearing views of the ac_task_detail layout as final fields: one ImageView and
 * nine TextViews. It also provides static factories for the binding. The inflate overloads use
 * either a given component or DataBindingUtil's default one, then call
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already exists. The
 * subclass fills every field once through the protected constructor.
 */
package com.belronor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.home.R;

/**
 * Binding for the ac_task_detail layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvOk;

  /**
   * The arguments are stored in the order passed. Nine of them share the TextView type, so
   * swapping two would compile and still put the wrong views into tv1 to tvOk.
   * AcTaskDetailBindingImpl passes zero for _localFieldCount.
   */
  protected AcTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollect, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvOk = tvOk;
  }

  @NonNull
  public static AcTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view. attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The ac_task_detail layout id decides the binding class, so the result is this type.
    return ViewDataBinding.<AcTaskDetailBinding>inflateInternal(inflater, R.layout.ac_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the view gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null root and false.
    return ViewDataBinding.<AcTaskDetailBinding>inflateInternal(inflater, R.layout.ac_task_detail, null, false, component);
  }

  public static AcTaskDetailBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an ac_task_detail layout, because the
    // layout id selects the binding class.
    return (AcTaskDetailBinding)bind(component, view, R.layout.ac_task_detail);
  }
}
