/*
 * Gives typed access to the ten views of fragment_gove, among them a banner, four images, two
 * lists and two refresh layouts, through static inflate and bind factories. Every factory ends in
 * ViewDataBinding with the fragment_gove id. Overloads without a component use DataBindingUtil's
 * default, and those taking one are deprecated. The module's mapper picks the concrete subclass
 * that fills the fields, after checking the root view's tag.
 */
package com.belronor.gove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belronor.gove.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for the fragment_gove layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentGoveBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerViewWait;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvWaitDes;

  /**
   * Order: bannar, iv1 to iv4, recyclerView1, recyclerViewWait, smartRefreshLayout,
   * swipeRefreshLayout, tvWaitDes. The subclass passes its slots in this same order, so any
   * reordering must be made in both places.
   */
  protected FragmentGoveBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannar, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, RecyclerView recyclerView1, RecyclerView recyclerViewWait, SmartRefreshLayout smartRefreshLayout, SwipeRefreshLayout swipeRefreshLayout, TextView tvWaitDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannar = bannar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.recyclerView1 = recyclerView1;
    this.recyclerViewWait = recyclerViewWait;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvWaitDes = tvWaitDes;
  }

  @NonNull
  public static FragmentGoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root. Otherwise root
    // only supplies layout params.
    return ViewDataBinding.<FragmentGoveBinding>inflateInternal(inflater, R.layout.fragment_gove, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout params are dropped until the caller adds
    // the view to a parent.
    return ViewDataBinding.<FragmentGoveBinding>inflateInternal(inflater, R.layout.fragment_gove, null, false, component);
  }

  public static FragmentGoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentGoveBindingImpl for this layout id. A view
    // without the expected tag makes the mapper throw.
    return (FragmentGoveBinding)bind(component, view, R.layout.fragment_gove);
  }
}
