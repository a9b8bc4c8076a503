/*
 * Typed view holder for activity_gove, made through static inflate and bind factories. Every
 * factory passes the layout id to the shared ViewDataBinding machinery and casts the result.
 * Overloads without a component fill in DataBindingUtil's default component, and those taking one
 * are deprecated. The concrete class returned is chosen from the layout id and the root view's
 * tag.
 */
package com.belronor.gove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.gove.R;

/**
 * Binding for the activity_gove layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityGoveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Views arrive in the order recyclerView, recyclerViewClass, toolbar. The subclass passes its
   * array slots in this same order, so reordering here needs the same change there.
   */
  protected ActivityGoveBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RecyclerView recyclerViewClass, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewClass = recyclerViewClass;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root. Otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ActivityGoveBinding>inflateInternal(inflater, R.layout.activity_gove, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<ActivityGoveBinding>inflateInternal(inflater, R.layout.activity_gove, null, false, component);
  }

  public static ActivityGoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the mapper returning this type for
    // activity_gove. A missing or wrong tag makes that mapper throw.
    return (ActivityGoveBinding)bind(component, view, R.layout.activity_gove);
  }
}
