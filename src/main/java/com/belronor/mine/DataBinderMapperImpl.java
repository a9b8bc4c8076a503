/*
 * Resolves views of this module's eight layouts to their generated binding classes. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant. The
 * view's tag is then checked against the expected tag in layout/name_0 form before the matching
 * Impl is constructed. getLayoutId runs the reverse direction, from tag to resource id, through
 * InnerLayoutIdLookup. collectDependencies names the mappers of the libraries this module builds
 * on, so their layouts resolve as well.
 */
package com.belronor.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.mine.databinding.ActivityChangePwdBindingImpl;
import com.belronor.mine.databinding.ActivityMineBindingImpl;
import com.belronor.mine.databinding.ActivityRealNameBindingImpl;
import com.belronor.mine.databinding.ActivitySettingBindingImpl;
import com.belronor.mine.databinding.ActivityUpdateRealNameBindingImpl;
import com.belronor.mine.databinding.ActivityUserinfoBindingImpl;
import com.belronor.mine.databinding.ActivityVersonBindingImpl;
import com.belronor.mine.databinding.FragmentMineBindingImpl;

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
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not from this module.
     */
    private static final int LAYOUT_ACTIVITYCHANGEPWD = 1;

    private static final int LAYOUT_ACTIVITYMINE = 2;

    private static final int LAYOUT_ACTIVITYREALNAME = 3;

    private static final int LAYOUT_ACTIVITYSETTING = 4;

    private static final int LAYOUT_ACTIVITYUPDATEREALNAME = 5;

    private static final int LAYOUT_ACTIVITYUSERINFO = 6;

    private static final int LAYOUT_ACTIVITYVERSON = 7;

    private static final int LAYOUT_FRAGMENTMINE = 8;

    /**
     * Keyed by layout resource id with the LAYOUT_ constants as values; sized for the eight
     * entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_real_name, LAYOUT_ACTIVITYUPDATEREALNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verson, LAYOUT_ACTIVITYVERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId R.layout.activity_mine maps to 2, enters the LAYOUT_ACTIVITYMINE case,
        // and a tag of layout/activity_mine_0 yields an ActivityMineBindingImpl. An id from
        // another module maps to 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be local, so views from other modules
            // are never inspected here.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched, so this fails loudly instead
            // of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHANGEPWD: {
                    if ("layout/activity_change_pwd_0".equals(tag)) {
                        return new ActivityChangePwdBindingImpl(component, view);
                    }
                    // A tag that names another layout or variant is rejected, with the received
                    // value in the message.
                    throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMINE: {
                    if ("layout/activity_mine_0".equals(tag)) {
                        return new ActivityMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREALNAME: {
                    if ("layout/activity_real_name_0".equals(tag)) {
                        return new ActivityRealNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATEREALNAME: {
                    if ("layout/activity_update_real_name_0".equals(tag)) {
                        return new ActivityUpdateRealNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_real_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERINFO: {
                    if ("layout/activity_userinfo_0".equals(tag)) {
                        return new ActivityUserinfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERSON: {
                    if ("layout/activity_verson_0".equals(tag)) {
                        return new ActivityVersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verson is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
            }
        }
        // Null means layoutId does not belong to this module.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Handles layouts whose root yields several views; null or empty input gives null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known id only the first view's tag is checked; no case builds a binding, so every
        // path returns null.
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
        // Null or unknown tags map to 0, the same no-layout value used by
        // INTERNAL_LAYOUT_ID_LOOKUP.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry, which would throw a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, giving _all; any other id returns null from the SparseArray.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The returned mappers are consulted for layouts this one does not know, covering the base
     * adapters library and the common module.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.belronor.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder, so the map is built only when convertBrIdToString first touches it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Keys are the root tags checked in getDataBinder and values are the layout resource ids, so
     * this is the inverse of the tag checks there.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/activity_change_pwd_0", com.belronor.mine.R.layout.activity_change_pwd);
            sKeys.put("layout/activity_mine_0", com.belronor.mine.R.layout.activity_mine);
            sKeys.put("layout/activity_real_name_0", com.belronor.mine.R.layout.activity_real_name);
            sKeys.put("layout/activity_setting_0", com.belronor.mine.R.layout.activity_setting);
            sKeys.put("layout/activity_update_real_name_0", com.belronor.mine.R.layout.activity_update_real_name);
            sKeys.put("layout/activity_userinfo_0", com.belronor.mine.R.layout.activity_userinfo);
            sKeys.put("layout/activity_verson_0", com.belronor.mine.R.layout.activity_verson);
            sKeys.put("layout/fragment_mine_0", com.belronor.mine.R.layout.fragment_mine);
        }
    }
}
