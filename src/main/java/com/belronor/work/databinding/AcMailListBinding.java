/*
 * Declares a typed holder for the views of the ac_mail_list layout, with static entry points that
 * create it. Each inflate overload ends in inflateInternal with R.layout.ac_mail_list, while bind
 * wraps a view that is already inflated. In both cases the data binding library builds the
 * concrete subclass, and that subclass fills the three final view fields through the protected
 * constructor here.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_mail_list layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcMailListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking, and
   * AcMailListBindingImpl passes 0 because it observes nothing.
   */
  protected AcMailListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMailListBinding>inflateInternal(inflater, R.layout.ac_mail_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcMailListBinding>inflateInternal(inflater, R.layout.ac_mail_list, null, false, component);
  }

  public static AcMailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an ac_mail_list layout.
    return (AcMailListBinding)bind(component, view, R.layout.ac_mail_list);
  }
}
