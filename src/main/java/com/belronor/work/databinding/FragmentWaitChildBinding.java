/*
 * Declares the typed view holder for the fragment_wait_child layout, a RecyclerView and a
 * SmartRefreshLayout, and the static ways to obtain one. Each inflate and bind overload without a
 * component fills in DataBindingUtil's default component and delegates to its deprecated twin.
 * That twin asks ViewDataBinding to inflate or bind against R.layout.fragment_wait_child. The
 * concrete subclass supplies the found views through the protected constructor.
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

import com.belronor.work.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_wait_child layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentWaitChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewEvent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0 because nothing is observed.
   */
  protected FragmentWaitChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewEvent, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewEvent = recyclerViewEvent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentWaitChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitChildBinding>inflateInternal(inflater, R.layout.fragment_wait_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached with attachToRoot false, so no parent's
    // layout params are applied to its root.
    return ViewDataBinding.<FragmentWaitChildBinding>inflateInternal(inflater, R.layout.fragment_wait_child, null, false, component);
  }

  public static FragmentWaitChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, which is narrowed
    // here to this type.
    return (FragmentWaitChildBinding)bind(component, view, R.layout.fragment_wait_child);
  }
}
