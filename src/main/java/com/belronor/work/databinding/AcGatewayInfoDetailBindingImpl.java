/*
 * Holds typed references to the views of the ac_gateway_info_detail layout and keeps a one-bit
 * rebind state. The public constructor walks the inflated tree once with mapBindings, which fills
 * a 46-slot array using the id-to-slot table built in the static block. It then hands the typed
 * slots to the superclass constructor and schedules a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this object.
 * executeBindings only clears that flag, because there are no variables or observed fields to push
 * into the views.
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
 * Concrete binding for ac_gateway_info_detail. It declares no variables and observes no fields, so it only holds
 * view references.
 */
public class AcGatewayInfoDetailBindingImpl extends AcGatewayInfoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root, so
   * slots run 1 to 45. Slot numbers stay consecutive where the id names skip a number: tv_right9
   * gets slot 9 and tv_right11 gets slot 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_right2, 2);
    sViewsWithIds.put(R.id.tv_right3, 3);
    sViewsWithIds.put(R.id.tv_right4, 4);
    sViewsWithIds.put(R.id.tv_right5, 5);
    sViewsWithIds.put(R.id.tv_right6, 6);
    sViewsWithIds.put(R.id.tv_right7, 7);
    sViewsWithIds.put(R.id.tv_right8, 8);
    sViewsWithIds.put(R.id.tv_right9, 9);
    sViewsWithIds.put(R.id.tv_right11, 10);
    sViewsWithIds.put(R.id.tv_right12, 11);
    sViewsWithIds.put(R.id.tv_right13, 12);
    sViewsWithIds.put(R.id.tv_right14, 13);
    sViewsWithIds.put(R.id.tv_right15, 14);
    sViewsWithIds.put(R.id.tv_right16, 15);
    sViewsWithIds.put(R.id.tv_right17, 16);
    sViewsWithIds.put(R.id.tv_right18, 17);
    sViewsWithIds.put(R.id.tv_right19, 18);
    sViewsWithIds.put(R.id.tv_right20, 19);
    sViewsWithIds.put(R.id.tv_right21, 20);
    sViewsWithIds.put(R.id.tv_right22, 21);
    sViewsWithIds.put(R.id.tv_right23, 22);
    sViewsWithIds.put(R.id.tv_right24, 23);
    sViewsWithIds.put(R.id.tv_right25, 24);
    sViewsWithIds.put(R.id.tv_right26, 25);
    sViewsWithIds.put(R.id.tv_right27, 26);
    sViewsWithIds.put(R.id.tv_right28, 27);
    sViewsWithIds.put(R.id.tv_right29, 28);
    sViewsWithIds.put(R.id.tv_right31, 29);
    sViewsWithIds.put(R.id.tv_right32, 30);
    sViewsWithIds.put(R.id.tv_right33, 31);
    sViewsWithIds.put(R.id.tv_right34, 32);
    sViewsWithIds.put(R.id.tv_right35, 33);
    sViewsWithIds.put(R.id.tv_right36, 34);
    sViewsWithIds.put(R.id.tv_right37, 35);
    sViewsWithIds.put(R.id.tv_right38, 36);
    sViewsWithIds.put(R.id.tv_right39, 37);
    sViewsWithIds.put(R.id.tv_right40, 38);
    sViewsWithIds.put(R.id.tv_right41, 39);
    sViewsWithIds.put(R.id.tv_right42, 40);
    sViewsWithIds.put(R.id.tv_right43, 41);
    sViewsWithIds.put(R.id.tv_right44, 42);
    sViewsWithIds.put(R.id.tv_right45, 43);
    sViewsWithIds.put(R.id.tv_right46, 44);
    sViewsWithIds.put(R.id.tvSubmit, 45);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public AcGatewayInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 46 is the array size: 45 mapped ids plus the root in slot 0. sIncludes is null, so no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }
  private AcGatewayInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. bindings[10] (tv_right11)
    // comes right after the toolbar, and bindings[2] (tv_right2) is the eleventh argument. Each
    // cast must match the view's type in the layout or a ClassCastException is thrown here. The 0
    // means no local fields are observed.
    super(bindingComponent, root, 0
        , (com.belronor.common.widget.MyToolbar) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[45]
        );
    // Slot 0 is the layout root, which has no entry in the id table. Its plain tag is cleared once
    // mapping is done.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view. invalidateAll then marks it dirty and requests the
    // first rebind, and it comes last so that every view field is assigned before any rebind can
    // run.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag because no variables exist; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that executeBindings uses to clear the flag, so a write made on
        // another thread is seen here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variableId and discards the value; nothing is stored and no rebind is
    // requested.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty state. With no expressions to evaluate, the views are left untouched,
    // and hasPendingBindings returns false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
