/*
 * Fills FragmentGoveBinding's fields from a ten-slot view array built by mapBindings, and keeps a
 * single dirty flag that has nothing to bind. The constructor maps ids to slots, passes the views
 * on in parameter order, stores the binding on the root and invalidates itself, which schedules a
 * first, empty rebind.
 */
package com.belronor.gove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.gove.R;

/**
 * Concrete binding for fragment_gove. It declares no variables and observes no fields, so it only holds
 * view references.
 */
public class FragmentGoveBindingImpl extends FragmentGoveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, passed on as the SwipeRefreshLayout. Slots 1 to 9 follow this table.
    sViewsWithIds.put(R.id.smartRefreshLayout, 1);
    sViewsWithIds.put(R.id.bannar, 2);
    sViewsWithIds.put(R.id.iv1, 3);
    sViewsWithIds.put(R.id.iv2, 4);
    sViewsWithIds.put(R.id.iv3, 5);
    sViewsWithIds.put(R.id.iv4, 6);
    sViewsWithIds.put(R.id.recyclerView1, 7);
    sViewsWithIds.put(R.id.tvWaitDes, 8);
    sViewsWithIds.put(R.id.recyclerViewWait, 9);
  }
  // views
  private long mDirtyFlags = -1L;

  public FragmentGoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the highest slot number, 9, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentGoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order. Slot 2 comes first as bannar,
    // slot 9 comes before slot 1, and root slot 0 goes in as swipeRefreshLayout.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one pending bit, then requests a rebind. executeBindings later clears the bit.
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
    // Accepts every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (count 0 above), so this returns false and requests no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag. hasPendingBindings then reports false until invalidateAll runs
        // again.
        mDirtyFlags = 0;
    }
  }
}
