/*
 * Maps layout resource ids and root view tags in this module to their binding classes, so the data
 * binding runtime can build a binding for an inflated view. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 20, which picks a switch case. That case
 * checks the root view's tag against the one expected string before it constructs the matching
 * binding. getLayoutId runs the reverse path, from tag to layout id, through InnerLayoutIdLookup.
 * collectDependencies returns the other mappers the runtime should also ask.
 */
package com.belronor.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.home.databinding.AcAssessmentDetailBindingImpl;
import com.belronor.home.databinding.AcAssessmentListBindingImpl;
import com.belronor.home.databinding.AcBannerListBindingImpl;
import com.belronor.home.databinding.AcFoodDetailBindingImpl;
import com.belronor.home.databinding.AcFoodListBindingImpl;
import com.belronor.home.databinding.AcHomeBindingImpl;
import com.belronor.home.databinding.AcLivelihoodListBindingImpl;
import com.belronor.home.databinding.AcLowListBindingImpl;
import com.belronor.home.databinding.AcNewListBindingImpl;
import com.belronor.home.databinding.AcNewsCollectListBindingImpl;
import com.belronor.home.databinding.AcNoticeListBindingImpl;
import com.belronor.home.databinding.AcSystemNotificeBindingImpl;
import com.belronor.home.databinding.AcTaskDetailBindingImpl;
import com.belronor.home.databinding.AcTaskListBindingImpl;
import com.belronor.home.databinding.AcTravelListBindingImpl;
import com.belronor.home.databinding.ActivityArticleDetailBindingImpl;
import com.belronor.home.databinding.ActivityLowDetailBindingImpl;
import com.belronor.home.databinding.ActivityNewsDetailBindingImpl;
import com.belronor.home.databinding.FragmentHomeBindingImpl;
import com.belronor.home.databinding.FragmentHomeTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout here appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean a layout this mapper does not own.
   */
  private static final int LAYOUT_ACASSESSMENTDETAIL = 1;

  private static final int LAYOUT_ACASSESSMENTLIST = 2;

  private static final int LAYOUT_ACBANNERLIST = 3;

  private static final int LAYOUT_ACFOODDETAIL = 4;

  private static final int LAYOUT_ACFOODLIST = 5;

  private static final int LAYOUT_ACHOME = 6;

  private static final int LAYOUT_ACLIVELIHOODLIST = 7;

  private static final int LAYOUT_ACLOWLIST = 8;

  private static final int LAYOUT_ACNEWLIST = 9;

  private static final int LAYOUT_ACNEWSCOLLECTLIST = 10;

  private static final int LAYOUT_ACNOTICELIST = 11;

  private static final int LAYOUT_ACSYSTEMNOTIFICE = 12;

  private static final int LAYOUT_ACTASKDETAIL = 13;

  private static final int LAYOUT_ACTASKLIST = 14;

  private static final int LAYOUT_ACTRAVELLIST = 15;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYLOWDETAIL = 17;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTHOMETAB = 20;

  /**
   * Capacity 20 matches the number of layouts put in below, so the array does not have to grow
   * while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are R.layout resource ids and values are the local numbers above; the static block
    // fills the table once, when the class is initialized.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_assessment_detail, LAYOUT_ACASSESSMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_assessment_list, LAYOUT_ACASSESSMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_banner_list, LAYOUT_ACBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_food_detail, LAYOUT_ACFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_food_list, LAYOUT_ACFOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_home, LAYOUT_ACHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_livelihood_list, LAYOUT_ACLIVELIHOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_low_list, LAYOUT_ACLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_new_list, LAYOUT_ACNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_news_collect_list, LAYOUT_ACNEWSCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_notice_list, LAYOUT_ACNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_system_notifice, LAYOUT_ACSYSTEMNOTIFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_task_detail, LAYOUT_ACTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_task_list, LAYOUT_ACTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_travel_list, LAYOUT_ACTRAVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_low_detail, LAYOUT_ACTIVITYLOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For example, R.layout.ac_home looks up to 6 and reaches the
   * LAYOUT_ACHOME case; with tag "layout/ac_home_0" it yields an AcHomeBindingImpl, while a tag of
   * "layout/ac_home_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id was not found, which skips every check and falls through to the
    // null return.
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant the view was inflated from. For a layout this mapper
      // owns, an untagged root is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag for its layout, which matches the one variant per layout
      // listed in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACASSESSMENTDETAIL: {
          // The string literal is the receiver of equals, so a tag that is not a String just fails
          // the match instead of throwing.
          if ("layout/ac_assessment_detail_0".equals(tag)) {
            return new AcAssessmentDetailBindingImpl(component, view);
          }
          // A tagged root whose tag belongs to another layout or variant ends here; the message
          // includes the received tag.
          throw new IllegalArgumentException("The tag for ac_assessment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACASSESSMENTLIST: {
          if ("layout/ac_assessment_list_0".equals(tag)) {
            return new AcAssessmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_assessment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBANNERLIST: {
          if ("layout/ac_banner_list_0".equals(tag)) {
            return new AcBannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_banner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFOODDETAIL: {
          if ("layout/ac_food_detail_0".equals(tag)) {
            return new AcFoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_food_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFOODLIST: {
          if ("layout/ac_food_list_0".equals(tag)) {
            return new AcFoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_food_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHOME: {
          if ("layout/ac_home_0".equals(tag)) {
            return new AcHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLIVELIHOODLIST: {
          if ("layout/ac_livelihood_list_0".equals(tag)) {
            return new AcLivelihoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_livelihood_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLOWLIST: {
          if ("layout/ac_low_list_0".equals(tag)) {
            return new AcLowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_low_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACNEWLIST: {
          if ("layout/ac_new_list_0".equals(tag)) {
            return new AcNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACNEWSCOLLECTLIST: {
          if ("layout/ac_news_collect_list_0".equals(tag)) {
            return new AcNewsCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_news_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACNOTICELIST: {
          if ("layout/ac_notice_list_0".equals(tag)) {
            return new AcNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSYSTEMNOTIFICE: {
          if ("layout/ac_system_notifice_0".equals(tag)) {
            return new AcSystemNotificeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_system_notifice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTASKDETAIL: {
          if ("layout/ac_task_detail_0".equals(tag)) {
            return new AcTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTASKLIST: {
          if ("layout/ac_task_list_0".equals(tag)) {
            return new AcTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRAVELLIST: {
          if ("layout/ac_travel_list_0".equals(tag)) {
            return new AcTravelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_travel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOWDETAIL: {
          if ("layout/activity_low_detail_0".equals(tag)) {
            return new ActivityLowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_low_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETAB: {
          if ("layout/fragment_home_tab_0".equals(tag)) {
            return new FragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown to this mapper, since every known case either returns
    // or throws.
    return null;
  }

  /**
   * Handles layouts with several root views. Here it returns null for every input that passes its
   * checks, so no binding is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked; a known layout whose first root has no tag throws, as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id, and returns 0 both for a null tag and for a
   * tag not in the table. For example, "layout/fragment_home_0" gives R.layout.fragment_home,
   * while "layout/fragment_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here avoids touching InnerLayoutIdLookup, so a null tag does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the tag map is built on
    // the first lookup and not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id: 0 yields "_all", and any other id yields null because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers the runtime should also consult, so layouts and variables that are not in
   * this mapper's tables can be resolved through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belronor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the id-to-name table in its own nested class means it is filled only when
   * convertBrIdToString first runs. Its single entry mirrors BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tag strings that getDataBinder checks, and values are R.layout ids, the
     * inverse of the pairing used by INTERNAL_LAYOUT_ID_LOOKUP and the switch cases. A tag changed
     * in one place but not the other breaks the round trip between getLayoutId and getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/ac_assessment_detail_0", com.belronor.home.R.layout.ac_assessment_detail);
      sKeys.put("layout/ac_assessment_list_0", com.belronor.home.R.layout.ac_assessment_list);
      sKeys.put("layout/ac_banner_list_0", com.belronor.home.R.layout.ac_banner_list);
      sKeys.put("layout/ac_food_detail_0", com.belronor.home.R.layout.ac_food_detail);
      sKeys.put("layout/ac_food_list_0", com.belronor.home.R.layout.ac_food_list);
      sKeys.put("layout/ac_home_0", com.belronor.home.R.layout.ac_home);
      sKeys.put("layout/ac_livelihood_list_0", com.belronor.home.R.layout.ac_livelihood_list);
      sKeys.put("layout/ac_low_list_0", com.belronor.home.R.layout.ac_low_list);
      sKeys.put("layout/ac_new_list_0", com.belronor.home.R.layout.ac_new_list);
      sKeys.put("layout/ac_news_collect_list_0", com.belronor.home.R.layout.ac_news_collect_list);
      sKeys.put("layout/ac_notice_list_0", com.belronor.home.R.layout.ac_notice_list);
      sKeys.put("layout/ac_system_notifice_0", com.belronor.home.R.layout.ac_system_notifice);
      sKeys.put("layout/ac_task_detail_0", com.belronor.home.R.layout.ac_task_detail);
      sKeys.put("layout/ac_task_list_0", com.belronor.home.R.layout.ac_task_list);
      sKeys.put("layout/ac_travel_list_0", com.belronor.home.R.layout.ac_travel_list);
      sKeys.put("layout/activity_article_detail_0", com.belronor.home.R.layout.activity_article_detail);
      sKeys.put("layout/activity_low_detail_0", com.belronor.home.R.layout.activity_low_detail);
      sKeys.put("layout/activity_news_detail_0", com.belronor.home.R.layout.activity_news_detail);
      sKeys.put("layout/fragment_home_0", com.belronor.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_tab_0", com.belronor.home.R.layout.fragment_home_tab);
    }
  }
}
