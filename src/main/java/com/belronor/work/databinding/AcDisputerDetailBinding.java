/*
 * Holds typed references to the fifteen id-bearing views of ac_disputer_detail: four RecyclerViews
 * (handle, jia, pic and yi), a MyToolbar, TextViews tv10 to tv12 and TextViews tvRight1 to
 * tvRight7. Unlike ac_disputer it declares no scroll view or submit field. The static inflate and
 * bind factories resolve R.layout.ac_disputer_detail through the data binding runtime. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to those that take
 * one.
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

/**
 * Binding for the ac_disputer_detail layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcDisputerDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView handleRecyclerView;

  @NonNull
  public final RecyclerView jiaRecyclerView;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * tv10, tv11 and tv12 are separate from the tvRight series. The concrete binding fills them from
   * slots 11, 13 and 14, interleaved with the pic RecyclerView in slot 12.
   */
  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final TextView tvRight7;

  /**
   * Declared last because fields are ordered by name, although its id takes slot 10.
   */
  @NonNull
  public final RecyclerView yiRecyclerView;

  /**
   * Parameters follow alphabetical field-name order, so handleRecyclerView comes first even though
   * its id has the last slot, 15. The concrete subclass reorders its bindings array to match, and
   * a change to this list has to be mirrored there.
   */
  protected AcDisputerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView handleRecyclerView, RecyclerView jiaRecyclerView, RecyclerView picRecyclerView, MyToolbar toolbar, TextView tv10, TextView tv11, TextView tv12, TextView tvRight1, TextView tvRight2, TextView tvRight3, TextView tvRight4, TextView tvRight5, TextView tvRight6, TextView tvRight7, RecyclerView yiRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handleRecyclerView = handleRecyclerView;
    this.jiaRecyclerView = jiaRecyclerView;
    this.picRecyclerView = picRecyclerView;
    this.toolbar = toolbar;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.yiRecyclerView = yiRecyclerView;
  }

  @NonNull
  public static AcDisputerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set; attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDisputerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_disputer_detail and returns the runtime-created binding typed as this
    // class.
    return ViewDataBinding.<AcDisputerDetailBinding>inflateInternal(inflater, R.layout.ac_disputer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcDisputerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDisputerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcDisputerDetailBinding>inflateInternal(inflater, R.layout.ac_disputer_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from ac_disputer_detail, using the default component.
   */
  public static AcDisputerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDisputerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id given here, so a view from any other
    // layout does not yield this type.
    return (AcDisputerDetailBinding)bind(component, view, R.layout.ac_disputer_detail);
  }
}
