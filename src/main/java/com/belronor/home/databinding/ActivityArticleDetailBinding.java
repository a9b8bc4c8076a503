/*
 * Gives typed access to the five views of the activity_article_detail layout: a MyToolbar, the
 * llTime LinearLayout and the tvSouce, tvTime and tvContent text views. The static inflate methods
 * create the layout and bind it, while bind wraps a view that was already inflated. Every overload
 * ends in ViewDataBinding with R.layout.activity_article_detail. The constructor is the only place
 * the fields are set, so its argument order is the contract subclasses must follow.
 */
package com.belronor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.home.R;

/**
 * Binding for the activity_article_detail layout. Each public field holds the view with the matching id. It is
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSouce;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order is alphabetical by field name, and a subclass must match it when passing the
   * views it found.
   */
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTime, MyToolbar toolbar, TextView tvContent, TextView tvSouce, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvSouce = tvSouce;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers without a DataBindingComponent can still
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attach, so the caller must add the returned root to
    // a hierarchy, for example through setContentView in an activity.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for activity_article_detail and casts it; view must be
    // that layout's root.
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
