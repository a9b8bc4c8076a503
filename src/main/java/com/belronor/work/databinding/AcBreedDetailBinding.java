/*
 * Holds typed references to the views of the ac_breed_detail layout and provides static factories
 * to inflate that layout or bind to a hierarchy already inflated from it. Each convenience
 * overload adds DataBindingUtil's default component and delegates to a deprecated overload. The
 * deprecated overloads call into ViewDataBinding with R.layout.ac_breed_detail, and the concrete
 * subclass found there fills the final fields in the constructor. Every right-hand field here is a
 * plain TextView, so this layout has no text input.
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

@SuppressWarnings("unchecked")
public abstract class AcBreedDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * Parameters follow alphabetical field order, not the slot order from mapBindings, so the
   * subclass has to map each slot to its parameter.
   */
  protected AcBreedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbar toolbar, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvRight1,
      TextView tvRight2, TextView tvRight3, TextView tvRight4, AppCompatButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcBreedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the caller's parent lets the inflater apply the root's layout parameters, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBreedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBreedDetailBinding>inflateInternal(inflater, R.layout.ac_breed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcBreedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBreedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached and any layout parameters that
    // depend on a parent are not applied.
    return ViewDataBinding.<AcBreedDetailBinding>inflateInternal(inflater, R.layout.ac_breed_detail, null, false, component);
  }

  /**
   * Binds a hierarchy that already exists instead of inflating a new one; the root must come from
   * ac_breed_detail.
   */
  public static AcBreedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBreedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast narrows the
    // result to this type.
    return (AcBreedDetailBinding)bind(component, view, R.layout.ac_breed_detail);
  }
}
