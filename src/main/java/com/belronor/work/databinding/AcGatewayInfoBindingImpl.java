/*
 * Builds the concrete binding for ac_gateway_info by mapping each view id to a fixed slot number
 * and letting ViewDataBinding.mapBindings walk the inflated tree into an array of 93 slots. The
 * private constructor reads those slots back, casts each to its widget type and passes them to the
 * superclass in that class's field order. The layout has no variables, observable fields or
 * binding expressions, so the rebind cycle only tracks and clears a dirty flag. invalidateAll
 * marks the flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it, all under the instance lock.
 */
package com.belronor.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

public class AcGatewayInfoBindingImpl extends AcGatewayInfoBinding {

    /**
     * No included layouts carry their own bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id to its index in the bindings array; only views in this map, plus the root
     * at index 0, get a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed in screen order. For example, R.id.tv_right8 maps to 16, so bindings[16]
        // is the view passed as tvRight8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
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
        sViewsWithIds.put(R.id.tv_des1, 19);
        sViewsWithIds.put(R.id.tv11, 20);
        sViewsWithIds.put(R.id.tv_right11, 21);
        sViewsWithIds.put(R.id.tv12, 22);
        sViewsWithIds.put(R.id.tv_right12, 23);
        sViewsWithIds.put(R.id.tv13, 24);
        sViewsWithIds.put(R.id.tv_right13, 25);
        sViewsWithIds.put(R.id.tv14, 26);
        sViewsWithIds.put(R.id.tv_right14, 27);
        sViewsWithIds.put(R.id.tv15, 28);
        sViewsWithIds.put(R.id.tv_right15, 29);
        sViewsWithIds.put(R.id.tv16, 30);
        sViewsWithIds.put(R.id.tv_right16, 31);
        sViewsWithIds.put(R.id.tv17, 32);
        sViewsWithIds.put(R.id.tv_right17, 33);
        sViewsWithIds.put(R.id.tv18, 34);
        sViewsWithIds.put(R.id.tv_right18, 35);
        sViewsWithIds.put(R.id.tv19, 36);
        sViewsWithIds.put(R.id.tv_right19, 37);
        sViewsWithIds.put(R.id.tv20, 38);
        sViewsWithIds.put(R.id.tv_right20, 39);
        sViewsWithIds.put(R.id.tv_des2, 40);
        sViewsWithIds.put(R.id.tv21, 41);
        sViewsWithIds.put(R.id.tv_right21, 42);
        sViewsWithIds.put(R.id.tv22, 43);
        sViewsWithIds.put(R.id.tv_right22, 44);
        sViewsWithIds.put(R.id.tv23, 45);
        sViewsWithIds.put(R.id.tv_right23, 46);
        sViewsWithIds.put(R.id.tv24, 47);
        sViewsWithIds.put(R.id.tv_right24, 48);
        sViewsWithIds.put(R.id.tv25, 49);
        sViewsWithIds.put(R.id.tv_right25, 50);
        sViewsWithIds.put(R.id.tv26, 51);
        sViewsWithIds.put(R.id.tv_right26, 52);
        sViewsWithIds.put(R.id.tv27, 53);
        sViewsWithIds.put(R.id.tv_right27, 54);
        sViewsWithIds.put(R.id.tv28, 55);
        sViewsWithIds.put(R.id.tv_right28, 56);
        sViewsWithIds.put(R.id.tv29, 57);
        sViewsWithIds.put(R.id.tv_right29, 58);
        sViewsWithIds.put(R.id.tv31, 59);
        sViewsWithIds.put(R.id.tv_right31, 60);
        sViewsWithIds.put(R.id.tv32, 61);
        sViewsWithIds.put(R.id.tv_right32, 62);
        sViewsWithIds.put(R.id.tv33, 63);
        sViewsWithIds.put(R.id.tv_right33, 64);
        sViewsWithIds.put(R.id.tv34, 65);
        sViewsWithIds.put(R.id.tv_right34, 66);
        sViewsWithIds.put(R.id.tv35, 67);
        sViewsWithIds.put(R.id.tv_right35, 68);
        sViewsWithIds.put(R.id.tv36, 69);
        sViewsWithIds.put(R.id.tv_right36, 70);
        sViewsWithIds.put(R.id.tv_des3, 71);
        sViewsWithIds.put(R.id.tv37, 72);
        sViewsWithIds.put(R.id.tv_right37, 73);
        sViewsWithIds.put(R.id.tv38, 74);
        sViewsWithIds.put(R.id.tv_right38, 75);
        sViewsWithIds.put(R.id.tv39, 76);
        sViewsWithIds.put(R.id.tv_right39, 77);
        sViewsWithIds.put(R.id.tv40, 78);
        sViewsWithIds.put(R.id.tv_right40, 79);
        sViewsWithIds.put(R.id.tv41, 80);
        sViewsWithIds.put(R.id.tv_right41, 81);
        sViewsWithIds.put(R.id.tv42, 82);
        sViewsWithIds.put(R.id.tv_right42, 83);
        sViewsWithIds.put(R.id.tv43, 84);
        sViewsWithIds.put(R.id.tv_right43, 85);
        sViewsWithIds.put(R.id.tv44, 86);
        sViewsWithIds.put(R.id.tv_right44, 87);
        sViewsWithIds.put(R.id.tv45, 88);
        sViewsWithIds.put(R.id.tv_right45, 89);
        sViewsWithIds.put(R.id.tv46, 90);
        sViewsWithIds.put(R.id.tv_right46, 91);
        // The highest slot is 92. With slot 0 taken by the root, the array needs 93 entries, which
        // is the count passed to mapBindings below.
        sViewsWithIds.put(R.id.tvSubmit, 92);
    }
    /**
     * Root layout of the screen, held in slot 0 and typed ConstraintLayout by the cast in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an Object[93] from the inflated tree using sViewsWithIds. The private
     * constructor then turns that array into typed fields.
     */
    public AcGatewayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Takes bindings as already mapped. Each index below must match sViewsWithIds and each cast
     * must match the widget in the layout; otherwise construction fails with a ClassCastException
     * or passes a null view.
     */
    private AcGatewayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Casts appear in the superclass's parameter order, which is
        // why indexes jump: tv11 reads slot 20 and tv2 reads slot 3.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.belronor.common.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[71]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[68]
            , (android.widget.EditText) bindings[70]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[75]
            , (android.widget.EditText) bindings[77]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[79]
            , (android.widget.EditText) bindings[81]
            , (android.widget.EditText) bindings[83]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[87]
            , (android.widget.EditText) bindings[89]
            , (android.widget.EditText) bindings[91]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[92]
            );
        // Slot 0 is not in sViewsWithIds; it holds the root view itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it, so the view tag is free afterward.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it
        // instead of building another.
        setRootTag(root);
        // Marks the binding dirty from the start so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit and schedules a rebind. The lock keeps the write ordered with
     * executeBindings and hasPendingBindings, which may run on another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The field starts as all ones, the constructor sets it to
     * 0x1, and it returns to false only after executeBindings runs.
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
     * The layout declares no variables, so nothing is stored. The method reports true for any
     * variableId and any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields there is nothing observed, so no change ever marks the binding dirty
     * through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions write to any view, so a rebind only resets the dirty flag. hasPendingBindings
     * then returns false until the next invalidateAll.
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
