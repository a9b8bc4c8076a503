/*
 * Declares the ac_verify_answer binding's five view fields, two EditTexts, a MyToolbar and two
 * TextViews, with the ways to obtain it. inflate creates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view through the mappers. Forms
 * without a component pass DataBindingUtil's default one to the deprecated forms.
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
 * Binding for the ac_verify_answer layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcVerifyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMibao;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOk;

  /**
   * Parameters run etMibao, etPhone, toolbar, tv, tvOk, and the subclass takes them from bindings
   * slots 4, 2, 1, 3 and 5.
   */
  protected AcVerifyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMibao, EditText etPhone, MyToolbar toolbar, TextView tv, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMibao = etMibao;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvOk = tvOk;
  }

  @NonNull
  public static AcVerifyAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVerifyAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as it is created.
    return ViewDataBinding.<AcVerifyAnswerBinding>inflateInternal(inflater, R.layout.ac_verify_answer, root, attachToRoot, component);
  }

  @NonNull
  public static AcVerifyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVerifyAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcVerifyAnswerBinding>inflateInternal(inflater, R.layout.ac_verify_answer, null, false, component);
  }

  public static AcVerifyAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcVerifyAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The login mapper accepts only the ac_verify_answer marker tag. A missing tag raises
    // RuntimeException, and any other tag raises IllegalArgumentException.
    return (AcVerifyAnswerBinding)bind(component, view, R.layout.ac_verify_answer);
  }
}
