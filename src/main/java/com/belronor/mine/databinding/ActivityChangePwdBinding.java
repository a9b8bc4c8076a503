/*
 * Declares the toolbar, three password fields and submit text of the activity_change_pwd layout,
 * together with the static factories that inflate or bind it. Inflating goes through
 * ViewDataBinding.inflateInternal with the activity_change_pwd layout id and either a given or the
 * default component. bind wraps a view that is already inflated, and the concrete subclass
 * supplies the views from its constructor.
 */
package com.belronor.mine.databinding;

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
import com.belronor.mine.R;

/**
 * Binding for the activity_change_pwd layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final EditText tvAgainPwd;

  @NonNull
  public final EditText tvOldPwd;

  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters run toolbar, tvAgainPwd, tvOldPwd, tvPwd, tvSubmit. This is not the slot order used
   * by ActivityChangePwdBindingImpl, so its casts pick bindings 1, 4, 2, 3, 5.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, MyToolbar toolbar, EditText tvAgainPwd, EditText tvOldPwd, EditText tvPwd, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAgainPwd = tvAgainPwd;
    this.tvOldPwd = tvOldPwd;
    this.tvPwd = tvPwd;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the new tree is added
   * to root or root only lends layout parameters.
   */
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller adds the returned root.
   */
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
