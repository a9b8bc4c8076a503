/*
 * Holds typed references to the six id-bearing views of ac_disputer_handle: a MyToolbar, three
 * EditTexts (edReson, tvName and tvPhone), the TextView tvMethod and the submit TextView. The
 * static factories inflate or bind R.layout.ac_disputer_handle through the data binding runtime,
 * and supply the default component when the caller gives none.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Binding for the ac_disputer_handle layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcDisputerHandleBinding extends ViewDataBinding {
  /**
   * An EditText, like tvName and tvPhone despite their tv prefix. Only tvMethod and tvSubmit are
   * plain TextViews.
   */
  @NonNull
  public final EditText edReson;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters are in field-name order, starting with edReson. The concrete subclass casts its
   * bindings array slots to match this order, so both lists change together.
   */
  protected AcDisputerHandleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edReson, MyToolbar toolbar, TextView tvMethod, EditText tvName, EditText tvPhone, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edReson = edReson;
    this.toolbar = toolbar;
    this.tvMethod = tvMethod;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcDisputerHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one has been set; attachToRoot controls whether root
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDisputerHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_disputer_handle and returns the binding the runtime builds for it.
    return ViewDataBinding.<AcDisputerHandleBinding>inflateInternal(inflater, R.layout.ac_disputer_handle, root, attachToRoot, component);
  }

  @NonNull
  public static AcDisputerHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDisputerHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcDisputerHandleBinding>inflateInternal(inflater, R.layout.ac_disputer_handle, null, false, component);
  }

  public static AcDisputerHandleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ac_disputer_handle, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDisputerHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from ac_disputer_handle, because the runtime chooses the
    // binding class from this layout id.
    return (AcDisputerHandleBinding)bind(component, view, R.layout.ac_disputer_handle);
  }
}
