/*
 * Holds typed references to the views of the ac_bread layout and provides the static ways to get
 * them, either by inflating that layout or by binding a view tree already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding, which creates the concrete
 * subclass, and that subclass supplies every view to the protected constructor. The fields are
 * final, so each one refers to the same view for as long as the binding exists.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

@SuppressWarnings("unchecked")
public abstract class AcBreadBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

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

  /**
   * Unlike tvRight1 to tvRight3, this field is an EditText, so text typed into it can be read back
   * through this field.
   */
  @NonNull
  public final EditText tvRight4;

  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * Takes views that the subclass has already found and cast. The parameters are in alphabetical
   * order by field name, which is not the slot order in AcBreadBindingImpl, where toolbar comes
   * before scrollView.
   */
  protected AcBreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, MyToolbar toolbar, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tvRight1, TextView tvRight2, TextView tvRight3, EditText tvRight4,
      AppCompatButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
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
  public static AcBreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBreadBinding>inflateInternal(inflater, R.layout.ac_bread, root, attachToRoot, component);
  }

  @NonNull
  public static AcBreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AcBreadBinding>inflateInternal(inflater, R.layout.ac_bread, null, false, component);
  }

  /**
   * Use this for a hierarchy already inflated from ac_bread; it falls back to the default
   * component.
   */
  public static AcBreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBreadBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBreadBinding)bind(component, view, R.layout.ac_bread);
  }
}
