/*
 * Maps the views of the ac_person_house layout into the fields of AcPersonHouseBinding and tracks
 * whether a rebind is pending. The public constructor walks the root view once through
 * mapBindings, which uses sViewsWithIds to put each view with an id into a fixed array slot. The
 * private constructor then casts those slots into the parent's fields. The layout binds no
 * variables or observable fields, so the dirty-flag methods only set and clear one pending bit.
 */
package com.belronor.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.work.R;

public class AcPersonHouseBindingImpl extends AcPersonHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array that mapBindings fills. Slot 0 holds the root layout, so
        // numbering starts at 1, and the array size passed below must be one more than the highest
        // slot, 18.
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
        sViewsWithIds.put(R.id.tv5, 10);
        sViewsWithIds.put(R.id.tv_right5, 11);
        sViewsWithIds.put(R.id.tv6, 12);
        sViewsWithIds.put(R.id.tv_right6, 13);
        sViewsWithIds.put(R.id.tv7, 14);
        sViewsWithIds.put(R.id.tv_right7, 15);
        sViewsWithIds.put(R.id.tv8, 16);
        sViewsWithIds.put(R.id.tv_right8, 17);
        sViewsWithIds.put(R.id.tvSubmit, 18);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AcPersonHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 covers slots 0 through 18. A smaller size would leave no room for the highest
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AcPersonHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which lists every left label before every
        // right-hand view, so the slots are read out of order. For example, tv1 is slot 2, tv2 is
        // slot 4 and tvRight1 is slot 3. Each cast must match the view type in the layout, for
        // example slots 5, 13 and 17 are EditText.
        super(bindingComponent, root, 0
                , (MyToolbar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[3]
                , (EditText) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (EditText) bindings[13]
                , (TextView) bindings[15]
                , (EditText) bindings[17]
                , (AppCompatButton) bindings[18]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag the root carried during mapping, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. The dirty-flag field initializer has already run by this
        // point, because it runs right after super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because there are no variables whose changes need separate bits.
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
        boolean variableSet = true;
        // Returns true for any id and stores nothing, since executeBindings reads no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and this
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply to the views. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
