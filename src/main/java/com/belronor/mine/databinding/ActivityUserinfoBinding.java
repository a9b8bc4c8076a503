/*
 * Exposes the views of activity_userinfo and offers static ways to obtain the binding. The views
 * are two LinearLayouts (cl1 and cl3), the ImageView ivHead, a MyToolbar and five TextViews. The
 * inflate forms create the tree from R.layout.activity_userinfo through inflateInternal, while the
 * bind forms attach to a tree the caller already has. Forms called without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. A subclass
 * supplies the located views through the protected constructor.
 */
package com.belronor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.mine.R;

/**
 * Binding for the activity_userinfo layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final LinearLayout cl3;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The views are matched by position. cl1 and cl3 share a type, and so do the five TextViews, so
   * a swap within either group still compiles but fills the wrong fields.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cl1, LinearLayout cl3, ImageView ivHead, MyToolbar toolbar, TextView tvAddress, TextView tvArea, TextView tvID, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl3 = cl3;
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvID = tvID;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which the @Nullable parameter of the delegate accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root,
    // following the usual LayoutInflater rules.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new tree unattached.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for R.layout.activity_userinfo being an
    // ActivityUserinfoBinding.
    return (ActivityUserinfoBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
