/*
 * Binds the search-person screen's view tree to AcSearchPersonBinding. The constructor has the
 * data-binding runtime collect the root and four id-tagged views into an array, passes the four
 * views up in the parent's parameter order, and marks itself dirty. With no variables or observed
 * fields, a rebind only resets the dirty flag.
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

public class AcSearchPersonBindingImpl extends AcSearchPersonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, and slot 0 holds the root, which is why mapBindings below is
        // asked for 5 entries.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_search_name, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public AcSearchPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow sViewsWithIds: R.id.smartRefreshLayout was put at 3, so bindings[3] becomes
     * the SmartRefreshLayout argument. The 0 means there are no observable fields.
     */
    private AcSearchPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (MyToolbar) bindings[1]
            , (EditText) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag attaches this binding to the root before the
        // first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings zeroes mDirtyFlags. It is synchronized with the
     * writers so updates are seen across threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are kept, so nothing is stored and every id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
