/*
 * Wires the ac_survey view tree into AcSurveyBinding. mapBindings collects the root plus 25
 * id-tagged views into a 26-slot array, and the private constructor casts each slot to its field's
 * type and passes them up in the parent's parameter order. The binding then marks itself dirty and
 * requests a rebind. With no variables or observed fields, executeBindings only resets the dirty
 * flag.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.widget.MyToolbar;
import com.belronor.common.widget.SubRecyclerView;
import com.belronor.work.R;

public class AcSurveyBindingImpl extends AcSurveyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the ids take slots 1 to 25. Each tvN sits at 2N+1 and its
        // tv_rightN at 2N+2; for example, tv10 is at 21 and tv_right10 at 22.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv_right1, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.tv_right2, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.tv_right3, 8);
        sViewsWithIds.put(R.id.tv4, 9);
        sViewsWithIds.put(R.id.tv_right4, 10);
        sViewsWithIds.put(R.id.tv5, 11);
        sViewsWithIds.put(R.id.tv_right5, 12);
        sViewsWithIds.put(R.id.tv6, 13);
        sViewsWithIds.put(R.id.tv_right6, 14);
        sViewsWithIds.put(R.id.tv7, 15);
        sViewsWithIds.put(R.id.tv_right7, 16);
        sViewsWithIds.put(R.id.tv8, 17);
        sViewsWithIds.put(R.id.tv_right8, 18);
        sViewsWithIds.put(R.id.tv9, 19);
        sViewsWithIds.put(R.id.tv_right9, 20);
        sViewsWithIds.put(R.id.tv10, 21);
        sViewsWithIds.put(R.id.tv_right10, 22);
        sViewsWithIds.put(R.id.tv13, 23);
        sViewsWithIds.put(R.id.picRecyclerView, 24);
        sViewsWithIds.put(R.id.tvSubmit, 25);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public AcSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one slot for the root plus the 25 ids above, so adding an id needs both a slot
        // there and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's sorted parameter order, not slot order. tv10 is the fifth
     * argument, so it takes bindings[21], the slot sViewsWithIds gave R.id.tv10. Casting a slot to
     * the wrong widget type throws ClassCastException at runtime.
     */
    private AcSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SubRecyclerView) bindings[24]
            , (NestedScrollView) bindings[2]
            , (MyToolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (EditText) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[12]
            , (EditText) bindings[14]
            , (EditText) bindings[16]
            , (EditText) bindings[18]
            , (EditText) bindings[20]
            , (AppCompatButton) bindings[25]
            );
        // Slot 0 is the root view itself, cast to ConstraintLayout. Its tag is cleared and the
        // binding is attached to root before the first rebind is scheduled.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets mDirtyFlags to 1, replacing the all-ones initial value, and requestRebind schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs. It is synchronized with the writers of
     * mDirtyFlags so updates are seen across threads.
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
