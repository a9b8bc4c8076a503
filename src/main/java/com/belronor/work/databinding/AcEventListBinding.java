/*
 * Declares the views of the ac_event_list binding and the static entry points for it. inflate
 * creates a tree from R.layout.ac_event_list, and bind wraps one that already exists. Every
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * overload, which does the work through ViewDataBinding. AcEventListBindingImpl fills the four
 * view fields through the protected constructor.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_event_list layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcEventListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final EditText tvSearchName;

  /**
   * Views arrive alphabetically by field name: list, refresh layout, toolbar, search field.
   * _localFieldCount is 0 from the subclass because no fields are observed.
   */
  protected AcEventListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, MyToolbar toolbar, EditText tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearchName = tvSearchName;
  }

  @NonNull
  public static AcEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends LayoutParams for the top view, and the caller must
    // add the tree itself.
    return ViewDataBinding.<AcEventListBinding>inflateInternal(inflater, R.layout.ac_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view has no LayoutParams until it is put in a container.
    return ViewDataBinding.<AcEventListBinding>inflateInternal(inflater, R.layout.ac_event_list, null, false, component);
  }

  public static AcEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an ac_event_list tree. The cast assumes that layout id resolves to a
    // subclass of this type.
    return (AcEventListBinding)bind(component, view, R.layout.ac_event_list);
  }
}
