/*
 * Gives typed access to the views of the fg_forget_pwd layout. The static inflate methods build a
 * new view tree together with its binding, while bind wraps a tree that already exists. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() on to the overload
 * that takes one, and that overload hands R.layout.fg_forget_pwd to ViewDataBinding, which chooses
 * the concrete binding class. That subclass's constructor then supplies every view already cast to
 * its field type.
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

import com.belronor.common.widget.MyToolbar;
import com.belronor.login.R;

/**
 * Binding for the fg_forget_pwd layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FgForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final EditText tv1;

  @NonNull
  public final EditText tv2;

  @NonNull
  public final EditText tv3;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount sizes the base class's table of observed fields; FgForgetPwdBindingImpl
   * passes 0 because it watches nothing.
   */
  protected FgForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, ImageView iv2, MyToolbar toolbar, EditText tv1, EditText tv2, EditText tv3, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FgForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot false means root only lends layout parameters and the new
   * tree is not added to it.
   */
  @NonNull
  @Deprecated
  public static FgForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgForgetPwdBinding>inflateInternal(inflater, R.layout.fg_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FgForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<FgForgetPwdBinding>inflateInternal(inflater, R.layout.fg_forget_pwd, null, false, component);
  }

  public static FgForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fg_forget_pwd, since the layout id
    // passed here decides which binding class is built.
    return (FgForgetPwdBinding)bind(component, view, R.layout.fg_forget_pwd);
  }
}
