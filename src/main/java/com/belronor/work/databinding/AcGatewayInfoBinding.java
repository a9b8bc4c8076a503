/*
 * Wraps the inflated ac_gateway_info screen in a data-binding object whose public final fields
 * hold every view the screen needs: a toolbar, a scroll container, 43 numbered label/value rows,
 * three description texts and a submit button. A subclass constructor supplies all views at once
 * and the base ViewDataBinding keeps the root. Callers get an instance either by inflating the
 * layout fresh through one of the inflate overloads or by wrapping an already inflated view with
 * bind. In both routes the overloads without a component fill in DataBindingUtil's default
 * component and hand off to the deprecated overloads that take one.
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
import com.belronor.work.R;

/**
 * Abstract: the views are supplied by a subclass constructor, and AcGatewayInfoBindingImpl does
 * this from its bindings array. The static methods below are the entry points for callers, so code
 * outside this package never calls the constructor.
 */
public abstract class AcGatewayInfoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Label fields exist only for tv2–tv9, tv11–tv29 and tv31–tv46, with no tv1, tv10 or tv30. In
   * the subclass's id map, each label sits directly before the tvRight field with the same number.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv26;

  @NonNull
  public final TextView tv27;

  @NonNull
  public final TextView tv28;

  @NonNull
  public final TextView tv29;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv34;

  @NonNull
  public final TextView tv35;

  @NonNull
  public final TextView tv36;

  @NonNull
  public final TextView tv37;

  @NonNull
  public final TextView tv38;

  @NonNull
  public final TextView tv39;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv40;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final TextView tv43;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv45;

  @NonNull
  public final TextView tv46;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * The subclass's id map places the three description texts between rows 9 and 11, between rows
   * 20 and 21, and between rows 36 and 37.
   */
  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  /**
   * Most tvRight fields are EditText, so their values are read back with getText and can be
   * changed by the user.
   */
  @NonNull
  public final EditText tvRight11;

  @NonNull
  public final EditText tvRight12;

  @NonNull
  public final EditText tvRight13;

  @NonNull
  public final EditText tvRight14;

  @NonNull
  public final EditText tvRight15;

  @NonNull
  public final EditText tvRight16;

  @NonNull
  public final EditText tvRight17;

  @NonNull
  public final EditText tvRight18;

  @NonNull
  public final EditText tvRight19;

  /**
   * tvRight2 is typed TextView, like tvRight4, 5, 6, 7 and 9, so no EditText methods are available
   * on it. tvRight3 and tvRight8 in the same block are EditText instead.
   */
  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final EditText tvRight20;

  @NonNull
  public final EditText tvRight21;

  @NonNull
  public final EditText tvRight22;

  @NonNull
  public final EditText tvRight23;

  @NonNull
  public final EditText tvRight24;

  @NonNull
  public final EditText tvRight25;

  @NonNull
  public final EditText tvRight26;

  @NonNull
  public final EditText tvRight27;

  @NonNull
  public final EditText tvRight28;

  @NonNull
  public final EditText tvRight29;

  /**
   * An EditText between the TextView-typed tvRight2 and tvRight4; changing a field's type here
   * needs the matching cast in the subclass changed too.
   */
  @NonNull
  public final EditText tvRight3;

  @NonNull
  public final EditText tvRight31;

  @NonNull
  public final EditText tvRight32;

  @NonNull
  public final EditText tvRight33;

  @NonNull
  public final EditText tvRight34;

  @NonNull
  public final EditText tvRight35;

  @NonNull
  public final EditText tvRight36;

  @NonNull
  public final EditText tvRight37;

  @NonNull
  public final EditText tvRight38;

  @NonNull
  public final EditText tvRight39;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final EditText tvRight40;

  @NonNull
  public final EditText tvRight41;

  @NonNull
  public final EditText tvRight42;

  @NonNull
  public final EditText tvRight43;

  @NonNull
  public final EditText tvRight44;

  @NonNull
  public final EditText tvRight45;

  @NonNull
  public final EditText tvRight46;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final TextView tvRight7;

  @NonNull
  public final EditText tvRight8;

  @NonNull
  public final TextView tvRight9;

  /**
   * Submit action for the form; this class attaches no listener to it.
   */
  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * Parameters follow the string sort of the field names (tv19 before tv2, tvRight46 before
   * tvRight5), not screen order. A subclass must pass views in exactly this order, and swapping
   * two arguments of the same type still compiles but wires the wrong view to a field.
   */
  protected AcGatewayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, MyToolbar toolbar, TextView tv11, TextView tv12, TextView tv13,
      TextView tv14, TextView tv15, TextView tv16, TextView tv17, TextView tv18, TextView tv19,
      TextView tv2, TextView tv20, TextView tv21, TextView tv22, TextView tv23, TextView tv24,
      TextView tv25, TextView tv26, TextView tv27, TextView tv28, TextView tv29, TextView tv3,
      TextView tv31, TextView tv32, TextView tv33, TextView tv34, TextView tv35, TextView tv36,
      TextView tv37, TextView tv38, TextView tv39, TextView tv4, TextView tv40, TextView tv41,
      TextView tv42, TextView tv43, TextView tv44, TextView tv45, TextView tv46, TextView tv5,
      TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvDes1, TextView tvDes2,
      TextView tvDes3, EditText tvRight11, EditText tvRight12, EditText tvRight13,
      EditText tvRight14, EditText tvRight15, EditText tvRight16, EditText tvRight17,
      EditText tvRight18, EditText tvRight19, TextView tvRight2, EditText tvRight20,
      EditText tvRight21, EditText tvRight22, EditText tvRight23, EditText tvRight24,
      EditText tvRight25, EditText tvRight26, EditText tvRight27, EditText tvRight28,
      EditText tvRight29, EditText tvRight3, EditText tvRight31, EditText tvRight32,
      EditText tvRight33, EditText tvRight34, EditText tvRight35, EditText tvRight36,
      EditText tvRight37, EditText tvRight38, EditText tvRight39, TextView tvRight4,
      EditText tvRight40, EditText tvRight41, EditText tvRight42, EditText tvRight43,
      EditText tvRight44, EditText tvRight45, EditText tvRight46, TextView tvRight5, TextView tvRight6,
      TextView tvRight7, EditText tvRight8, TextView tvRight9, AppCompatButton tvSubmit) {
    // The base class keeps the root view and component. _localFieldCount sizes its tracking of
    // observable fields, and AcGatewayInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv26 = tv26;
    this.tv27 = tv27;
    this.tv28 = tv28;
    this.tv29 = tv29;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
    this.tv34 = tv34;
    this.tv35 = tv35;
    this.tv36 = tv36;
    this.tv37 = tv37;
    this.tv38 = tv38;
    this.tv39 = tv39;
    this.tv4 = tv4;
    this.tv40 = tv40;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv43 = tv43;
    this.tv44 = tv44;
    this.tv45 = tv45;
    this.tv46 = tv46;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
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
   * Inflates a new copy of the layout. root supplies layout params for the inflated root even when
   * attachToRoot is false, and with true the new views are also added to root.
   */
  @NonNull
  public static AcGatewayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit component; the non-deprecated overloads
   * call this one with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static AcGatewayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_gateway_info and asks DataBindingUtil for the binding
    // that matches that layout id, so the result's type depends on that layout's mapping.
    return ViewDataBinding.<AcGatewayInfoBinding>inflateInternal(inflater, R.layout.ac_gateway_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ params on the layout's root tag have no parent to apply to and
   * the result is not attached anywhere.
   */
  @NonNull
  public static AcGatewayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcGatewayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, matching the one-argument overload above.
    return ViewDataBinding.<AcGatewayInfoBinding>inflateInternal(inflater, R.layout.ac_gateway_info, null, false, component);
  }

  /**
   * For a view already inflated from ac_gateway_info, such as an activity's content view. No new
   * views are created; the binding is built over the existing hierarchy.
   */
  public static AcGatewayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcGatewayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id; the cast narrows its ViewDataBinding result to this
    // type.
    return (AcGatewayInfoBinding)bind(component, view, R.layout.ac_gateway_info);
  }
}
