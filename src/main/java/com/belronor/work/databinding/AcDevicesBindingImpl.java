/*
 * Builds the ac_devices binding from an inflated tree and passes thirteen found views up to
 * AcDevicesBinding. The public constructor has mapBindings fill a fourteen-slot array with the
 * root at slot 0, and the private constructor casts each slot into the parent's fields. No
 * variables or observed fields exist, so the dirty flag only records whether executeBindings has
 * run since the last invalidateAll.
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
 * Concrete binding for ac_devices. It declares no variables and observes no fields, so it only holds
 * view references.
 */
public class AcDevicesBindingImpl extends AcDevicesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the put order: toolbar 1, scrollView 2, tv_right0 to tv_right9 at 3 to 12, and
    // tvSubmit 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.tv_right0, 3);
    sViewsWithIds.put(R.id.tv_right1, 4);
    sViewsWithIds.put(R.id.tv_right2, 5);
    sViewsWithIds.put(R.id.tv_right3, 6);
    sViewsWithIds.put(R.id.tv_right4, 7);
    sViewsWithIds.put(R.id.tv_right5, 8);
    sViewsWithIds.put(R.id.tv_right6, 9);
    sViewsWithIds.put(R.id.tv_right7, 10);
    sViewsWithIds.put(R.id.tv_right8, 11);
    sViewsWithIds.put(R.id.tv_right9, 12);
    sViewsWithIds.put(R.id.tvSubmit, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits set until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public AcDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: root at 0 plus slots 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AcDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent lists scrollView first, so bindings[2] precedes bindings[1]; from tvRight0
    // onward, slot order and parameter order agree.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.belronor.common.widget.MyToolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[13]
        );
    // Slot 0 is the root LinearLayout; its tag is cleared and setRootTag ties this binding to
    // root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Same lock as executeBindings and hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, 1 or the initial -1, means pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id with true and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flag only; no view is written.
        mDirtyFlags = 0;
    }
  }
}
