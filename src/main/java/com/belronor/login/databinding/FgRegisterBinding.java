/*
 * Exposes the nine views of the fg_register layout: a MyToolbar, TextViews tv1, tv2 and tvOk, and
 * EditTexts tv3 to tv7. Static inflate methods build a new tree with its binding, and bind wraps
 * an existing one. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload passes
 * R.layout.fg_register to ViewDataBinding to choose the concrete class. Views reach the
 * constructor already cast by that subclass.
 */
package com.belronor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.login.R;

/**
 * Binding for the fg_register layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FgRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final EditText tv3;

  @NonNull
  public final EditText tv4;

  @NonNull
  public final EditText tv5;

  @NonNull
  public final EditText tv6;

  @NonNull
  public final EditText tv7;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount is 0 from FgRegisterBindingImpl, which observes no fields; each view
   * parameter must already have its field's type.
   */
  protected FgRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, MyToolbar toolbar, TextView tv1, TextView tv2, EditText tv3, EditText tv4, EditText tv5, EditText tv6, EditText tv7, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FgRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false leaves the new tree unattached and uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static FgRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgRegisterBinding>inflateInternal(inflater, R.layout.fg_register, root, attachToRoot, component);
  }

  @NonNull
  public static FgRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FgRegisterBinding>inflateInternal(inflater, R.layout.fg_register, null, false, component);
  }

  public static FgRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an fg_register tree; the layout id given here
    // selects the binding class.
    return (FgRegisterBinding)bind(component, view, R.layout.fg_register);
  }
}
