/*
 * Holds typed references to the four identified views of the ac_overseas_people_list layout and
 * offers static inflate and bind methods that create the binding. The inflate overloads inflate
 * the layout resource through ViewDataBinding.inflateInternal, and bind attaches to a view already
 * inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. A concrete subclass supplies
 * the view instances through the protected constructor.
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

public abstract class AcOverseasPeopleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final EditText tvSearchName;

  /**
   * _localFieldCount is how many observable fields the base class tracks. Each view argument is
   * stored once in a final field and never reassigned, so the subclass must pass the views of this
   * layout in this parameter order.
   */
  protected AcOverseasPeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, MyToolbar toolbar,
      EditText tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearchName = tvSearchName;
  }

  @NonNull
  public static AcOverseasPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component; with attachToRoot
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcOverseasPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcOverseasPeopleListBinding>inflateInternal(inflater, R.layout.ac_overseas_people_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcOverseasPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcOverseasPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout detached, so the root's XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<AcOverseasPeopleListBinding>inflateInternal(inflater, R.layout.ac_overseas_people_list, null, false, component);
  }

  public static AcOverseasPeopleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AcOverseasPeopleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by the layout id ac_overseas_people_list and casts the result,
    // so view must come from that layout.
    return (AcOverseasPeopleListBinding)bind(component, view, R.layout.ac_overseas_people_list);
  }
}
