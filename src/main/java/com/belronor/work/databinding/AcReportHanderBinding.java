/*
 * Exposes the views of the ac_report_hander layout: a toolbar, a scroll view, a picture recycler
 * view, two EditText inputs (tvRight1 and tvRight4), four more tvRight text views and a submit
 * text view. The inflate overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads inflate R.layout.ac_report_hander through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The constructor
 * is protected, so these factories are the only way in.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Binding for the ac_report_hander layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcReportHanderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Unlike its TextView neighbours this is an EditText, so its text can come from the user.
   * tvRight4 is the other EditText.
   */
  @NonNull
  public final EditText tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final EditText tvRight4;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final TextView tvSubmit;

  /**
   * tvRight1 and tvRight4 are typed EditText, so AcReportHanderBindingImpl must cast the matching
   * slots to EditText for this call to compile.
   */
  protected AcReportHanderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView picRecyclerView, NestedScrollView scrollView, MyToolbar toolbar, EditText tvRight1, TextView tvRight2, TextView tvRight3, EditText tvRight4, TextView tvRight5, TextView tvRight6, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picRecyclerView = picRecyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcReportHanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReportHanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, a non-null root only lends its
    // layout params.
    return ViewDataBinding.<AcReportHanderBinding>inflateInternal(inflater, R.layout.ac_report_hander, root, attachToRoot, component);
  }

  @NonNull
  public static AcReportHanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReportHanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<AcReportHanderBinding>inflateInternal(inflater, R.layout.ac_report_hander, null, false, component);
  }

  public static AcReportHanderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcReportHanderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the ac_report_hander layout id, so the view must be the root of
    // that layout.
    return (AcReportHanderBinding)bind(component, view, R.layout.ac_report_hander);
  }
}
