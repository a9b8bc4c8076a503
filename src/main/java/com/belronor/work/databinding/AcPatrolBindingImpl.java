/*
 * Builds the concrete binding for the patrol layout. A static table assigns each view with an id a
 * slot, and mapBindings fills a 30-entry array from the inflated tree, with the root
 * ConstraintLayout in slot 0. The private constructor casts those slots into the parent's view
 * fields. With no variables or observed fields, the binding work reduces to a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.belronor.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

public class AcPatrolBindingImpl extends AcPatrolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table built once per class. Slots run from 1 to 29, with 0 kept for the root,
     * which is why 30 is passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        // For example, scrollView takes slot 2, and bindings[2] is cast to NestedScrollView as the
        // parent's second view argument.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.tv_right2, 4);
        sViewsWithIds.put(R.id.tv3, 5);
        sViewsWithIds.put(R.id.tv_right3, 6);
        sViewsWithIds.put(R.id.tv4, 7);
        sViewsWithIds.put(R.id.tv_right4, 8);
        sViewsWithIds.put(R.id.tv5, 9);
        sViewsWithIds.put(R.id.tv_right5, 10);
        sViewsWithIds.put(R.id.tv6, 11);
        sViewsWithIds.put(R.id.tv_right6, 12);
        sViewsWithIds.put(R.id.tv7, 13);
        sViewsWithIds.put(R.id.tv_right7, 14);
        sViewsWithIds.put(R.id.tv8, 15);
        sViewsWithIds.put(R.id.tv_right8, 16);
        sViewsWithIds.put(R.id.tv9, 17);
        sViewsWithIds.put(R.id.tv_right9, 18);
        sViewsWithIds.put(R.id.tv10, 19);
        sViewsWithIds.put(R.id.tv_right10, 20);
        sViewsWithIds.put(R.id.tv11, 21);
        sViewsWithIds.put(R.id.tv_right11, 22);
        sViewsWithIds.put(R.id.tv12, 23);
        sViewsWithIds.put(R.id.tv_right12, 24);
        sViewsWithIds.put(R.id.tv13, 25);
        sViewsWithIds.put(R.id.tv_right13, 26);
        sViewsWithIds.put(R.id.tv14, 27);
        sViewsWithIds.put(R.id.pic_recyclerView, 28);
        sViewsWithIds.put(R.id.tvSubmit, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcPatrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AcPatrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class: tv_right4 in slot 8 is cast to EditText while
        // tv_right3 in slot 6 is cast to TextView, and a wrong type throws ClassCastException
        // here. Arguments follow the parent's parameter order, not slot order, and the 0 means no
        // fields are observed.
        super(bindingComponent, root, 0
            , (com.belronor.common.widget.SubRecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.belronor.common.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            );
        // Keeps the root from slot 0 and resets its tag; setRootTag then records this binding on
        // the root so a later bind on the same view finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which here only clears the flag.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock before requesting a rebind, because a non-volatile long field is
     * not written atomically.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings resets the flags, and reads them under the same lock the
     * writers use.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
