/*
 * Builds the AcBreedDetailBinding for ac_breed_detail by collecting the views that have ids into
 * an array in one pass over the tree, then casting each slot to its field type. The layout binds
 * no variables or observables, so mDirtyFlags is the only state. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, all while locking on this.
 */
package com.belronor.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

public class AcBreedDetailBindingImpl extends AcBreedDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1 to 10 to the ten view ids; slot 0 holds the root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.tv_right1, 3);
    sViewsWithIds.put(R.id.tv2, 4);
    sViewsWithIds.put(R.id.tv_right2, 5);
    sViewsWithIds.put(R.id.tv3, 6);
    sViewsWithIds.put(R.id.tv_right3, 7);
    sViewsWithIds.put(R.id.tv4, 8);
    sViewsWithIds.put(R.id.tv_right4, 9);
    sViewsWithIds.put(R.id.tvSubmit, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Begins as all ones, so a binding counts as dirty from the moment it is constructed.
   */
  private long mDirtyFlags = -1L;

  public AcBreedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array needs 11 slots, one for the root plus ten ids; an id missing from the tree leaves
    // its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AcBreedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are listed in parameter order, not in numeric order. For example, tv2 is R.id.tv2 in
    // slot 4 and tvRight1 is R.id.tv_right1 in slot 3.
    super(bindingComponent, root, 0
        , (com.belronor.common.widget.MyToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag left on the root by inflation; setRootTag then puts this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind, which here only resets mDirtyFlags to 0.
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
        // Checks the flag under the same lock that invalidateAll and executeBindings use, so the
        // result reflects their latest writes.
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
    // No observable fields are registered, so there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view receives a value, so the pass consists only of clearing the flags.
        mDirtyFlags = 0;
    }
  }
}
