/*
 * Gives typed access to the views of the ac_overseas_person_detail layout through the Android Data
 * Binding library. The inflate overloads create that layout and the bind overloads wrap a view
 * already inflated from it. All of them forward to ViewDataBinding with
 * R.layout.ac_overseas_person_detail, which returns a concrete subclass whose constructor sets
 * every final view field once. Callers then work with the views directly, such as the tvRight
 * value views and tvSubmit, because this class declares no bindable variables.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.common.widget.SubRecyclerView;
import com.belronor.work.R;

/**
 * Abstract, so callers depend only on the view fields declared here; the instance they receive is
 * the concrete subclass that the library picks for this layout.
 */
public abstract class AcOverseasPersonDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final SubRecyclerView eventRecyclerView;

  @NonNull
  public final ImageView ivPic;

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

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight10;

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

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight20;

  @NonNull
  public final TextView tvRight21;

  @NonNull
  public final TextView tvRight22;

  @NonNull
  public final TextView tvRight24;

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

  @NonNull
  public final TextView tvRight8;

  @NonNull
  public final TextView tvRight9;

  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * The parameter order is fixed and matters: most parameters share the TextView type, so views
   * passed in a different order still compile but are wired to the wrong views, for example tv10
   * receiving the view meant for tv1. The subclass supplies them in exactly this order.
   */
  protected AcOverseasPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubRecyclerView eventRecyclerView, ImageView ivPic, MyToolbar toolbar, TextView tv1,
      TextView tv10, TextView tv11, TextView tv12, TextView tv13, TextView tv14, TextView tv15,
      TextView tv16, TextView tv17, TextView tv18, TextView tv19, TextView tv2, TextView tv20,
      TextView tv21, TextView tv22, TextView tv23, TextView tv24, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvDes1,
      TextView tvDes2, TextView tvRight1, TextView tvRight10, TextView tvRight11,
      TextView tvRight12, TextView tvRight13, TextView tvRight14, TextView tvRight15,
      TextView tvRight16, TextView tvRight17, TextView tvRight18, TextView tvRight19,
      TextView tvRight2, TextView tvRight20, TextView tvRight21, TextView tvRight22,
      TextView tvRight24, TextView tvRight3, TextView tvRight4, TextView tvRight5,
      TextView tvRight6, TextView tvRight7, TextView tvRight8, TextView tvRight9,
      AppCompatButton tvSubmit) {
    // Hands the component, the root view and the count of observable fields to ViewDataBinding;
    // the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventRecyclerView = eventRecyclerView;
    this.ivPic = ivPic;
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

  /**
   * Fills in DataBindingUtil's default component and forwards to the next overload. When root is
   * non-null and attachToRoot is false, root only supplies layout parameters and the inflated tree
   * is not added to it.
   */
  @NonNull
  public static AcOverseasPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcOverseasPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return for
    // R.layout.ac_overseas_person_detail.
    return ViewDataBinding.<AcOverseasPersonDetailBinding>inflateInternal(inflater, R.layout.ac_overseas_person_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes a null root and attachToRoot false, so the
   * returned root stays detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static AcOverseasPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcOverseasPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcOverseasPersonDetailBinding>inflateInternal(inflater, R.layout.ac_overseas_person_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static AcOverseasPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcOverseasPersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the shared ViewDataBinding type for the layout id, so the result is
    // cast down to this class.
    return (AcOverseasPersonDetailBinding)bind(component, view, R.layout.ac_overseas_person_detail);
  }
}
