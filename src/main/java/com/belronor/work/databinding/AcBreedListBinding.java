/*
 * Holds typed references to the four id-bearing views of ac_breed_list: a RecyclerView, a
 * SmartRefreshLayout, the toolbar, and an EditText for search input. The static inflate and bind
 * methods either create the layout or attach to one already inflated. The overloads without a
 * component fill in DataBindingUtil's default component, and the concrete subclass built by
 * ViewDataBinding supplies the views to the constructor.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class AcBreedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final EditText tvSearchName;

  /**
   * Receives the views in alphabetical field order. The subclass pulls each one from its slot, for
   * example recyclerview from slot 4.
   */
  protected AcBreedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, MyToolbar toolbar,
      EditText tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvSearchName = tvSearchName;
  }

  @NonNull
  public static AcBreedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the caller's parent lets the root's layout parameters be resolved against that parent
    // before any attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBreedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBreedListBinding>inflateInternal(inflater, R.layout.ac_breed_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcBreedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBreedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return ViewDataBinding.<AcBreedListBinding>inflateInternal(inflater, R.layout.ac_breed_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from ac_breed_list, using the default component.
   */
  public static AcBreedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBreedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, and the cast returns it with the list-specific
    // fields.
    return (AcBreedListBinding)bind(component, view, R.layout.ac_breed_list);
  }
}
