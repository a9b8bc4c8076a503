/*
 * Exposes the toolbar of the ac_repair layout to the screen that inflates it. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads inflate R.layout.ac_repair through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from that layout. The constructor is protected, so
 * instances come only from these factories.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Binding for the ac_repair layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcRepairBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  /**
   * AcRepairBindingImpl passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected AcRepairBinding(Object _bindingComponent, View _root, int _localFieldCount, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, a non-null root only lends
    // its layout params.
    return ViewDataBinding.<AcRepairBinding>inflateInternal(inflater, R.layout.ac_repair, root, attachToRoot, component);
  }

  @NonNull
  public static AcRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view itself.
    return ViewDataBinding.<AcRepairBinding>inflateInternal(inflater, R.layout.ac_repair, null, false, component);
  }

  public static AcRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view must be the root of an ac_repair
    // layout. The cast narrows the general result.
    return (AcRepairBinding)bind(component, view, R.layout.ac_repair);
  }
}
