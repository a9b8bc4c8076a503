/*
 * Builds the AcBreedListBinding for ac_breed_list by placing each of its four id-bearing views
 * into a fixed slot and casting each slot to its field type. No variables are bound, so the dirty
 * flag is all that changes. invalidateAll sets mDirtyFlags and schedules a pass, and
 * executeBindings resets it to 0.
 */
package com.belronor.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

public class AcBreedListBindingImpl extends AcBreedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps toolbar to 1, tv_search_name to 2, smartRefreshLayout to 3 and recyclerview to 4, which
   * keeps slot 0 for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_search_name, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * All bits are set at the start, so the binding reports pending bindings until its first pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public AcBreedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 5 is the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AcBreedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the slots in parameter order, so the RecyclerView comes from slot 4 and the EditText
    // from slot 2.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (com.belronor.common.widget.MyToolbar) bindings[1]
        , (android.widget.EditText) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the inflation tag on the root ConstraintLayout before setRootTag stores this binding
    // there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Always returns false because the constructor declares zero local fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flags; no view is updated.
        mDirtyFlags = 0;
    }
  }
}
