/*
 * Declares the typed view holder for the fragment_work layout, whose one exposed view is a
 * TextView with id toolbar, and the static factories that produce it. The three-argument inflate
 * joins a parent when asked, the one-argument form inflates detached, and bind wraps a view that
 * already exists. Each shorter form supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that passes R.layout.fragment_work to ViewDataBinding.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

/**
 * Binding for the fragment_work layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbar;

  /**
   * The concrete subclass passes 0 observed fields and the view it found under R.id.toolbar.
   */
  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
