/*
 * Declares the typed view references of the activity_collection_people_detail layout and the
 * static ways to obtain a binding for it. Each field is a final view that a subclass passes in
 * once through the protected constructor after locating the views. Callers get an instance either
 * by inflating the layout through one of four inflate overloads or by attaching to an already
 * inflated view with one of two bind overloads. Each overload routes into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The class is
 * abstract, so dirty tracking and rebinding are left to a subclass.
 */
package com.belronor.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.R;

/**
 * Holds 63 view fields: one scroll view, one toolbar, thirty tv views, thirty tvRight views and
 * the submit button.
 */
public abstract class ActivityCollectionPeopleDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Typed as MyToolbar from the common widget package, so callers can use its own methods
     * without casting.
     */
    @NonNull
    public final com.belronor.common.widget.MyToolbar toolbar;
    /**
     * tv1 through tv30 are declared in text order (tv1, tv10 to tv19, tv2, tv20 and so on), the
     * same order as the constructor parameters, not numeric order.
     */
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv10;
    @NonNull
    public final android.widget.TextView tv11;
    @NonNull
    public final android.widget.TextView tv12;
    @NonNull
    public final android.widget.TextView tv13;
    @NonNull
    public final android.widget.TextView tv14;
    @NonNull
    public final android.widget.TextView tv15;
    @NonNull
    public final android.widget.TextView tv16;
    @NonNull
    public final android.widget.TextView tv17;
    @NonNull
    public final android.widget.TextView tv18;
    @NonNull
    public final android.widget.TextView tv19;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv20;
    @NonNull
    public final android.widget.TextView tv21;
    @NonNull
    public final android.widget.TextView tv22;
    @NonNull
    public final android.widget.TextView tv23;
    @NonNull
    public final android.widget.TextView tv24;
    @NonNull
    public final android.widget.TextView tv25;
    @NonNull
    public final android.widget.TextView tv26;
    @NonNull
    public final android.widget.TextView tv27;
    @NonNull
    public final android.widget.TextView tv28;
    @NonNull
    public final android.widget.TextView tv29;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv30;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tv6;
    @NonNull
    public final android.widget.TextView tv7;
    @NonNull
    public final android.widget.TextView tv8;
    @NonNull
    public final android.widget.TextView tv9;
    /**
     * tvRight1 to tvRight30 are all typed TextView. Only TextView methods are reachable through
     * them, even if a view in the layout is a subclass such as EditText.
     */
    @NonNull
    public final android.widget.TextView tvRight1;
    @NonNull
    public final android.widget.TextView tvRight10;
    @NonNull
    public final android.widget.TextView tvRight11;
    @NonNull
    public final android.widget.TextView tvRight12;
    @NonNull
    public final android.widget.TextView tvRight13;
    @NonNull
    public final android.widget.TextView tvRight14;
    @NonNull
    public final android.widget.TextView tvRight15;
    @NonNull
    public final android.widget.TextView tvRight16;
    @NonNull
    public final android.widget.TextView tvRight17;
    @NonNull
    public final android.widget.TextView tvRight18;
    @NonNull
    public final android.widget.TextView tvRight19;
    @NonNull
    public final android.widget.TextView tvRight2;
    @NonNull
    public final android.widget.TextView tvRight20;
    @NonNull
    public final android.widget.TextView tvRight21;
    @NonNull
    public final android.widget.TextView tvRight22;
    @NonNull
    public final android.widget.TextView tvRight23;
    @NonNull
    public final android.widget.TextView tvRight24;
    @NonNull
    public final android.widget.TextView tvRight25;
    @NonNull
    public final android.widget.TextView tvRight26;
    @NonNull
    public final android.widget.TextView tvRight27;
    @NonNull
    public final android.widget.TextView tvRight28;
    @NonNull
    public final android.widget.TextView tvRight29;
    @NonNull
    public final android.widget.TextView tvRight3;
    @NonNull
    public final android.widget.TextView tvRight30;
    @NonNull
    public final android.widget.TextView tvRight4;
    @NonNull
    public final android.widget.TextView tvRight5;
    @NonNull
    public final android.widget.TextView tvRight6;
    @NonNull
    public final android.widget.TextView tvRight7;
    @NonNull
    public final android.widget.TextView tvRight8;
    @NonNull
    public final android.widget.TextView tvRight9;
    /**
     * Typed AppCompatButton despite the tv prefix in its name, so button methods are available on
     * it directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvSubmit;
    /**
     * Parameters follow the field order exactly, so a subclass must pass views in this name-sorted
     * order. A view passed in the wrong position still compiles as long as its type fits, and then
     * shows up under the wrong field. _localFieldCount tells the parent how many observable fields
     * to track.
     */
    protected ActivityCollectionPeopleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.core.widget.NestedScrollView scrollView, com.belronor.common.widget.MyToolbar toolbar, android.widget.TextView tv1,
        android.widget.TextView tv10, android.widget.TextView tv11, android.widget.TextView tv12,
        android.widget.TextView tv13, android.widget.TextView tv14, android.widget.TextView tv15,
        android.widget.TextView tv16, android.widget.TextView tv17, android.widget.TextView tv18,
        android.widget.TextView tv19, android.widget.TextView tv2, android.widget.TextView tv20,
        android.widget.TextView tv21, android.widget.TextView tv22, android.widget.TextView tv23,
        android.widget.TextView tv24, android.widget.TextView tv25, android.widget.TextView tv26,
        android.widget.TextView tv27, android.widget.TextView tv28, android.widget.TextView tv29,
        android.widget.TextView tv3, android.widget.TextView tv30, android.widget.TextView tv4,
        android.widget.TextView tv5, android.widget.TextView tv6, android.widget.TextView tv7,
        android.widget.TextView tv8, android.widget.TextView tv9, android.widget.TextView tvRight1,
        android.widget.TextView tvRight10, android.widget.TextView tvRight11, android.widget.TextView tvRight12,
        android.widget.TextView tvRight13, android.widget.TextView tvRight14, android.widget.TextView tvRight15,
        android.widget.TextView tvRight16, android.widget.TextView tvRight17, android.widget.TextView tvRight18,
        android.widget.TextView tvRight19, android.widget.TextView tvRight2, android.widget.TextView tvRight20,
        android.widget.TextView tvRight21, android.widget.TextView tvRight22, android.widget.TextView tvRight23,
        android.widget.TextView tvRight24, android.widget.TextView tvRight25, android.widget.TextView tvRight26,
        android.widget.TextView tvRight27, android.widget.TextView tvRight28, android.widget.TextView tvRight29,
        android.widget.TextView tvRight3, android.widget.TextView tvRight30, android.widget.TextView tvRight4,
        android.widget.TextView tvRight5, android.widget.TextView tvRight6, android.widget.TextView tvRight7,
        android.widget.TextView tvRight8, android.widget.TextView tvRight9,
        androidx.appcompat.widget.AppCompatButton tvSubmit) {
        // The parent is built first; only after that are the final fields assigned, each exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain assignments with no null checks; the @NonNull annotations state the
        // contract but do not enforce it at run time.
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv15 = tv15;
        this.tv16 = tv16;
        this.tv17 = tv17;
        this.tv18 = tv18;
        this.tv19 = tv19;
        this.tv2 = tv2;
        this.tv20 = tv20;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv23 = tv23;
        this.tv24 = tv24;
        this.tv25 = tv25;
        this.tv26 = tv26;
        this.tv27 = tv27;
        this.tv28 = tv28;
        this.tv29 = tv29;
        this.tv3 = tv3;
        this.tv30 = tv30;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvRight1 = tvRight1;
        this.tvRight10 = tvRight10;
        this.tvRight11 = tvRight11;
        this.tvRight12 = tvRight12;
        this.tvRight13 = tvRight13;
        this.tvRight14 = tvRight14;
        this.tvRight15 = tvRight15;
        this.tvRight16 = tvRight16;
        this.tvRight17 = tvRight17;
        this.tvRight18 = tvRight18;
        this.tvRight19 = tvRight19;
        this.tvRight2 = tvRight2;
        this.tvRight20 = tvRight20;
        this.tvRight21 = tvRight21;
        this.tvRight22 = tvRight22;
        this.tvRight23 = tvRight23;
        this.tvRight24 = tvRight24;
        this.tvRight25 = tvRight25;
        this.tvRight26 = tvRight26;
        this.tvRight27 = tvRight27;
        this.tvRight28 = tvRight28;
        this.tvRight29 = tvRight29;
        this.tvRight3 = tvRight3;
        this.tvRight30 = tvRight30;
        this.tvRight4 = tvRight4;
        this.tvRight5 = tvRight5;
        this.tvRight6 = tvRight6;
        this.tvRight7 = tvRight7;
        this.tvRight8 = tvRight8;
        this.tvRight9 = tvRight9;
        this.tvSubmit = tvSubmit;
    }
    /**
     * Uses the default component set on DataBindingUtil. root supplies layout params for the
     * inflated view and, when attachToRoot is true, also becomes its parent.
     */
    @NonNull
    public static ActivityCollectionPeopleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component as Object. It calls inflateInternal with the
     * layout id, which inflates the layout and builds the binding that belongs to it.
     */
    @NonNull
    @Deprecated
    public static ActivityCollectionPeopleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionPeopleDetailBinding>inflateInternal(inflater, R.layout.activity_collection_people_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no container, so the new view is left detached and its layout params are not
     * resolved against a parent.
     */
    @NonNull
    public static ActivityCollectionPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false for attachToRoot, which is the same as inflating with no
     * container.
     */
    @NonNull
    @Deprecated
    public static ActivityCollectionPeopleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionPeopleDetailBinding>inflateInternal(inflater, R.layout.activity_collection_people_detail, null, false, component);
    }
    /**
     * Binds an existing view hierarchy instead of inflating a new one; view should be the root of
     * this layout.
     */
    public static ActivityCollectionPeopleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind to this type; the layout id decides which binding
     * is built for the view.
     */
    @Deprecated
    public static ActivityCollectionPeopleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCollectionPeopleDetailBinding)bind(component, view, R.layout.activity_collection_people_detail);
    }
}
