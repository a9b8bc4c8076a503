/*
 * Declares the 22 views of the ac_event_handle binding and the static factories that produce it.
 * inflate creates a new tree from R.layout.ac_event_handle, and bind wraps a tree that is already
 * inflated. Each call without a component goes through DataBindingUtil's default component to a
 * deprecated overload, which calls into ViewDataBinding. The view set here is the largest of these
 * bindings: text views, two lists, a RadioGroup, an EditText and three LinearLayout containers,
 * all filled once by the protected constructor.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

/**
 * Binding for the ac_event_handle layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcEventHandleBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDes;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llXiapai;

  @NonNull
  public final LinearLayout llZhuanpai;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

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
  public final TextView tvTime;

  /**
   * The 22 views are listed alphabetically by field name, from edDes to tvTime. The subclass must
   * supply its bindings slots in exactly this order, so a reordered field silently receives the
   * wrong view. This can fail with a ClassCastException in the subclass when the types differ.
   * _localFieldCount is 0 from AcEventHandleBindingImpl, so no observable fields are tracked.
   */
  protected AcEventHandleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edDes, LinearLayout llTime, LinearLayout llXiapai, LinearLayout llZhuanpai, RecyclerView picRecyclerView, RecyclerView recyclerView, RadioGroup rg, MyToolbar toolbar, TextView tvCancle, TextView tvEnd, TextView tvLeft, TextView tvOk, TextView tvPerson, TextView tvRight1, TextView tvRight2, TextView tvRight3, TextView tvRight4, TextView tvRight5, TextView tvRight6, TextView tvRight7, TextView tvRight8, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDes = edDes;
    this.llTime = llTime;
    this.llXiapai = llXiapai;
    this.llZhuanpai = llZhuanpai;
    this.picRecyclerView = picRecyclerView;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.toolbar = toolbar;
    this.tvCancle = tvCancle;
    this.tvEnd = tvEnd;
    this.tvLeft = tvLeft;
    this.tvOk = tvOk;
    this.tvPerson = tvPerson;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvRight8 = tvRight8;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AcEventHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcEventHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root receives the new tree. Otherwise root only supplies
    // LayoutParams for the top view.
    return ViewDataBinding.<AcEventHandleBinding>inflateInternal(inflater, R.layout.ac_event_handle, root, attachToRoot, component);
  }

  @NonNull
  public static AcEventHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcEventHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the top view's layout_ attributes yield no LayoutParams until it is added
    // to a container.
    return ViewDataBinding.<AcEventHandleBinding>inflateInternal(inflater, R.layout.ac_event_handle, null, false, component);
  }

  public static AcEventHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcEventHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ac_event_handle tree. The cast depends on that layout id
    // resolving to a subclass of this type.
    return (AcEventHandleBinding)bind(component, view, R.layout.ac_event_handle);
  }
}
