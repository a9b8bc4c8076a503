/*
 * Builds the concrete binding for the overseas person detail layout. A static table gives each
 * view with an id a fixed slot, and mapBindings walks the inflated tree to fill a 54-entry array
 * from that table, with slot 0 holding the root ConstraintLayout. The private constructor casts
 * those slots into the parent's view fields. With no variables and no observed fields, the binding
 * work reduces to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.belronor.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

public class AcOverseasPersonDetailBindingImpl extends AcOverseasPersonDetailBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is reserved for the root and is not
     * listed, so the highest slot here, 53, sets the array size of 54.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.tv9, 18);
        sViewsWithIds.put(R.id.tv_right9, 19);
        sViewsWithIds.put(R.id.tv10, 20);
        sViewsWithIds.put(R.id.tv_right10, 21);
        sViewsWithIds.put(R.id.tv_des1, 22);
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
        sViewsWithIds.put(R.id.tv_des2, 33);
        sViewsWithIds.put(R.id.tv16, 34);
        sViewsWithIds.put(R.id.tv_right16, 35);
        sViewsWithIds.put(R.id.tv17, 36);
        sViewsWithIds.put(R.id.tv_right17, 37);
        sViewsWithIds.put(R.id.tv18, 38);
        sViewsWithIds.put(R.id.tv_right18, 39);
        sViewsWithIds.put(R.id.tv19, 40);
        sViewsWithIds.put(R.id.tv_right19, 41);
        sViewsWithIds.put(R.id.tv20, 42);
        sViewsWithIds.put(R.id.tv_right20, 43);
        sViewsWithIds.put(R.id.tv21, 44);
        sViewsWithIds.put(R.id.tv_right21, 45);
        sViewsWithIds.put(R.id.tv22, 46);
        sViewsWithIds.put(R.id.tv_right22, 47);
        sViewsWithIds.put(R.id.tv23, 48);
        sViewsWithIds.put(R.id.iv_pic, 49);
        // event_recyclerView lands in slot 50; the constructor passes bindings[50] as the first
        // view argument, which matches eventRecyclerView, the parent's first field.
        sViewsWithIds.put(R.id.event_recyclerView, 50);
        sViewsWithIds.put(R.id.tv24, 51);
        sViewsWithIds.put(R.id.tv_right24, 52);
        sViewsWithIds.put(R.id.tvSubmit, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings scans root once using the table above, and its array goes to the private
     * constructor; the size 54 must cover slots 0 to 53.
     */
    public AcOverseasPersonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view class, or construction fails with ClassCastException.
     * Arguments follow the parent's parameter order rather than slot order: tv1 comes from
     * bindings[2], tv10 from bindings[20] and tv2 from bindings[4]. The 0 means no observable
     * fields are tracked.
     */
    private AcOverseasPersonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belronor.common.widget.SubRecyclerView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (com.belronor.common.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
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
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[53]
            );
        // Resets the root's tag to null once mapping is done; setRootTag then records this binding
        // on the root so that a later bind on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which here only clears the flag.
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 under the lock, then requestRebind schedules executeBindings. The
     * lock matters because a non-volatile long field is not written atomically.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flags.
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
     * Reports true for any variableId and stores nothing, since the class keeps no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 there are no observed fields, so no change is ever marked
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 and writes no view, so hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
