/*
 * Exposes the views of the ac_overseas_person layout as public final fields and offers the same
 * static inflate and bind entry points as the other layout bindings. Most fields are TextView,
 * while several tvRight fields are EditText, which accept user input. The protected constructor
 * receives every view from a subclass in one long argument list and copies each into the field of
 * the same name. inflate goes through ViewDataBinding.inflateInternal with ac_overseas_person, and
 * bind wraps a view already inflated from it.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class AcOverseasPersonBinding extends ViewDataBinding {
  @NonNull
  public final SubRecyclerView eventRecyclerView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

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
  public final TextView tv9;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  /**
   * The tvRight fields mix widget types by number: 2, 5, 8, 9, 10, 12, 13, 15, 17, 19, 21, 22 and
   * 24 are EditText, and the rest are TextView, so code reading their text must use the declared
   * type.
   */
  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final EditText tvRight10;

  @NonNull
  public final TextView tvRight11;

  @NonNull
  public final EditText tvRight12;

  @NonNull
  public final EditText tvRight13;

  @NonNull
  public final TextView tvRight14;

  @NonNull
  public final EditText tvRight15;

  @NonNull
  public final TextView tvRight16;

  @NonNull
  public final EditText tvRight17;

  @NonNull
  public final TextView tvRight18;

  @NonNull
  public final EditText tvRight19;

  @NonNull
  public final EditText tvRight2;

  @NonNull
  public final TextView tvRight20;

  @NonNull
  public final EditText tvRight21;

  @NonNull
  public final EditText tvRight22;

  @NonNull
  public final EditText tvRight24;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final EditText tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final TextView tvRight7;

  @NonNull
  public final EditText tvRight8;

  @NonNull
  public final EditText tvRight9;

  /**
   * Declared as AppCompatButton rather than TextView, even though its name starts with tv like the
   * label fields.
   */
  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * Arguments come in the same order as the fields, which sort the names as strings, so tv10 to
   * tv19 sit between tv1 and tv2. A subclass that swaps two views of the same type here would bind
   * them to the wrong fields with no error.
   */
  protected AcOverseasPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubRecyclerView eventRecyclerView, ImageView ivPic, NestedScrollView scrollView,
      MyToolbar toolbar, TextView tv1, TextView tv10, TextView tv11, TextView tv12, TextView tv13,
      TextView tv14, TextView tv15, TextView tv16, TextView tv17, TextView tv18, TextView tv19,
      TextView tv2, TextView tv20, TextView tv21, TextView tv22, TextView tv23, TextView tv24,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8,
      TextView tv9, TextView tvDes1, TextView tvDes2, TextView tvRight1, EditText tvRight10,
      TextView tvRight11, EditText tvRight12, EditText tvRight13, TextView tvRight14,
      EditText tvRight15, TextView tvRight16, EditText tvRight17, TextView tvRight18,
      EditText tvRight19, EditText tvRight2, TextView tvRight20, EditText tvRight21,
      EditText tvRight22, EditText tvRight24, TextView tvRight3, TextView tvRight4,
      EditText tvRight5, TextView tvRight6, TextView tvRight7, EditText tvRight8,
      EditText tvRight9, AppCompatButton tvSubmit) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventRecyclerView = eventRecyclerView;
    this.ivPic = ivPic;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv10 = tv10;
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
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvRight1 = tvRight1;
    this.tvRight10 = tvRight10;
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
    this.tvRight24 = tvRight24;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvRight8 = tvRight8;
    this.tvRight9 = tvRight9;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcOverseasPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcOverseasPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_overseas_person with the given component and returns the binding
    // created for that layout.
    return ViewDataBinding.<AcOverseasPersonBinding>inflateInternal(inflater, R.layout.ac_overseas_person, root, attachToRoot, component);
  }

  @NonNull
  public static AcOverseasPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and falls through to the detached, parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcOverseasPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the tree detached, so the root's XML layout params
    // are not applied against any parent.
    return ViewDataBinding.<AcOverseasPersonBinding>inflateInternal(inflater, R.layout.ac_overseas_person, null, false, component);
  }

  public static AcOverseasPersonBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AcOverseasPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree by layout id and casts the result, so the view must come from
    // ac_overseas_person.
    return (AcOverseasPersonBinding)bind(component, view, R.layout.ac_overseas_person);
  }
}
