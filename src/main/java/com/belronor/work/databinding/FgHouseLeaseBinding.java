/*
 * Binding for fg_house_lease that exposes no view fields, only the root available through
 * getRoot(). The inflate overloads build the tree from the layout, and bind wraps an existing one.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

/**
 * Binding for the fg_house_lease layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FgHouseLeaseBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, since the layout exposes no views with ids.
   */
  protected FgHouseLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root supplies layout params for the inflated root view. attachToRoot true also adds
   * the tree to root.
   */
  @NonNull
  public static FgHouseLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgHouseLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgHouseLeaseBinding>inflateInternal(inflater, R.layout.fg_house_lease, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() itself.
   */
  @NonNull
  public static FgHouseLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgHouseLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgHouseLeaseBinding>inflateInternal(inflater, R.layout.fg_house_lease, null, false, component);
  }

  /**
   * Wraps a tree inflated from fg_house_lease elsewhere. The layout id passed below selects this
   * binding type.
   */
  public static FgHouseLeaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHouseLeaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgHouseLeaseBinding)bind(component, view, R.layout.fg_house_lease);
  }
}
