/*
 * Gives typed, final access to the sixty-three id-bearing views of
 * R.layout.activity_collection_people: a NestedScrollView, a MyToolbar, thirty tv TextViews,
 * thirty tvRight views and an AppCompatButton. Thirteen tvRight views are EditText (2, 3, 7, 8,
 * 10, 14, 15, 16, 18, 23, 26, 29 and 30) and the other seventeen are TextView, so code that
 * touches a row must use its declared type. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the shorter
 * ones supply DataBindingUtil.getDefaultComponent(). Instances come from those factories because
 * the constructor is protected.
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

public abstract class ActivityCollectionPeopleBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Fields run in the lexical order of their names, so tv10 through tv19 sit between tv1 and tv2;
   * the constructor keeps that same order.
   */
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
  public final TextView tv30;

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
  public final TextView tvRight1;

  /**
   * First EditText in the tvRight series; the numbering does not show which rows take input, only
   * the declared type does.
   */
  @NonNull
  public final EditText tvRight10;

  @NonNull
  public final TextView tvRight11;

  @NonNull
  public final TextView tvRight12;

  @NonNull
  public final TextView tvRight13;

  @NonNull
  public final EditText tvRight14;

  @NonNull
  public final EditText tvRight15;

  @NonNull
  public final EditText tvRight16;

  @NonNull
  public final TextView tvRight17;

  @NonNull
  public final EditText tvRight18;

  @NonNull
  public final TextView tvRight19;

  /**
   * tvRight2 and tvRight3 are EditText, while tvRight1 and tvRight4 through tvRight6 are TextView.
   */
  @NonNull
  public final EditText tvRight2;

  @NonNull
  public final TextView tvRight20;

  @NonNull
  public final TextView tvRight21;

  @NonNull
  public final TextView tvRight22;

  @NonNull
  public final EditText tvRight23;

  @NonNull
  public final TextView tvRight24;

  @NonNull
  public final TextView tvRight25;

  @NonNull
  public final EditText tvRight26;

  @NonNull
  public final TextView tvRight27;

  @NonNull
  public final TextView tvRight28;

  @NonNull
  public final EditText tvRight29;

  @NonNull
  public final EditText tvRight3;

  @NonNull
  public final EditText tvRight30;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvRight6;

  /**
   * tvRight7 and tvRight8 are EditText; tvRight9 goes back to TextView.
   */
  @NonNull
  public final EditText tvRight7;

  @NonNull
  public final EditText tvRight8;

  @NonNull
  public final TextView tvRight9;

  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * Sixty-six parameters: the three passed to the superclass, then the sixty-three views in
   * lexical field order, for example tv1, tv10 and tv11 before tv2. A subclass that passed them in
   * screen order would put views into the wrong fields.
   */
  protected ActivityCollectionPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollView, MyToolbar toolbar, TextView tv1,
      TextView tv10, TextView tv11, TextView tv12, TextView tv13, TextView tv14, TextView tv15,
      TextView tv16, TextView tv17, TextView tv18, TextView tv19, TextView tv2, TextView tv20,
      TextView tv21, TextView tv22, TextView tv23, TextView tv24, TextView tv25, TextView tv26,
      TextView tv27, TextView tv28, TextView tv29, TextView tv3, TextView tv30, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvRight1,
      EditText tvRight10, TextView tvRight11, TextView tvRight12, TextView tvRight13,
      EditText tvRight14, EditText tvRight15, EditText tvRight16, TextView tvRight17,
      EditText tvRight18, TextView tvRight19, EditText tvRight2, TextView tvRight20,
      TextView tvRight21, TextView tvRight22, EditText tvRight23, TextView tvRight24,
      TextView tvRight25, EditText tvRight26, TextView tvRight27, TextView tvRight28,
      EditText tvRight29, EditText tvRight3, EditText tvRight30, TextView tvRight4,
      TextView tvRight5, TextView tvRight6, EditText tvRight7, EditText tvRight8, TextView tvRight9,
      AppCompatButton tvSubmit) {
    // The superclass must be built before any field is assigned; each field below is final and set
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tv25 = tv25;
    this.tv26 = tv26;
    this.tv27 = tv27;
    this.tv28 = tv28;
    this.tv29 = tv29;
    this.tv3 = tv3;
    this.tv30 = tv30;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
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
    this.tvRight23 = tvRight23;
    this.tvRight24 = tvRight24;
    this.tvRight25 = tvRight25;
    this.tvRight26 = tvRight26;
    this.tvRight27 = tvRight27;
    this.tvRight28 = tvRight28;
    this.tvRight29 = tvRight29;
    this.tvRight3 = tvRight3;
    this.tvRight30 = tvRight30;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvRight8 = tvRight8;
    this.tvRight9 = tvRight9;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCollectionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller attaches the result.
    return ViewDataBinding.<ActivityCollectionPeopleBinding>inflateInternal(inflater, R.layout.activity_collection_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form that inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityCollectionPeopleBinding>inflateInternal(inflater, R.layout.activity_collection_people, null, false, component);
  }

  public static ActivityCollectionPeopleBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_collection_people; the layout id tells the
    // superclass which binding to build.
    return (ActivityCollectionPeopleBinding)bind(component, view, R.layout.activity_collection_people);
  }
}
