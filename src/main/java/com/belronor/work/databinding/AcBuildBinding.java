/*
 * Holds typed references to the views of the ac_build layout and provides static inflate and bind
 * entry points for it. The layout pairs each tv field with a tvRight field that has the same
 * number. Some right-hand fields are EditText, which accept typed input, and the others are plain
 * TextView. Convenience overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which give R.layout.ac_build to ViewDataBinding. That base class creates the concrete
 * subclass, which fills all 32 final fields through the protected constructor.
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
public abstract class AcBuildBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvRight10;

  @NonNull
  public final TextView tvRight11;

  /**
   * tvRight12 is an EditText between two TextView fields. The right-hand EditText fields are
   * tvRight4 to tvRight9, tvRight12, tvRight14 and tvRight16; every other tvRight field is a
   * TextView.
   */
  @NonNull
  public final EditText tvRight12;

  @NonNull
  public final TextView tvRight13;

  /**
   * Also an EditText; a caller that writes a value here should expect the user to be able to
   * overwrite it.
   */
  @NonNull
  public final EditText tvRight14;

  @NonNull
  public final TextView tvRight15;

  @NonNull
  public final EditText tvRight16;

  @NonNull
  public final TextView tvRight17;

  /**
   * In this class the numbered pairs run from tv2 with tvRight2 up to tv17 with tvRight17.
   */
  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final EditText tvRight4;

  @NonNull
  public final EditText tvRight5;

  @NonNull
  public final EditText tvRight6;

  @NonNull
  public final EditText tvRight7;

  @NonNull
  public final EditText tvRight8;

  @NonNull
  public final EditText tvRight9;

  @NonNull
  public final AppCompatButton tvSubmit;

  /**
   * The parameters are in alphabetical field order, so tv10 to tv17 come before tv2. That is
   * string order, not numeric order, and callers must keep this sequence when they pass views.
   */
  protected AcBuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, MyToolbar toolbar, TextView tv10, TextView tv11, TextView tv12,
      TextView tv13, TextView tv14, TextView tv15, TextView tv16, TextView tv17, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8,
      TextView tv9, TextView tvRight10, TextView tvRight11, EditText tvRight12, TextView tvRight13,
      EditText tvRight14, TextView tvRight15, EditText tvRight16, TextView tvRight17,
      TextView tvRight2, TextView tvRight3, EditText tvRight4, EditText tvRight5, EditText tvRight6,
      EditText tvRight7, EditText tvRight8, EditText tvRight9, AppCompatButton tvSubmit) {
    // The views are stored only after the superclass constructor has returned, so no field is
    // assigned before ViewDataBinding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvRight10 = tvRight10;
    this.tvRight11 = tvRight11;
    this.tvRight12 = tvRight12;
    this.tvRight13 = tvRight13;
    this.tvRight14 = tvRight14;
    this.tvRight15 = tvRight15;
    this.tvRight16 = tvRight16;
    this.tvRight17 = tvRight17;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvRight8 = tvRight8;
    this.tvRight9 = tvRight9;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AcBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent so the root's layout parameters can be resolved, whether or not
    // the root is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<AcBuildBinding>inflateInternal(inflater, R.layout.ac_build, root, attachToRoot, component);
  }

  @NonNull
  public static AcBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and parent-dependent layout
    // parameters on it are not applied.
    return ViewDataBinding.<AcBuildBinding>inflateInternal(inflater, R.layout.ac_build, null, false, component);
  }

  /**
   * Binds an ac_build hierarchy that is already inflated, using the default component, rather than
   * inflating a new one.
   */
  public static AcBuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBuildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns to this type, so all 32 view
    // fields can be reached.
    return (AcBuildBinding)bind(component, view, R.layout.ac_build);
  }
}
