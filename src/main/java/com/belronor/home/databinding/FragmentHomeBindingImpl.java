/*
 * Finds the twenty-two id'd views of fragment_home and the root LinearLayout in one walk of the
 * tree and hands them to FragmentHomeBinding. sViewsWithIds assigns each view id a slot from 1 to
 * 22, and mapBindings fills a twenty-three-slot array. The private constructor casts every slot to
 * its view type in the parent's argument order. The dirty-flag overrides keep ViewDataBinding's
 * rebind cycle running, though a rebind only resets the flag.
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
 * Concrete binding for fragment_home. It declares no variables and observes no fields, so it only holds
 * view references.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv2, 2);
    sViewsWithIds.put(R.id.tv_service_phone, 3);
    sViewsWithIds.put(R.id.smart_refresh_layout, 4);
    sViewsWithIds.put(R.id.bannar, 5);
    sViewsWithIds.put(R.id.tv_des, 6);
    sViewsWithIds.put(R.id.bannar_notice, 7);
    sViewsWithIds.put(R.id.iv1, 8);
    sViewsWithIds.put(R.id.iv2, 9);
    sViewsWithIds.put(R.id.iv3, 10);
    sViewsWithIds.put(R.id.iv4, 11);
    sViewsWithIds.put(R.id.iv5, 12);
    sViewsWithIds.put(R.id.iv6, 13);
    sViewsWithIds.put(R.id.iv7, 14);
    sViewsWithIds.put(R.id.iv8, 15);
    sViewsWithIds.put(R.id.iv9, 16);
    sViewsWithIds.put(R.id.iv10, 17);
    sViewsWithIds.put(R.id.tv_tab1, 18);
    sViewsWithIds.put(R.id.tv_tab2, 19);
    sViewsWithIds.put(R.id.tv_tab3, 20);
    sViewsWithIds.put(R.id.tv_tab4, 21);
    // Twenty-two ids plus slot 0 for the root make the 23 passed to mapBindings. A new id'd view
    // needs slot 23, a count of 24 and an extra constructor argument in both classes.
    sViewsWithIds.put(R.id.recycler_view, 22);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot and argument positions differ: bannar is slot 5 but the first argument, and iv10 is
    // slot 17 but the fourth, because arguments follow the parent's name order.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[5]
        , (com.youth.banner.Banner) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout, then setRootTag stores this binding on root so
    // DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, which will only clear the flag.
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
    // True until executeBindings has run after the last invalidateAll.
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
        mDirtyFlags = 0;
    }
  }
}
