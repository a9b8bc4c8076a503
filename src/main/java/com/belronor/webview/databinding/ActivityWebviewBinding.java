/*
 * Gives typed access to the three views with ids in activity_webview: a toolbar, a progress bar
 * and the frame that holds the web content. Callers get an instance only through the static
 * inflate or bind methods. Each of those ends in a ViewDataBinding helper keyed to
 * R.layout.activity_webview, which builds the concrete ActivityWebviewBindingImpl and hands back
 * its view references.
 */
package com.belronor.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.webview.R;

/**
 * Binding for the activity_webview layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebviewContain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * The subclass passes views it has already found in the hierarchy. _localFieldCount is the
   * number of observable fields the binding tracks, and the concrete class passes 0.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flWebviewContain, ProgressBar progressBar, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebviewContain = flWebviewContain;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for the inflated root view.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout parameters are not resolved against any
    // ViewGroup and the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_webview instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed to R.layout.activity_webview, the same id
    // the inflate paths use.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
