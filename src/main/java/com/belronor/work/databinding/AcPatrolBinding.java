/*
 * Gives typed access to the views of the ac_patrol layout through the Android Data Binding
 * library. The inflate overloads create the layout and the bind overloads wrap one that already
 * exists, all forwarding to ViewDataBinding with R.layout.ac_patrol. The concrete subclass then
 * sets each final view field once. Six tvRight fields (4, 5, 9, 10, 11 and 12) are EditText and
 * take typed input; the other tvRight fields are plain TextView.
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

/**
 * Abstract, so callers receive the concrete subclass and use only the view fields declared here.
 */
public abstract class AcPatrolBinding extends ViewDataBinding {
  @NonNull
  public final SubRecyclerView picRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar toolbar;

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
  public final TextView tv9;

  /**
   * Declared as EditText rather than TextView, so user edits can be read back with getText.
   */
  @NonNull
  public final EditText tvRight10;

  @NonNull
  public final EditText tvRight11;

  @NonNull
  public final EditText tvRight12;

  @NonNull
  public final TextView tvRight13;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final EditText tvRight4;

  @NonNull
  public final EditText tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final TextView tvRight7;

  @NonNull
  public final TextView tvRight8;

  @NonNull
  public final EditText tvRight9;

  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * The parameter order is fixed: most parameters share the TextView or EditText type, so views
   * passed out of order still compile but bind to the wrong views. The subclass follows this exact
   * order.
   */
  protected AcPatrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubRecyclerView picRecyclerView, NestedScrollView scrollView, MyToolbar toolbar, TextView tv10,
      TextView tv11, TextView tv12, TextView tv13, TextView tv14, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
      EditText tvRight10, EditText tvRight11, EditText tvRight12, TextView tvRight13,
      TextView tvRight2, TextView tvRight3, EditText tvRight4, EditText tvRight5, TextView tvRight6,
      TextView tvRight7, TextView tvRight8, EditText tvRight9, AppCompatButton tvSubmit) {
    // Hands the component, the root and the count of observable fields to ViewDataBinding; the
    // subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.picRecyclerView = picRecyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvRight10 = tvRight10;
    this.tvRight11 = tvRight11;
    this.tvRight12 = tvRight12;
    this.tvRight13 = tvRight13;
    this.tvRight2 = tvRight2;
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
   * non-null and attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static AcPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPatrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcPatrolBinding>inflateInternal(inflater, R.layout.ac_patrol, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root stays detached until the
   * caller adds it.
   */
  @NonNull
  public static AcPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcPatrolBinding>inflateInternal(inflater, R.layout.ac_patrol, null, false, component);
  }

  /**
   * Wraps a view already inflated from ac_patrol using the default component. The base bind
   * returns ViewDataBinding, which is why the overload below casts the result.
   */
  public static AcPatrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPatrolBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcPatrolBinding)bind(component, view, R.layout.ac_patrol);
  }
}
