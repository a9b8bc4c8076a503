/*
 * Gives typed, final access to each id-bearing view of R.layout.ac_visit_frmily: a MyToolbar, a
 * NestedScrollView, a SubRecyclerView, seven tv TextViews, seven tvRight views and an
 * AppCompatButton. Of the tvRight views, only tvRight3 is an EditText. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout id. The shorter overloads fill in DataBindingUtil.getDefaultComponent(). The constructor
 * is protected, so callers get instances through these factories. AcVisitFrmilyBindingImpl is the
 * subclass that looks up the views and passes them in.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.common.widget.SubRecyclerView;
import com.belronor.work.R;

public abstract class AcVisitFrmilyBinding extends ViewDataBinding {
  @NonNull
  public final SubRecyclerView picRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  /**
   * The only tvRight field typed EditText, so code that reads or writes user input on this row
   * must use this type rather than TextView.
   */
  @NonNull
  public final EditText tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final TextView tvRight7;

  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * Views arrive in the lexical order of the field names, not their order on screen, so a subclass
   * must pass each view in exactly this position; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected AcVisitFrmilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubRecyclerView picRecyclerView, NestedScrollView scrollView, MyToolbar toolbar, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7,
      TextView tvRight1, TextView tvRight2, EditText tvRight3, TextView tvRight4,
      TextView tvRight5, TextView tvRight6, TextView tvRight7, AppCompatButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picRecyclerView = picRecyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcVisitFrmilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcVisitFrmilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AcVisitFrmilyBinding>inflateInternal(inflater, R.layout.ac_visit_frmily, root, attachToRoot, component);
  }

  @NonNull
  public static AcVisitFrmilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcVisitFrmilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and the caller must add it
    // to a container.
    return ViewDataBinding.<AcVisitFrmilyBinding>inflateInternal(inflater, R.layout.ac_visit_frmily, null, false, component);
  }

  public static AcVisitFrmilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcVisitFrmilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating; the cast holds only if view is the
    // root of ac_visit_frmily.
    return (AcVisitFrmilyBinding)bind(component, view, R.layout.ac_visit_frmily);
  }
}
