/*
 * Finds the fourteen id'd views of activity_low_detail plus the root LinearLayout in one pass and
 * hands them to ActivityLowDetailBinding. sViewsWithIds gives each view id a slot from 1 to 14,
 * and mapBindings fills a fifteen-slot array from the tree. The private constructor casts the
 * slots into the parent's argument order. The remaining overrides keep the dirty flag that
 * ViewDataBinding checks, but a rebind has no work to do.
 */
package com.belronor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.home.R;

/**
 * Concrete binding for activity_low_detail. It declares no variables and observes no fields, so it only holds
 * view references.
 */
public class ActivityLowDetailBindingImpl extends ActivityLowDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_sex, 3);
    sViewsWithIds.put(R.id.tv_study, 4);
    sViewsWithIds.put(R.id.tv_nation, 5);
    sViewsWithIds.put(R.id.tv_bri, 6);
    sViewsWithIds.put(R.id.tv_zzmm, 7);
    sViewsWithIds.put(R.id.tv_area, 8);
    sViewsWithIds.put(R.id.tv_phone, 9);
    sViewsWithIds.put(R.id.tv1, 10);
    sViewsWithIds.put(R.id.tv2, 11);
    sViewsWithIds.put(R.id.tv3, 12);
    sViewsWithIds.put(R.id.tv4, 13);
    // Fourteen ids plus slot 0 for the root give the 15 passed to mapBindings, so the two numbers
    // must change together.
    sViewsWithIds.put(R.id.tv5, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set so hasPendingBindings is true from the start; invalidateAll in the
   * constructor then sets it to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public ActivityLowDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityLowDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched to arguments by name, not position: the parent's second argument, tv1, is
    // slot 10, and its ninth, tvName, is slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag and writes to no view, so text set from outside survives a rebind.
        mDirtyFlags = 0;
    }
  }
}
