/*
 * Finds the views of a layout that has a toolbar, a scroll view, thirty tv/tv_right pairs and a
 * submit button, and hands each one to the parent class as a typed reference. The public
 * constructor has mapBindings walk the root view into a 64-slot array using the static id-to-slot
 * table. The private constructor then casts each slot in the parent's parameter order, tags the
 * root and marks the binding dirty. No variables or observed fields exist, so a binding pass only
 * clears mDirtyFlags and writes nothing to any view.
 */
package com.belronor.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

/**
 * Keeps only the root layout and a dirty mask itself, and passes every other view to the parent
 * constructor.
 */
public class ActivityCollectionPeopleBindingImpl extends ActivityCollectionPeopleBinding  {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below and only read after that, by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so numbering starts at 1. Each tv/tv_right pair takes
        // two consecutive slots: pair n uses 2n+1 and 2n+2, so tv1 is 3 and tv_right1 is 4, and
        // tv10 is 21 and tv_right10 is 22.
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
        sViewsWithIds.put(R.id.tv11, 23);
        sViewsWithIds.put(R.id.tv_right11, 24);
        sViewsWithIds.put(R.id.tv12, 25);
        sViewsWithIds.put(R.id.tv_right12, 26);
        sViewsWithIds.put(R.id.tv13, 27);
        sViewsWithIds.put(R.id.tv_right13, 28);
        sViewsWithIds.put(R.id.tv14, 29);
        sViewsWithIds.put(R.id.tv_right14, 30);
        sViewsWithIds.put(R.id.tv15, 31);
        sViewsWithIds.put(R.id.tv_right15, 32);
        sViewsWithIds.put(R.id.tv16, 33);
        sViewsWithIds.put(R.id.tv_right16, 34);
        sViewsWithIds.put(R.id.tv17, 35);
        sViewsWithIds.put(R.id.tv_right17, 36);
        sViewsWithIds.put(R.id.tv18, 37);
        sViewsWithIds.put(R.id.tv_right18, 38);
        sViewsWithIds.put(R.id.tv19, 39);
        sViewsWithIds.put(R.id.tv_right19, 40);
        sViewsWithIds.put(R.id.tv20, 41);
        sViewsWithIds.put(R.id.tv_right20, 42);
        sViewsWithIds.put(R.id.tv21, 43);
        sViewsWithIds.put(R.id.tv_right21, 44);
        sViewsWithIds.put(R.id.tv22, 45);
        sViewsWithIds.put(R.id.tv_right22, 46);
        sViewsWithIds.put(R.id.tv23, 47);
        sViewsWithIds.put(R.id.tv_right23, 48);
        sViewsWithIds.put(R.id.tv24, 49);
        sViewsWithIds.put(R.id.tv_right24, 50);
        sViewsWithIds.put(R.id.tv25, 51);
        sViewsWithIds.put(R.id.tv_right25, 52);
        sViewsWithIds.put(R.id.tv26, 53);
        sViewsWithIds.put(R.id.tv_right26, 54);
        sViewsWithIds.put(R.id.tv27, 55);
        sViewsWithIds.put(R.id.tv_right27, 56);
        sViewsWithIds.put(R.id.tv28, 57);
        sViewsWithIds.put(R.id.tv_right28, 58);
        sViewsWithIds.put(R.id.tv29, 59);
        sViewsWithIds.put(R.id.tv_right29, 60);
        sViewsWithIds.put(R.id.tv30, 61);
        sViewsWithIds.put(R.id.tv_right30, 62);
        // tvSubmit takes the last slot, 63, which is why the slot count passed to mapBindings is
        // 64 (indexes 0 to 63).
        sViewsWithIds.put(R.id.tvSubmit, 63);
    }
    /**
     * The root ConstraintLayout from slot 0; it is the only view this class stores itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills one slot per entry in sViewsWithIds plus the root, and the private
     * constructor consumes that array. Changing a slot number in the table without changing the
     * matching cast would hand the wrong view to the parent or throw ClassCastException.
     */
    public ActivityCollectionPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, which sorts names as text, so bindings[3] for tv1
     * is followed by bindings[21] for tv10, not bindings[5] for tv2. The leading 0 means no
     * observable fields are tracked. Slots 6, 8, 16, 18, 22, 30, 32, 34, 38, 48, 54, 60 and 62 are
     * all tv_right views and are cast to EditText; the remaining tv_right slots are cast to
     * TextView. Each cast has to match the view's real class.
     */
    private ActivityCollectionPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.belronor.common.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[62]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[63]
            );
        // Slot 0 always holds the root, because mapBindings reserves it for the view passed in.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has located the view; the binding is
        // attached separately by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests never sees a
        // half-built object.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with the single bit 0x1, then asks for a rebind;
     * executeBindings clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings call, and again after each
     * invalidateAll; no view state is consulted.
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
     * Accepts any variableId and stores nothing, because the class has no variable fields; the
     * result is always true.
     */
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
