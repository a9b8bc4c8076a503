/*
 * Typed view holder for ac_assessment_detail with seven text views, made through static inflate
 * and bind factories. Each factory passes the ac_assessment_detail id to the ViewDataBinding
 * machinery and casts the result. Overloads taking a component are deprecated, and the others
 * supply DataBindingUtil's default component. The concrete subclass is chosen by a mapper from the
 * layout id and the root view's tag.
 */
package com.belronor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.home.R;

/**
 * Binding for the ac_assessment_detail layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcAssessmentDetailBinding extends ViewDataBinding {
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

  /**
   * Takes tv1 to tv7 in order. The subclass passes array slots 1 to 7 in this same order, so the
   * two lists must change together.
   */
  protected AcAssessmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @NonNull
  public static AcAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<AcAssessmentDetailBinding>inflateInternal(inflater, R.layout.ac_assessment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params take effect only once the
    // caller attaches the view.
    return ViewDataBinding.<AcAssessmentDetailBinding>inflateInternal(inflater, R.layout.ac_assessment_detail, null, false, component);
  }

  public static AcAssessmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAssessmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the lookup for ac_assessment_detail yields
    // this class or null.
    return (AcAssessmentDetailBinding)bind(component, view, R.layout.ac_assessment_detail);
  }
}
