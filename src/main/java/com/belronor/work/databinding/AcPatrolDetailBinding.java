/*
 * Exposes the toolbar and submit button of the ac_patrol_detail layout as typed fields and
 * provides static factories for the binding. Each inflate overload reaches inflateInternal with
 * R.layout.ac_patrol_detail, while bind wraps a view already inflated from that layout. The
 * concrete binding that the library returns fills the two fields through the protected
 * constructor.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Binding for the ac_patrol_detail layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcPatrolDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and AcPatrolDetailBindingImpl passes 0
   * because nothing is observed.
   */
  protected AcPatrolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MyToolbar toolbar, AppCompatButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcPatrolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPatrolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcPatrolDetailBinding>inflateInternal(inflater, R.layout.ac_patrol_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to its own hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPatrolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcPatrolDetailBinding>inflateInternal(inflater, R.layout.ac_patrol_detail, null, false, component);
  }

  public static AcPatrolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPatrolDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an ac_patrol_detail layout.
    return (AcPatrolDetailBinding)bind(component, view, R.layout.ac_patrol_detail);
  }
}
