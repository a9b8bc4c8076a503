/*
 * Gives typed access to the two views of fragment_wait, a MagicIndicator and a ViewPager. Callers
 * reach them after one of the inflate overloads builds the tree or bind wraps a tree already
 * inflated. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, which call inflateInternal or bind with the fragment_wait layout id.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belronor.work.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the fragment_wait layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentWaitBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Sets both fields from views the subclass has already looked up and cast, in name order.
   */
  protected FragmentWaitBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * A non-null root supplies layout params for the inflated root view. attachToRoot true adds the
   * tree to root. A fragment's onCreateView passes false here, because the fragment manager adds
   * the returned view itself.
   */
  @NonNull
  public static FragmentWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitBinding>inflateInternal(inflater, R.layout.fragment_wait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitBinding>inflateInternal(inflater, R.layout.fragment_wait, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_wait, giving typed access to its indicator and
   * pager.
   */
  public static FragmentWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaitBinding)bind(component, view, R.layout.fragment_wait);
  }
}
