/*
 * Resolves binding objects for two layouts of this module and names two further mappers in
 * collectDependencies. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number,
 * which picks the binding class once the root view's tag has been checked. getLayoutId goes the
 * other way, from a tag string to a layout id. Ids and tags missing from the tables yield null or
 * 0.
 */
package com.belronor.gove;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.gove.databinding.ActivityGoveBindingImpl;
import com.belronor.gove.databinding.FragmentGoveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's layout resource ids to the binding classes for those layouts: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup for each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYGOVE = 1;

    private static final int LAYOUT_FRAGMENTGOVE = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gove, LAYOUT_ACTIVITYGOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gove, LAYOUT_FRAGMENTGOVE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key and the local numbers start at 1, so 0
        // means the layout is not one of these two.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // The tag names the layout variant the view came from. Without it no class can be
                // chosen, so this throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYGOVE: {
                    // Only the "_0" tag is accepted for each layout. Any other tag is rejected,
                    // and the value received is put in the message.
                    if ("layout/activity_gove_0".equals(tag)) {
                        return new ActivityGoveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gove is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGOVE: {
                    if ("layout/fragment_gove_0".equals(tag)) {
                        return new FragmentGoveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gove is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Even for a known layout id this returns null. Its only other effect is that a missing
        // tag on the first view throws.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, the same value getDataBinder treats as no match.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, the "_all" entry, is known. Other ids get null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh instance of each of the two mappers is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.belronor.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class: its table is filled when the class is first used, on the first
     * convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            // These keys must equal the tags checked in getDataBinder. Otherwise a tag found here
            // would lead to a layout whose binder rejects it.
            sKeys.put("layout/activity_gove_0", com.belronor.gove.R.layout.activity_gove);
            sKeys.put("layout/fragment_gove_0", com.belronor.gove.R.layout.fragment_gove);
        }
    }
}
