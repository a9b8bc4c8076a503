/*
 * Declares the typed view fields for ac_daka_detail, which are a toolbar and a calendar view from
 * the calendarpicker library. It also declares the static inflate and bind entry points for that
 * layout. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated ones. AcDakaDetailBindingImpl supplies both views through the protected
 * constructor.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;
import com.github.gzuliyujiang.calendarpicker.core.CalendarView;

/**
 * Binding for the ac_daka_detail layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class AcDakaDetailBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Views are passed in field-name order (calendarView, then toolbar). The subclass passes 0 for
   * _localFieldCount since it observes nothing.
   */
  protected AcDakaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcDakaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDakaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent when attachToRoot is true; when it is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AcDakaDetailBinding>inflateInternal(inflater, R.layout.ac_daka_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcDakaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDakaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root view to a container itself.
    return ViewDataBinding.<AcDakaDetailBinding>inflateInternal(inflater, R.layout.ac_daka_detail, null, false, component);
  }

  public static AcDakaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDakaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_daka_detail for the cast to succeed.
    return (AcDakaDetailBinding)bind(component, view, R.layout.ac_daka_detail);
  }
}
