/*
 * Gives typed access to the fourteen views of the activity_low_detail layout: one ImageView,
 * ivHead, and thirteen TextViews. The static inflate overloads create and bind the layout, and the
 * bind overloads wrap a view that was inflated elsewhere. All of them reach ViewDataBinding with
 * R.layout.activity_low_detail. The constructor is the only place the fields are set, so the order
 * of its fourteen view arguments is what a subclass must follow.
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
 * Binding for the activity_low_detail layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLowDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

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
  public final TextView tvArea;

  @NonNull
  public final TextView tvBri;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvZzmm;

  /**
   * View arguments run in alphabetical order of field name, from ivHead to tvZzmm, with tv1 to tv5
   * ahead of tvArea. Every argument after the first is a TextView, so a swapped pair still
   * compiles and silently sends text to the wrong view.
   */
  protected ActivityLowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tvArea, TextView tvBri, TextView tvName, TextView tvNation, TextView tvPhone, TextView tvSex, TextView tvStudy, TextView tvZzmm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvArea = tvArea;
    this.tvBri = tvBri;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvStudy = tvStudy;
    this.tvZzmm = tvZzmm;
  }

  @NonNull
  public static ActivityLowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so the caller supplies only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLowDetailBinding>inflateInternal(inflater, R.layout.activity_low_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and the returned binding's root has no parent
    // yet.
    return ViewDataBinding.<ActivityLowDetailBinding>inflateInternal(inflater, R.layout.activity_low_detail, null, false, component);
  }

  public static ActivityLowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_low_detail for the cast to hold.
    return (ActivityLowDetailBinding)bind(component, view, R.layout.activity_low_detail);
  }
}
