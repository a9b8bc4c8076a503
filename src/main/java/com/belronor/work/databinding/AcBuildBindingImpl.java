/*
 * Holds the views of the ac_build layout: a toolbar, a NestedScrollView, sixteen tvN and tv_rightN
 * pairs and a submit button. The public constructor has mapBindings fill a 36-slot array from the
 * root and sViewsWithIds. The private constructor casts each slot to its widget type and hands the
 * views to the base class. The remaining methods only manage the mDirtyFlags word under the
 * instance lock.
 */
package com.belronor.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

/**
 * Concrete binding for ac_build. It declares no variables and observes no fields, so it only holds
 * view references.
 */
public class AcBuildBindingImpl extends AcBuildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Label ids take the odd slots and each tv_right partner takes the even slot after its label,
    // so tv2 is 3 and tv_right2 is 4, up to tv17 at 33 and tv_right17 at 34. tvSubmit takes the
    // last slot, 35.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.tv2, 3);
    sViewsWithIds.put(R.id.tv_right2, 4);
    sViewsWithIds.put(R.id.tv3, 5);
    sViewsWithIds.put(R.id.tv_right3, 6);
    sViewsWithIds.put(R.id.tv4, 7);
    sViewsWithIds.put(R.id.tv_right4, 8);
    sViewsWithIds.put(R.id.tv5, 9);
    sViewsWithIds.put(R.id.tv_right5, 10);
    sViewsWithIds.put(R.id.tv6, 11);
    sViewsWithIds.put(R.id.tv_right6, 12);
    sViewsWithIds.put(R.id.tv7, 13);
    sViewsWithIds.put(R.id.tv_right7, 14);
    sViewsWithIds.put(R.id.tv8, 15);
    sViewsWithIds.put(R.id.tv_right8, 16);
    sViewsWithIds.put(R.id.tv9, 17);
    sViewsWithIds.put(R.id.tv_right9, 18);
    sViewsWithIds.put(R.id.tv10, 19);
    sViewsWithIds.put(R.id.tv_right10, 20);
    sViewsWithIds.put(R.id.tv11, 21);
    sViewsWithIds.put(R.id.tv_right11, 22);
    sViewsWithIds.put(R.id.tv12, 23);
    sViewsWithIds.put(R.id.tv_right12, 24);
    sViewsWithIds.put(R.id.tv13, 25);
    sViewsWithIds.put(R.id.tv_right13, 26);
    sViewsWithIds.put(R.id.tv14, 27);
    sViewsWithIds.put(R.id.tv_right14, 28);
    sViewsWithIds.put(R.id.tv15, 29);
    sViewsWithIds.put(R.id.tv_right15, 30);
    sViewsWithIds.put(R.id.tv16, 31);
    sViewsWithIds.put(R.id.tv_right16, 32);
    sViewsWithIds.put(R.id.tv17, 33);
    sViewsWithIds.put(R.id.tv_right17, 34);
    sViewsWithIds.put(R.id.tvSubmit, 35);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Begins as -1, with every bit set, so the binding counts as dirty from creation until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AcBuildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is one more than the highest slot, 35, because slot 0 holds the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private AcBuildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: the third is
    // bindings[19], which sViewsWithIds gives to tv10. Each cast must match the widget in the
    // layout. Nine tv_right slots (8, 10, 12, 14, 16, 18, 24, 28 and 32) are EditText and the rest
    // are TextView, so changing a view's class in the layout means changing its cast here, or a
    // ClassCastException follows.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.belronor.common.widget.MyToolbar) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.EditText) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.EditText) bindings[28]
        , (android.widget.TextView) bindings[30]
        , (android.widget.EditText) bindings[32]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[18]
        , (androidx.appcompat.widget.AppCompatButton) bindings[35]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses, and setting it marks one full pass as needed.
        mDirtyFlags = 0x1L;
    }
    // The pass runs later through requestRebind, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use for writing, so a
        // 64-bit value written by another thread is never seen half-written.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no variables or expressions there is nothing to apply, so zeroing the flags just
        // ends the pending state.
        mDirtyFlags = 0;
    }
  }
}
