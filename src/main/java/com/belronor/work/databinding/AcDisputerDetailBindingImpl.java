/*
 * Builds the ac_disputer_detail binding by mapping the fifteen ids in sViewsWithIds to array slots
 * in one pass over the view tree, then casting each slot into the parent's field order. Rebind
 * state is a single long flag shared by invalidateAll, hasPendingBindings and executeBindings,
 * each guarded by synchronizing on this. With no variables or observed fields, the binding never
 * writes to its views.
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
 * Concrete binding for ac_disputer_detail. It declares no variables and observes no fields, so it only holds
 * view references.
 */
public class AcDisputerDetailBindingImpl extends AcDisputerDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the ids' order here, from toolbar at 1 to handle_recycler_view at 15. Slot 0 is
    // kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_right1, 2);
    sViewsWithIds.put(R.id.tv_right2, 3);
    sViewsWithIds.put(R.id.tv_right3, 4);
    sViewsWithIds.put(R.id.tv_right4, 5);
    sViewsWithIds.put(R.id.tv_right5, 6);
    sViewsWithIds.put(R.id.tv_right6, 7);
    sViewsWithIds.put(R.id.tv_right7, 8);
    sViewsWithIds.put(R.id.jia_recycler_view, 9);
    sViewsWithIds.put(R.id.yi_recycler_view, 10);
    sViewsWithIds.put(R.id.tv10, 11);
    sViewsWithIds.put(R.id.pic_recycler_view, 12);
    sViewsWithIds.put(R.id.tv11, 13);
    sViewsWithIds.put(R.id.tv12, 14);
    sViewsWithIds.put(R.id.handle_recycler_view, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits are set at first, so the binding reports pending work from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  public AcDisputerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 16 covers slot 0 for the root plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private AcDisputerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: the first parameter, handleRecyclerView, takes bindings[15],
    // while yiRecyclerView, last in the list, takes bindings[10].
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.belronor.common.widget.MyToolbar) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    // The root LinearLayout from slot 0 has its tag cleared after mapping, before setRootTag
    // stores this binding on root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and asks the runtime to schedule executeBindings.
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
        // Nonzero, whether -1 or 0x1, means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no declared variables, every id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind; no view is updated here.
        mDirtyFlags = 0;
    }
  }
}
