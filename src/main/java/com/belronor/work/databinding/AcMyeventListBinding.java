/*
 * Holds typed references to the four views of the ac_myevent_list layout and offers static
 * factories that create or attach the binding. Every inflate overload ends in inflateInternal with
 * R.layout.ac_myevent_list and either the given or the default component. bind wraps a view that
 * is already inflated. The data binding library supplies the concrete subclass, which passes the
 * four views into the protected constructor.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_myevent_list layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcMyeventListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvClassify;

  /**
   * The subclass casts the four views before passing them in, and AcMyeventListBindingImpl passes
   * 0 for _localFieldCount because it observes no fields.
   */
  protected AcMyeventListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, MyToolbar toolbar, TextView tvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvClassify = tvClassify;
  }

  @NonNull
  public static AcMyeventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyeventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMyeventListBinding>inflateInternal(inflater, R.layout.ac_myevent_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcMyeventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyeventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcMyeventListBinding>inflateInternal(inflater, R.layout.ac_myevent_list, null, false, component);
  }

  public static AcMyeventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMyeventListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an ac_myevent_list layout for this cast to hold.
    return (AcMyeventListBinding)bind(component, view, R.layout.ac_myevent_list);
  }
}
