/*
 * Declares the activity_main binding's three view fields and the ways to obtain the binding. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view through the mappers. The forms without a component pass DataBindingUtil's
 * default component to the deprecated forms that take one.
 */
package com.belronor.jiuzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.jiuzhi.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for the activity_main layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentPage;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final BottomNavigationView navigationMain;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments arrive
   * in this order from the subclass's bindings array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentPage, FrameLayout map, BottomNavigationView navigationMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPage = fragmentPage;
    this.map = map;
    this.navigationMain = navigationMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The call goes through the mapper, which throws if the view's tag is missing or is not the
    // activity_main marker, and returns null for a layout it does not know.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
