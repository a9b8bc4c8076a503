/*
 * Gives typed, final access to the four id-bearing views of R.layout.ac_visit_list: a MyToolbar,
 * an EditText named tvSearchName, a SmartRefreshLayout and a RecyclerView. The static inflate and
 * bind overloads all pass that layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the shorter ones supply DataBindingUtil.getDefaultComponent().
 * AcVisitListBindingImpl is the subclass that fills the fields.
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

public abstract class AcVisitListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final EditText tvSearchName;

  /**
   * Views arrive in the lexical order of the field names, recyclerview first and tvSearchName
   * last, and a subclass must match that order.
   */
  protected AcVisitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, MyToolbar toolbar,
      EditText tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearchName = tvSearchName;
  }

  @NonNull
  public static AcVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcVisitListBinding>inflateInternal(inflater, R.layout.ac_visit_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller attaches itself.
    return ViewDataBinding.<AcVisitListBinding>inflateInternal(inflater, R.layout.ac_visit_list, null, false, component);
  }

  public static AcVisitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcVisitListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view rather than inflating; the cast assumes view is the root of
    // ac_visit_list.
    return (AcVisitListBinding)bind(component, view, R.layout.ac_visit_list);
  }
}
