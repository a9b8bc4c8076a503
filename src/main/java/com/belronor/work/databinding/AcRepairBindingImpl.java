/*
 * Builds the ac_repair binding over an inflated tree and tracks only whether a rebind is pending.
 * The public constructor collects the views with mapBindings into a two-slot array. The private
 * constructor hands the toolbar to the superclass, tags the root and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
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
 * Concrete binding for ac_repair. It declares no variables and observes no fields, so it only holds
 * view references.
 */
public class AcRepairBindingImpl extends AcRepairBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1. Either value counts as pending.
   */
  private long mDirtyFlags = -1L;

  public AcRepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 2: one slot for the root and one for the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AcRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.belronor.common.widget.MyToolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding on the root lets DataBindingUtil.getBinding return it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // executeBindings runs later, once requestRebind has scheduled it, not within this call.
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
      // With no variables, every id is reported as set and the value is dropped.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so only the flag is reset to 0, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
