/*
 * Fills the four view fields of AcPlaceListBinding from the ac_place_list layout and tracks
 * whether a rebind is pending. mapBindings walks the root once and places the toolbar, the search
 * field, the refresh layout and the list into slots 1 to 4. The private constructor casts those
 * slots into the parent's fields and registers this binding on the root view. There are no
 * variables, so rebinding only clears a flag.
 */
package com.belronor.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AcPlaceListBindingImpl extends AcPlaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow layout order, starting at 1 because slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_search_name, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AcPlaceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root in slot 0 plus the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AcPlaceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects recyclerview first, so slots are read in reverse: 4, 3, 1, then 2 for
        // tvSearchName. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (MyToolbar) bindings[1]
                , (EditText) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag from mapping, and setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit records the pending rebind, because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no variable is read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to update in the views, so resetting the flags finishes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
