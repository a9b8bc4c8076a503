/*
 * Exposes the six views of the fg_login layout as final fields. The static inflate methods create
 * a view tree with its binding, and bind wraps a tree that already exists. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to the overload that takes one, and
 * that overload passes R.layout.fg_login to ViewDataBinding, which chooses the concrete binding
 * class. The subclass constructor supplies every view already cast.
 */
package com.belronor.login.databinding;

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

import com.belronor.login.R;

/**
 * Binding for the fg_login layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FgLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * FgLoginBindingImpl passes 0 for _localFieldCount since it observes no fields; the views arrive
   * in parameter order, not layout order.
   */
  protected FgLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edPhone, EditText edPwd, ImageView ivEye, TextView tvForgetPwd, TextView tvLogin, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.ivEye = ivEye;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static FgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgLoginBinding>inflateInternal(inflater, R.layout.fg_login, root, attachToRoot, component);
  }

  @NonNull
  public static FgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root has no parent and so takes no layout parameters from one.
    return ViewDataBinding.<FgLoginBinding>inflateInternal(inflater, R.layout.fg_login, null, false, component);
  }

  public static FgLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fg_login, because the layout id here, not the
    // view, decides the binding class that is cast.
    return (FgLoginBinding)bind(component, view, R.layout.fg_login);
  }
}
