/*
 * Declares the ac_login binding with its one view field, flLogin, and the ways to obtain it.
 * inflate creates the layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * view through the mappers. The overloads without a component pass DataBindingUtil's default one
 * to the deprecated forms.
 */
package com.belronor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.login.R;

/**
 * Binding for the ac_login layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLogin;

  /**
   * flLogin is the root view itself, which the subclass passes in from slot 0.
   */
  protected AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLogin = flLogin;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, component);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component);
  }

  public static AcLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view's tag is missing or is not the ac_login marker; null comes back if no
    // mapper knows the layout.
    return (AcLoginBinding)bind(component, view, R.layout.ac_login);
  }
}
