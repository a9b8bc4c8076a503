/*
 * Declares the toolbar and the two TextViews of activity_verson, and the static factories that
 * produce this binding. The inflate forms build the tree from R.layout.activity_verson via
 * inflateInternal, and the bind forms wrap a tree that already exists. The forms without a
 * component fetch DataBindingUtil's default component and call the deprecated overloads. A
 * subclass passes the located views to the protected constructor.
 */
package com.belronor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.mine.R;

/**
 * Binding for the activity_verson layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVersonBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameter order is toolbar, tvUpdate, tvVersion. The two TextViews share a type, so
   * swapping them would compile but fill each field with the other view.
   */
  protected ActivityVersonBinding(Object _bindingComponent, View _root, int _localFieldCount, MyToolbar toolbar, TextView tvUpdate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityVersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which the @Nullable delegate parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersonBinding>inflateInternal(inflater, R.layout.activity_verson, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityVersonBinding>inflateInternal(inflater, R.layout.activity_verson, null, false, component);
  }

  public static ActivityVersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for R.layout.activity_verson being an
    // ActivityVersonBinding.
    return (ActivityVersonBinding)bind(component, view, R.layout.activity_verson);
  }
}
