/*
 * Declares the image and seven TextView handles of fragment_mine, together with static factories
 * that inflate this layout or wrap an existing tree. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.fragment_mine to inflateInternal or to ViewDataBinding.bind. A subclass supplies the
 * located views through the protected constructor.
 */
package com.belronor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.mine.R;

/**
 * Binding for the fragment_mine layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * Seven of the eight views are TextViews, matched by position. A swap among them compiles but
   * stores views in the wrong fields, so the order must stay ivHead, tv1, tv2, tv3, tv5, tvName,
   * tvPhone, tvVersion.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, TextView tv1, TextView tv2, TextView tv3, TextView tv5, TextView tvName, TextView tvPhone, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which the @Nullable parameter of the delegate accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters, following the usual LayoutInflater rules.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, which suits a fragment that
    // returns its view for the host to attach.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for R.layout.fragment_mine being a
    // FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
