/*
 * Gives typed access to two views of the ac_leave layout, a RecyclerView named picRecyclerView and
 * a toolbar. The inflate overloads build the tree from the layout and return its binding, and bind
 * wraps a tree that was already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component and delegate to the longer forms.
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

/**
 * Binding for the ac_leave layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcLeaveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * A subclass passes the views in alphabetical order of the field names, picRecyclerView before
   * toolbar, together with its count of observed fields.
   */
  protected AcLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView picRecyclerView, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picRecyclerView = picRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_leave via DataBindingUtil; with attachToRoot false, root only supplies
    // layout parameters and the new tree stays unattached.
    return ViewDataBinding.<AcLeaveBinding>inflateInternal(inflater, R.layout.ac_leave, root, attachToRoot, component);
  }

  @NonNull
  public static AcLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<AcLeaveBinding>inflateInternal(inflater, R.layout.ac_leave, null, false, component);
  }

  public static AcLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from ac_leave.
    return (AcLeaveBinding)bind(component, view, R.layout.ac_leave);
  }
}
