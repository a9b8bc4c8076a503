/*
 * Gives typed access to the views of the ac_house_collect layout: an ImageView, a MagicIndicator,
 * a FrameLayout field named toolbar and a ViewPager. Callers get a binding either by inflating the
 * layout through one of the static inflate overloads or by wrapping an already inflated view with
 * bind. Shorter overloads add the default binding component and delegate to the longer ones.
 * AcHouseCollectBindingImpl locates the views and passes them to the protected constructor.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belronor.work.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the ac_house_collect layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcHouseCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in alphabetical order of the field names, which differs from their order in the
   * layout, so callers must follow this signature exactly.
   */
  protected AcHouseCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFinish, MagicIndicator magicIndicator, FrameLayout toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AcHouseCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcHouseCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_house_collect through DataBindingUtil; with attachToRoot false the
    // parent only supplies layout parameters and the root stays detached.
    return ViewDataBinding.<AcHouseCollectBinding>inflateInternal(inflater, R.layout.ac_house_collect, root, attachToRoot, component);
  }

  @NonNull
  public static AcHouseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcHouseCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout
    // parameters.
    return ViewDataBinding.<AcHouseCollectBinding>inflateInternal(inflater, R.layout.ac_house_collect, null, false, component);
  }

  public static AcHouseCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcHouseCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from ac_house_collect.
    return (AcHouseCollectBinding)bind(component, view, R.layout.ac_house_collect);
  }
}
