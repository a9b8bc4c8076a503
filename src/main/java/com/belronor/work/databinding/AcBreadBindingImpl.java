/*
 * Builds the AcBreadBinding for ac_bread by walking the inflated tree once, putting each view that
 * has an id into an array slot, and passing the slots to the parent constructor. No variables or
 * observable fields are bound, so a rebind only clears the dirty flag. The one piece of shared
 * state is mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings guard by
 * locking on this.
 */
package com.belronor.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

public class AcBreadBindingImpl extends AcBreadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for the
   * root layout, so the eleven ids use slots 1 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.tv1, 3);
    sViewsWithIds.put(R.id.tv_right1, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.tv_right2, 6);
    sViewsWithIds.put(R.id.tv3, 7);
    sViewsWithIds.put(R.id.tv_right3, 8);
    sViewsWithIds.put(R.id.tv4, 9);
    sViewsWithIds.put(R.id.tv_right4, 10);
    sViewsWithIds.put(R.id.tvSubmit, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public AcBreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 12: the root in slot 0 plus the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AcBreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast selects its slot through sViewsWithIds. For example, R.id.scrollView maps to 2, so
    // bindings[2] becomes the NestedScrollView, and R.id.tv_right1 maps to 4, so bindings[4]
    // becomes tvRight1.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.belronor.common.widget.MyToolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root received during inflation, and setRootTag then stores this binding
    // on the root so it can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used; any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // Always returns false, so no field change triggers a rebind; the constructor also registers
    // zero local fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so running the pass only clears the flags, and
        // hasPendingBindings returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
