/*
 * Declares the typed holder for the ac_person_house layout: a toolbar, eight label TextViews,
 * eight right-hand views and a submit button, plus static factories. Every inflate overload ends
 * in inflateInternal with R.layout.ac_person_house, while bind wraps a view already inflated from
 * that layout. The data binding library builds the concrete subclass, which passes all eighteen
 * views into the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Binding for the ac_person_house layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcPersonHouseBinding extends ViewDataBinding {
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
  public final TextView tv8;

  @NonNull
  public final TextView tvRight1;

  /**
   * Unlike most right-hand views, this one is an EditText, as are tvRight6 and tvRight8.
   */
  @NonNull
  public final EditText tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final EditText tvRight6;

  @NonNull
  public final TextView tvRight7;

  @NonNull
  public final EditText tvRight8;

  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * Parameters are assigned to fields in declaration order, so a subclass must pass the eighteen
   * views in exactly this sequence: toolbar, tv1 to tv8, tvRight1 to tvRight8, then tvSubmit.
   * tvRight2, tvRight6 and tvRight8 must be EditText, and the other right-hand views TextView.
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected AcPersonHouseBinding(Object _bindingComponent, View _root, int _localFieldCount, MyToolbar toolbar, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tvRight1, EditText tvRight2, TextView tvRight3, TextView tvRight4, TextView tvRight5, EditText tvRight6, TextView tvRight7, EditText tvRight8, AppCompatButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvRight8 = tvRight8;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcPersonHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPersonHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcPersonHouseBinding>inflateInternal(inflater, R.layout.ac_person_house, root, attachToRoot, component);
  }

  @NonNull
  public static AcPersonHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPersonHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcPersonHouseBinding>inflateInternal(inflater, R.layout.ac_person_house, null, false, component);
  }

  public static AcPersonHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPersonHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an ac_person_house layout for this cast to hold.
    return (AcPersonHouseBinding)bind(component, view, R.layout.ac_person_house);
  }
}
