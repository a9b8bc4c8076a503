/*
 * Turns a layout resource id and the root view's tag into the binding object for one of this
 * package's two layouts. getDataBinder first maps the app-wide R.layout id to a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root tag equals the expected
 * "layout/<name>_0" string before it builds the matching Impl. getLayoutId goes the other way,
 * from a tag back to the R.layout id, and convertBrIdToString names binding variable ids.
 * collectDependencies names the base adapters mapper as the one this package relies on.
 */
package com.belronor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.common.databinding.ActivityBrowseBindingImpl;
import com.belronor.common.databinding.BaseFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's layout resource ids to the binding classes for those layouts: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup for each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not one of this package's layouts".
     */
    private static final int LAYOUT_ACTIVITYBROWSE = 1;

    private static final int LAYOUT_BASEFRAGMENTLAYOUT = 2;

    /**
     * The capacity of 2 matches the two puts below, one per layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_layout, LAYOUT_BASEFRAGMENTLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another package gives 0, so the method returns null and the merged
        // mapper can try its other mappers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Without the root tag the layout variant can't be checked, so this throws rather than
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBROWSE: {
                    // Only the "_0" tag is accepted; any other tag on this layout throws instead
                    // of building a binding for the wrong views.
                    if ("layout/activity_browse_0".equals(tag)) {
                        return new ActivityBrowseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
                }
                case  LAYOUT_BASEFRAGMENTLAYOUT: {
                    if ("layout/base_fragment_layout_0".equals(tag)) {
                        return new BaseFragmentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_fragment_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload has no case for either layout: past the empty-array and tag checks it
        // always returns null.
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
        // A null or unknown tag gives 0, the same "not found" value the lookups above use.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") is known here; any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new list and mapper are built on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_browse_0", com.belronor.common.R.layout.activity_browse);
            sKeys.put("layout/base_fragment_layout_0", com.belronor.common.R.layout.base_fragment_layout);
        }
    }
}
