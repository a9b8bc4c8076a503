/*
 * Typed holder for the ac_gateway_info_detail views: a toolbar, a submit button and 43 text views
 * named tvRight with a number from 2 to 46, where 10 and 30 have no field. The static inflate
 * methods create the tree from R.layout.ac_gateway_info_detail and return this binding, while bind
 * wraps a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Every view
 * reaches its field through the protected constructor.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Binding for the ac_gateway_info_detail layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcGatewayInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  /**
   * The text fields are ordered by name as text, so tvRight11 to tvRight19 come before tvRight2,
   * and the list jumps from tvRight29 to tvRight3 and from tvRight39 to tvRight4.
   */
  @NonNull
  public final TextView tvRight11;

  @NonNull
  public final TextView tvRight12;

  @NonNull
  public final TextView tvRight13;

  @NonNull
  public final TextView tvRight14;

  @NonNull
  public final TextView tvRight15;

  @NonNull
  public final TextView tvRight16;

  @NonNull
  public final TextView tvRight17;

  @NonNull
  public final TextView tvRight18;

  @NonNull
  public final TextView tvRight19;

  /**
   * tvRight2 follows tvRight19 because "tvRight2" sorts after "tvRight19" character by character,
   * as '2' is greater than '1'.
   */
  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight20;

  @NonNull
  public final TextView tvRight21;

  @NonNull
  public final TextView tvRight22;

  @NonNull
  public final TextView tvRight23;

  @NonNull
  public final TextView tvRight24;

  @NonNull
  public final TextView tvRight25;

  @NonNull
  public final TextView tvRight26;

  @NonNull
  public final TextView tvRight27;

  @NonNull
  public final TextView tvRight28;

  @NonNull
  public final TextView tvRight29;

  /**
   * In this class tvRight3 is followed directly by tvRight31, since there is no tvRight30 field.
   */
  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight31;

  @NonNull
  public final TextView tvRight32;

  @NonNull
  public final TextView tvRight33;

  @NonNull
  public final TextView tvRight34;

  @NonNull
  public final TextView tvRight35;

  @NonNull
  public final TextView tvRight36;

  @NonNull
  public final TextView tvRight37;

  @NonNull
  public final TextView tvRight38;

  @NonNull
  public final TextView tvRight39;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvRight40;

  @NonNull
  public final TextView tvRight41;

  @NonNull
  public final TextView tvRight42;

  @NonNull
  public final TextView tvRight43;

  @NonNull
  public final TextView tvRight44;

  @NonNull
  public final TextView tvRight45;

  @NonNull
  public final TextView tvRight46;

  /**
   * tvRight5 to tvRight9 close the text fields because their single digit sorts after every "4"
   * prefix.
   */
  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final TextView tvRight7;

  @NonNull
  public final TextView tvRight8;

  @NonNull
  public final TextView tvRight9;

  /**
   * The submit view is an AppCompatButton, not a TextView, and is the last constructor argument.
   */
  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * Takes 45 views in field order: the toolbar, the 43 text views in text order, then the submit
   * button. Because the text views share one type, passing them in numeric order would still
   * compile but would bind each field to a different view than its name says.
   */
  protected AcGatewayInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MyToolbar toolbar, TextView tvRight11, TextView tvRight12, TextView tvRight13, TextView tvRight14, TextView tvRight15, TextView tvRight16, TextView tvRight17, TextView tvRight18, TextView tvRight19, TextView tvRight2, TextView tvRight20, TextView tvRight21, TextView tvRight22, TextView tvRight23, TextView tvRight24, TextView tvRight25, TextView tvRight26, TextView tvRight27, TextView tvRight28, TextView tvRight29, TextView tvRight3, TextView tvRight31, TextView tvRight32, TextView tvRight33, TextView tvRight34, TextView tvRight35, TextView tvRight36, TextView tvRight37, TextView tvRight38, TextView tvRight39, TextView tvRight4, TextView tvRight40, TextView tvRight41, TextView tvRight42, TextView tvRight43, TextView tvRight44, TextView tvRight45, TextView tvRight46, TextView tvRight5, TextView tvRight6, TextView tvRight7, TextView tvRight8, TextView tvRight9, AppCompatButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvRight11 = tvRight11;
    this.tvRight12 = tvRight12;
    this.tvRight13 = tvRight13;
    this.tvRight14 = tvRight14;
    this.tvRight15 = tvRight15;
    this.tvRight16 = tvRight16;
    this.tvRight17 = tvRight17;
    this.tvRight18 = tvRight18;
    this.tvRight19 = tvRight19;
    this.tvRight2 = tvRight2;
    this.tvRight20 = tvRight20;
    this.tvRight21 = tvRight21;
    this.tvRight22 = tvRight22;
    this.tvRight23 = tvRight23;
    this.tvRight24 = tvRight24;
    this.tvRight25 = tvRight25;
    this.tvRight26 = tvRight26;
    this.tvRight27 = tvRight27;
    this.tvRight28 = tvRight28;
    this.tvRight29 = tvRight29;
    this.tvRight3 = tvRight3;
    this.tvRight31 = tvRight31;
    this.tvRight32 = tvRight32;
    this.tvRight33 = tvRight33;
    this.tvRight34 = tvRight34;
    this.tvRight35 = tvRight35;
    this.tvRight36 = tvRight36;
    this.tvRight37 = tvRight37;
    this.tvRight38 = tvRight38;
    this.tvRight39 = tvRight39;
    this.tvRight4 = tvRight4;
    this.tvRight40 = tvRight40;
    this.tvRight41 = tvRight41;
    this.tvRight42 = tvRight42;
    this.tvRight43 = tvRight43;
    this.tvRight44 = tvRight44;
    this.tvRight45 = tvRight45;
    this.tvRight46 = tvRight46;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvRight8 = tvRight8;
    this.tvRight9 = tvRight9;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot false, root only shapes the layout params of the new top view; with true,
   * the tree is also added to root.
   */
  @NonNull
  public static AcGatewayInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the work: inflateInternal inflates R.layout.ac_gateway_info_detail with the
   * given component and returns it cast to this type.
   */
  @NonNull
  @Deprecated
  public static AcGatewayInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcGatewayInfoDetailBinding>inflateInternal(inflater, R.layout.ac_gateway_info_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and its top view gets no layout params
   * from a parent.
   */
  @NonNull
  public static AcGatewayInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless inflate, but with an explicit component that may be null.
   */
  @NonNull
  @Deprecated
  public static AcGatewayInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcGatewayInfoDetailBinding>inflateInternal(inflater, R.layout.ac_gateway_info_detail, null, false, component);
  }

  /**
   * Wraps an existing ac_gateway_info_detail root with the default component instead of inflating.
   */
  public static AcGatewayInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type; it takes the root of a tree that is
   * already inflated.
   */
  @Deprecated
  public static AcGatewayInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcGatewayInfoDetailBinding)bind(component, view, R.layout.ac_gateway_info_detail);
  }
}
