/*
 * Fills FgRegisterBinding from an fg_register tree. The public constructor has mapBindings gather
 * views into an array through the id-to-slot table sViewsWithIds, and the private constructor
 * casts slots 1 to 9 into the base fields. Since the layout has no variables and no observed
 * fields, invalidateAll, hasPendingBindings and executeBindings just set, test and clear a single
 * dirty flag.
 */
package com.belronor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.login.R;

/**
 * Concrete binding for fg_register. It declares no variables and observes no fields, so it only holds
 * view references.
 */
public class FgRegisterBindingImpl extends FgRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the nine ids take slots 1 to 9 in the same order as the constructor's
    // view parameters.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.tv2, 3);
    sViewsWithIds.put(R.id.tv3, 4);
    sViewsWithIds.put(R.id.tv4, 5);
    sViewsWithIds.put(R.id.tv5, 6);
    sViewsWithIds.put(R.id.tv6, 7);
    sViewsWithIds.put(R.id.tv7, 8);
    sViewsWithIds.put(R.id.tv_ok, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits set at first, so the binding counts as pending until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public FgRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus nine ids; a smaller size would leave ids without a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FgRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order and parameter order agree: bindings[1] is toolbar and bindings[9] is tvOk.
    super(bindingComponent, root, 0
        , (com.belronor.common.widget.MyToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The layout tag mapBindings matched on is cleared, and setRootTag then records this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now.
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
      // Every variable id is reported as set and no value is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no bound expressions, clearing the flag is all a rebind does.
        mDirtyFlags = 0;
    }
  }
}
