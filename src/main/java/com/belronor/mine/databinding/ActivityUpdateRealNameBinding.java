/*
 * Holds the eleven view handles of activity_update_real_name, together with static factories that
 * either inflate that layout or wrap a view tree that already exists. Two of the handles, tvRight2
 * and tvRight5, are EditText; the rest are ImageViews, a MyToolbar and TextViews. Factories that
 * omit a component look up DataBindingUtil's default component and forward to the deprecated
 * overloads. Those hand R.layout.activity_update_real_name to inflateInternal or to
 * ViewDataBinding.bind. Only the protected constructor sets the fields, so a subclass decides
 * which view fills each one.
 */
package com.belronor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.mine.R;

/**
 * Binding for the activity_update_real_name layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityUpdateRealNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvOk;

  /**
   * Unlike tvRight6, tvRight7 and tvRight8, this handle and tvRight5 are typed EditText, so
   * callers can read typed input from them directly.
   */
  @NonNull
  public final EditText tvRight2;

  @NonNull
  public final EditText tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final TextView tvRight7;

  @NonNull
  public final TextView tvRight8;

  /**
   * The eleven views are matched by position. Several share a type, such as the five TextView
   * parameters, so passing two of them in swapped order compiles but stores each view in the
   * other's field.
   */
  protected ActivityUpdateRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, ImageView iv2, MyToolbar toolbar, TextView tv2, TextView tv5, TextView tvOk, EditText tvRight2, EditText tvRight5, TextView tvRight6, TextView tvRight7, TextView tvRight8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tvOk = tvOk;
    this.tvRight2 = tvRight2;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvRight8 = tvRight8;
  }

  @NonNull
  public static ActivityUpdateRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil can be null, which the @Nullable parameter of the
    // delegate accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateRealNameBinding>inflateInternal(inflater, R.layout.activity_update_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent with attachToRoot false leaves the inflated tree unattached, for the
    // caller to place.
    return ViewDataBinding.<ActivityUpdateRealNameBinding>inflateInternal(inflater, R.layout.activity_update_real_name, null, false, component);
  }

  public static ActivityUpdateRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being an
    // ActivityUpdateRealNameBinding.
    return (ActivityUpdateRealNameBinding)bind(component, view, R.layout.activity_update_real_name);
  }
}
