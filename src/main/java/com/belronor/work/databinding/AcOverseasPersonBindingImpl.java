/*
 * Concrete binding for ac_overseas_person. A single mapBindings pass fills a 55-slot array with
 * the root and the 54 identified views. The private constructor casts each slot to its field's
 * type and hands the views to the base class. One dirty-flag word is kept under the instance lock.
 * The layout has no variables or observed fields, so executeBindings only clears that flag and a
 * rebind never writes to any view.
 */
package com.belronor.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

public class AcOverseasPersonBindingImpl extends AcOverseasPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout's id order, with 0 kept for the root: toolbar is 1, scrollView
        // is 2, then tv1 and tv_right1 take 3 and 4, and so on in pairs. tv_des1 at 23 and tv_des2
        // at 34 each shift the later pairs by one. tv23 at 49 is followed by iv_pic,
        // event_recyclerView, tv24, tv_right24 and tvSubmit at 50 to 54.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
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
        sViewsWithIds.put(R.id.tv_des1, 23);
        sViewsWithIds.put(R.id.tv11, 24);
        sViewsWithIds.put(R.id.tv_right11, 25);
        sViewsWithIds.put(R.id.tv12, 26);
        sViewsWithIds.put(R.id.tv_right12, 27);
        sViewsWithIds.put(R.id.tv13, 28);
        sViewsWithIds.put(R.id.tv_right13, 29);
        sViewsWithIds.put(R.id.tv14, 30);
        sViewsWithIds.put(R.id.tv_right14, 31);
        sViewsWithIds.put(R.id.tv15, 32);
        sViewsWithIds.put(R.id.tv_right15, 33);
        sViewsWithIds.put(R.id.tv_des2, 34);
        sViewsWithIds.put(R.id.tv16, 35);
        sViewsWithIds.put(R.id.tv_right16, 36);
        sViewsWithIds.put(R.id.tv17, 37);
        sViewsWithIds.put(R.id.tv_right17, 38);
        sViewsWithIds.put(R.id.tv18, 39);
        sViewsWithIds.put(R.id.tv_right18, 40);
        sViewsWithIds.put(R.id.tv19, 41);
        sViewsWithIds.put(R.id.tv_right19, 42);
        sViewsWithIds.put(R.id.tv20, 43);
        sViewsWithIds.put(R.id.tv_right20, 44);
        sViewsWithIds.put(R.id.tv21, 45);
        sViewsWithIds.put(R.id.tv_right21, 46);
        sViewsWithIds.put(R.id.tv22, 47);
        sViewsWithIds.put(R.id.tv_right22, 48);
        sViewsWithIds.put(R.id.tv23, 49);
        sViewsWithIds.put(R.id.iv_pic, 50);
        sViewsWithIds.put(R.id.event_recyclerView, 51);
        sViewsWithIds.put(R.id.tv24, 52);
        sViewsWithIds.put(R.id.tv_right24, 53);
        sViewsWithIds.put(R.id.tvSubmit, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcOverseasPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array length, one more than the highest slot 54, so every mapped index is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private AcOverseasPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read to match the base constructor's parameter order, not in slot order: tv10
        // is bindings[21] and tvRight1 is bindings[4]. A wrong index here would throw
        // ClassCastException where the types differ, or quietly swap two views where the types
        // match.
        super(bindingComponent, root, 0
            , (com.belronor.common.widget.SubRecyclerView) bindings[51]
            , (android.widget.ImageView) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.belronor.common.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[53]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            );
        // Slot 0 holds the root ConstraintLayout, which has no public field and is kept only in
        // this private one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so the view can be
        // mapped back to the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer with 1, and the first executeBindings
                // later sets it to 0. That single flag stands for the whole binding because there
                // are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings stays true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // write from either one is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0, which makes hasPendingBindings return false; no view property
        // is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
