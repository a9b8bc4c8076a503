/*
 * Resolves an inflated view and layout id to the binding for one of five login layouts: ac_login,
 * ac_verify_answer, fg_forget_pwd, fg_login or fg_register. It also answers reverse lookups by tag
 * and by variable id. getDataBinder maps the R.layout id to a local constant from 1 to 5, checks
 * the root's tag and builds the binding; any other layout gives null, so the mappers from
 * collectDependencies can be tried. Both lookup tables are static and filled once when the class
 * loads.
 */
package com.belronor.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.login.databinding.AcLoginBindingImpl;
import com.belronor.login.databinding.AcVerifyAnswerBindingImpl;
import com.belronor.login.databinding.FgForgetPwdBindingImpl;
import com.belronor.login.databinding.FgLoginBindingImpl;
import com.belronor.login.databinding.FgRegisterBindingImpl;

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
     * Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, and 0 is the
     * not-found test below.
     */
    private static final int LAYOUT_ACLOGIN = 1;

    private static final int LAYOUT_ACVERIFYANSWER = 2;

    private static final int LAYOUT_FGFORGETPWD = 3;

    private static final int LAYOUT_FGLOGIN = 4;

    private static final int LAYOUT_FGREGISTER = 5;

    /**
     * Capacity 5, one entry for each layout constant.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_login, LAYOUT_ACLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_verify_answer, LAYOUT_ACVERIFYANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_forget_pwd, LAYOUT_FGFORGETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_login, LAYOUT_FGLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_register, LAYOUT_FGREGISTER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fg_login gives 4, so the LAYOUT_FGLOGIN case runs, while a layout from
        // another module gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout with no tag is treated as an error rather than a miss, so this
                // throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACLOGIN: {
                    if ("layout/ac_login_0".equals(tag)) {
                        return new AcLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACVERIFYANSWER: {
                    if ("layout/ac_verify_answer_0".equals(tag)) {
                        return new AcVerifyAnswerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ac_verify_answer is invalid. Received: " + tag);
                }
                case  LAYOUT_FGFORGETPWD: {
                    if ("layout/fg_forget_pwd_0".equals(tag)) {
                        return new FgForgetPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fg_forget_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_FGLOGIN: {
                    if ("layout/fg_login_0".equals(tag)) {
                        return new FgLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fg_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FGREGISTER: {
                    // Each case accepts exactly one marker string; a tag for another layout, or
                    // any other value, throws IllegalArgumentException naming the received tag.
                    if ("layout/fg_register_0".equals(tag)) {
                        return new FgRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fg_register is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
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
        // No case here builds a multi-view binding, so a known layout whose first view has a tag
        // still yields null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Inverse of the tag check: "layout/fg_login_0" gives R.layout.fg_login, and a null or
        // unlisted tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 maps, to "_all"; every other id yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The androidx base adapters mapper and the common module's mapper, both consulted for
        // layouts that are not listed here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.belronor.common.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys must equal the strings in getDataBinder's cases, or bind and getLayoutId will
         * disagree about a layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/ac_login_0", com.belronor.login.R.layout.ac_login);
            sKeys.put("layout/ac_verify_answer_0", com.belronor.login.R.layout.ac_verify_answer);
            sKeys.put("layout/fg_forget_pwd_0", com.belronor.login.R.layout.fg_forget_pwd);
            sKeys.put("layout/fg_login_0", com.belronor.login.R.layout.fg_login);
            sKeys.put("layout/fg_register_0", com.belronor.login.R.layout.fg_register);
        }
    }
}
