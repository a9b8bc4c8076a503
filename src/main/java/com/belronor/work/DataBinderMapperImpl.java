/*
 * Builds data binding objects for this module's layouts. A layout resource id is turned into an
 * internal number from 1 to 104 through a static SparseIntArray. The number then picks one of
 * three switch methods in blocks of fifty, and the chosen case checks the root view's tag before
 * it constructs the matching binding class. getLayoutId works the other way, from a tag string
 * back to a resource id, through a nested HashMap. Each layout appears in five places that must
 * agree: an import, a constant, a forward put, a switch case and a reverse entry.
 */
package com.belronor.work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronor.work.databinding.AcAgriculturalBindingImpl;
import com.belronor.work.databinding.AcAgriculturalDetailBindingImpl;
import com.belronor.work.databinding.AcAgriculturalListBindingImpl;
import com.belronor.work.databinding.AcAreaBindingImpl;
import com.belronor.work.databinding.AcAreaDetailBindingImpl;
import com.belronor.work.databinding.AcAreaListBindingImpl;
import com.belronor.work.databinding.AcBlackHouseBindingImpl;
import com.belronor.work.databinding.AcBlackHouseDetailBindingImpl;
import com.belronor.work.databinding.AcBlackhouseListBindingImpl;
import com.belronor.work.databinding.AcBreadBindingImpl;
import com.belronor.work.databinding.AcBreedDetailBindingImpl;
import com.belronor.work.databinding.AcBreedListBindingImpl;
import com.belronor.work.databinding.AcBuildBindingImpl;
import com.belronor.work.databinding.AcBuildDetailBindingImpl;
import com.belronor.work.databinding.AcBuildListBindingImpl;
import com.belronor.work.databinding.AcCityBindingImpl;
import com.belronor.work.databinding.AcCityDetailBindingImpl;
import com.belronor.work.databinding.AcCityListBindingImpl;
import com.belronor.work.databinding.AcCountrysideBindingImpl;
import com.belronor.work.databinding.AcCountrysideDetailBindingImpl;
import com.belronor.work.databinding.AcCountrysideListBindingImpl;
import com.belronor.work.databinding.AcDakaDetailBindingImpl;
import com.belronor.work.databinding.AcDetailFlowBindingImpl;
import com.belronor.work.databinding.AcDeviceDetailBindingImpl;
import com.belronor.work.databinding.AcDeviceListBindingImpl;
import com.belronor.work.databinding.AcDevicesBindingImpl;
import com.belronor.work.databinding.AcDisputeListBindingImpl;
import com.belronor.work.databinding.AcDisputerBindingImpl;
import com.belronor.work.databinding.AcDisputerDetailBindingImpl;
import com.belronor.work.databinding.AcDisputerHandleBindingImpl;
import com.belronor.work.databinding.AcEconomyBindingImpl;
import com.belronor.work.databinding.AcEconomyDetailBindingImpl;
import com.belronor.work.databinding.AcEconomyListBindingImpl;
import com.belronor.work.databinding.AcEventDetailBindingImpl;
import com.belronor.work.databinding.AcEventHandleBindingImpl;
import com.belronor.work.databinding.AcEventListBindingImpl;
import com.belronor.work.databinding.AcFamilyBindingImpl;
import com.belronor.work.databinding.AcFamilyDetailBindingImpl;
import com.belronor.work.databinding.AcFamilyListBindingImpl;
import com.belronor.work.databinding.AcFarmerBindingImpl;
import com.belronor.work.databinding.AcFarmerDetailBindingImpl;
import com.belronor.work.databinding.AcFarmerListBindingImpl;
import com.belronor.work.databinding.AcFarmingBindingImpl;
import com.belronor.work.databinding.AcFarmingDatailBindingImpl;
import com.belronor.work.databinding.AcFarmingListBindingImpl;
import com.belronor.work.databinding.AcFlowBindingImpl;
import com.belronor.work.databinding.AcFlowListBindingImpl;
import com.belronor.work.databinding.AcGatewayInfoBindingImpl;
import com.belronor.work.databinding.AcGatewayInfoDetailBindingImpl;
import com.belronor.work.databinding.AcGatewayInfoListBindingImpl;
import com.belronor.work.databinding.AcHandEventBindingImpl;
import com.belronor.work.databinding.AcHelpBindingImpl;
import com.belronor.work.databinding.AcHelpDetailBindingImpl;
import com.belronor.work.databinding.AcHelpListBindingImpl;
import com.belronor.work.databinding.AcHouseCollectBindingImpl;
import com.belronor.work.databinding.AcLabourBindingImpl;
import com.belronor.work.databinding.AcLabourDetailBindingImpl;
import com.belronor.work.databinding.AcLabourListBindingImpl;
import com.belronor.work.databinding.AcLeaveBindingImpl;
import com.belronor.work.databinding.AcMailListBindingImpl;
import com.belronor.work.databinding.AcMyeventListBindingImpl;
import com.belronor.work.databinding.AcOverseasPeopleListBindingImpl;
import com.belronor.work.databinding.AcOverseasPersonBindingImpl;
import com.belronor.work.databinding.AcOverseasPersonDetailBindingImpl;
import com.belronor.work.databinding.AcPatrolBindingImpl;
import com.belronor.work.databinding.AcPatrolDetailBindingImpl;
import com.belronor.work.databinding.AcPatrolListBindingImpl;
import com.belronor.work.databinding.AcPeopleCollectBindingImpl;
import com.belronor.work.databinding.AcPersonHouseBindingImpl;
import com.belronor.work.databinding.AcPlaceBindingImpl;
import com.belronor.work.databinding.AcPlaceDetailBindingImpl;
import com.belronor.work.databinding.AcPlaceListBindingImpl;
import com.belronor.work.databinding.AcRegistRationBindingImpl;
import com.belronor.work.databinding.AcRegistRationListBindingImpl;
import com.belronor.work.databinding.AcRepairBindingImpl;
import com.belronor.work.databinding.AcReportEventBindingImpl;
import com.belronor.work.databinding.AcReportHanderBindingImpl;
import com.belronor.work.databinding.AcRiverForestBindingImpl;
import com.belronor.work.databinding.AcRiverForestDetailBindingImpl;
import com.belronor.work.databinding.AcRiverForestListBindingImpl;
import com.belronor.work.databinding.AcSchoolBindingImpl;
import com.belronor.work.databinding.AcSchoolDetailBindingImpl;
import com.belronor.work.databinding.AcSchoolListBindingImpl;
import com.belronor.work.databinding.AcSearchPeopleBindingImpl;
import com.belronor.work.databinding.AcSearchPersonBindingImpl;
import com.belronor.work.databinding.AcSurveyBindingImpl;
import com.belronor.work.databinding.AcSurveyDetalBindingImpl;
import com.belronor.work.databinding.AcSurveyListBindingImpl;
import com.belronor.work.databinding.AcTeacherBindingImpl;
import com.belronor.work.databinding.AcTeacherDetailBindingImpl;
import com.belronor.work.databinding.AcTeacherListBindingImpl;
import com.belronor.work.databinding.AcVisitBindingImpl;
import com.belronor.work.databinding.AcVisitDetailBindingImpl;
import com.belronor.work.databinding.AcVisitFamilyBindingImpl;
import com.belronor.work.databinding.AcVisitFamilyDetailBindingImpl;
import com.belronor.work.databinding.AcVisitFrmilyBindingImpl;
import com.belronor.work.databinding.AcVisitListBindingImpl;
import com.belronor.work.databinding.ActivityCollectionPeopleBindingImpl;
import com.belronor.work.databinding.ActivityCollectionPeopleDetailBindingImpl;
import com.belronor.work.databinding.ActivityEventListBindingImpl;
import com.belronor.work.databinding.FgHouseLeaseBindingImpl;
import com.belronor.work.databinding.FragmentWaitBindingImpl;
import com.belronor.work.databinding.FragmentWaitChildBindingImpl;
import com.belronor.work.databinding.FragmentWorkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods. It holds
 * no instance fields, so every instance gives the same answers. All tables live in static fields
 * that are filled once, in static initializers, when the owning class is first initialized. The
 * forward table belongs to this class. The reverse table belongs to InnerLayoutIdLookup and is
 * built only when getLayoutId first touches it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers are dense and start at 1. They follow the ascending character order of the
     * layout names, from ac_agricultural through fragment_work. Zero is not assigned to any
     * layout. This matters because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats only values above 0 as known layouts. Numbers 1 through 50 are served
     * by internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACAGRICULTURAL = 1;

    private static final int LAYOUT_ACAGRICULTURALDETAIL = 2;

    private static final int LAYOUT_ACAGRICULTURALLIST = 3;

    private static final int LAYOUT_ACAREA = 4;

    private static final int LAYOUT_ACAREADETAIL = 5;

    private static final int LAYOUT_ACAREALIST = 6;

    private static final int LAYOUT_ACBLACKHOUSE = 7;

    private static final int LAYOUT_ACBLACKHOUSEDETAIL = 8;

    private static final int LAYOUT_ACBLACKHOUSELIST = 9;

    /**
     * ac_bread and the two ac_breed_ layouts that follow are separate resources with separate
     * constants. Keep each spelling exactly as it stands wherever the layout is named.
     */
    private static final int LAYOUT_ACBREAD = 10;

    private static final int LAYOUT_ACBREEDDETAIL = 11;

    private static final int LAYOUT_ACBREEDLIST = 12;

    private static final int LAYOUT_ACBUILD = 13;

    private static final int LAYOUT_ACBUILDDETAIL = 14;

    private static final int LAYOUT_ACBUILDLIST = 15;

    private static final int LAYOUT_ACCITY = 16;

    private static final int LAYOUT_ACCITYDETAIL = 17;

    private static final int LAYOUT_ACCITYLIST = 18;

    private static final int LAYOUT_ACCOUNTRYSIDE = 19;

    private static final int LAYOUT_ACCOUNTRYSIDEDETAIL = 20;

    private static final int LAYOUT_ACCOUNTRYSIDELIST = 21;

    private static final int LAYOUT_ACDAKADETAIL = 22;

    private static final int LAYOUT_ACDETAILFLOW = 23;

    private static final int LAYOUT_ACDEVICEDETAIL = 24;

    private static final int LAYOUT_ACDEVICELIST = 25;

    /**
     * ac_devices is its own layout, distinct from ac_device_list just above. In character order it
     * sorts after ac_device_list because '_' comes before 's'.
     */
    private static final int LAYOUT_ACDEVICES = 26;

    private static final int LAYOUT_ACDISPUTELIST = 27;

    private static final int LAYOUT_ACDISPUTER = 28;

    private static final int LAYOUT_ACDISPUTERDETAIL = 29;

    private static final int LAYOUT_ACDISPUTERHANDLE = 30;

    private static final int LAYOUT_ACECONOMY = 31;

    private static final int LAYOUT_ACECONOMYDETAIL = 32;

    private static final int LAYOUT_ACECONOMYLIST = 33;

    private static final int LAYOUT_ACEVENTDETAIL = 34;

    private static final int LAYOUT_ACEVENTHANDLE = 35;

    private static final int LAYOUT_ACEVENTLIST = 36;

    private static final int LAYOUT_ACFAMILY = 37;

    private static final int LAYOUT_ACFAMILYDETAIL = 38;

    private static final int LAYOUT_ACFAMILYLIST = 39;

    private static final int LAYOUT_ACFARMER = 40;

    private static final int LAYOUT_ACFARMERDETAIL = 41;

    private static final int LAYOUT_ACFARMERLIST = 42;

    private static final int LAYOUT_ACFARMING = 43;

    private static final int LAYOUT_ACFARMINGDATAIL = 44;

    private static final int LAYOUT_ACFARMINGLIST = 45;

    private static final int LAYOUT_ACFLOW = 46;

    private static final int LAYOUT_ACFLOWLIST = 47;

    private static final int LAYOUT_ACGATEWAYINFO = 48;

    private static final int LAYOUT_ACGATEWAYINFODETAIL = 49;

    /**
     * This is the last number of the first block. (50 - 1) / 50 is 0, so it is still served by
     * internalGetViewDataBinding0. The next constant, 51, gives (51 - 1) / 50 = 1 and moves to the
     * second method.
     */
    private static final int LAYOUT_ACGATEWAYINFOLIST = 50;

    /**
     * This is the first number of the second block, which internalGetViewDataBinding1 serves up to
     * and including 100.
     */
    private static final int LAYOUT_ACHANDEVENT = 51;

    private static final int LAYOUT_ACHELP = 52;

    private static final int LAYOUT_ACHELPDETAIL = 53;

    private static final int LAYOUT_ACHELPLIST = 54;

    private static final int LAYOUT_ACHOUSECOLLECT = 55;

    private static final int LAYOUT_ACLABOUR = 56;

    private static final int LAYOUT_ACLABOURDETAIL = 57;

    private static final int LAYOUT_ACLABOURLIST = 58;

    private static final int LAYOUT_ACLEAVE = 59;

    private static final int LAYOUT_ACMAILLIST = 60;

    private static final int LAYOUT_ACMYEVENTLIST = 61;

    private static final int LAYOUT_ACOVERSEASPEOPLELIST = 62;

    private static final int LAYOUT_ACOVERSEASPERSON = 63;

    private static final int LAYOUT_ACOVERSEASPERSONDETAIL = 64;

    private static final int LAYOUT_ACPATROL = 65;

    private static final int LAYOUT_ACPATROLDETAIL = 66;

    private static final int LAYOUT_ACPATROLLIST = 67;

    private static final int LAYOUT_ACPEOPLECOLLECT = 68;

    private static final int LAYOUT_ACPERSONHOUSE = 69;

    private static final int LAYOUT_ACPLACE = 70;

    private static final int LAYOUT_ACPLACEDETAIL = 71;

    private static final int LAYOUT_ACPLACELIST = 72;

    /**
     * Constant names are the layout names upper-cased with the underscores removed, so
     * ac_regist_ration becomes ACREGISTRATION here. When tracing a layout, search for its name in
     * the tag strings and R references rather than for the constant.
     */
    private static final int LAYOUT_ACREGISTRATION = 73;

    private static final int LAYOUT_ACREGISTRATIONLIST = 74;

    private static final int LAYOUT_ACREPAIR = 75;

    private static final int LAYOUT_ACREPORTEVENT = 76;

    private static final int LAYOUT_ACREPORTHANDER = 77;

    private static final int LAYOUT_ACRIVERFOREST = 78;

    private static final int LAYOUT_ACRIVERFORESTDETAIL = 79;

    private static final int LAYOUT_ACRIVERFORESTLIST = 80;

    private static final int LAYOUT_ACSCHOOL = 81;

    private static final int LAYOUT_ACSCHOOLDETAIL = 82;

    private static final int LAYOUT_ACSCHOOLLIST = 83;

    private static final int LAYOUT_ACSEARCHPEOPLE = 84;

    private static final int LAYOUT_ACSEARCHPERSON = 85;

    private static final int LAYOUT_ACSURVEY = 86;

    private static final int LAYOUT_ACSURVEYDETAL = 87;

    private static final int LAYOUT_ACSURVEYLIST = 88;

    private static final int LAYOUT_ACTEACHER = 89;

    private static final int LAYOUT_ACTEACHERDETAIL = 90;

    private static final int LAYOUT_ACTEACHERLIST = 91;

    private static final int LAYOUT_ACVISIT = 92;

    private static final int LAYOUT_ACVISITDETAIL = 93;

    private static final int LAYOUT_ACVISITFAMILY = 94;

    private static final int LAYOUT_ACVISITFAMILYDETAIL = 95;

    private static final int LAYOUT_ACVISITFRMILY = 96;

    private static final int LAYOUT_ACVISITLIST = 97;

    /**
     * Names beginning with activity_ sort after every ac_ name because '_' (95) comes before 't'
     * (116). That places these three layouts at 98 to 100, at the end of the second block.
     */
    private static final int LAYOUT_ACTIVITYCOLLECTIONPEOPLE = 98;

    private static final int LAYOUT_ACTIVITYCOLLECTIONPEOPLEDETAIL = 99;

    /**
     * (100 - 1) / 50 = 1, so this is the last number routed to internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ACTIVITYEVENTLIST = 100;

    /**
     * 101 opens the third block. (101 - 1) / 50 = 2, so it is routed to
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_FGHOUSELEASE = 101;

    private static final int LAYOUT_FRAGMENTWAIT = 102;

    private static final int LAYOUT_FRAGMENTWAITCHILD = 103;

    /**
     * This is the highest number, 104, which equals the number of entries in both lookup tables
     * and the capacity given to each. A new layout numbered 105 still gives (105 - 1) / 50 = 2, so
     * it needs a case in internalGetViewDataBinding2. Numbers from 151 up give 3, which no branch
     * of getDataBinder handles, so such a layout would get null back.
     */
    private static final int LAYOUT_FRAGMENTWORK = 104;

    /**
     * Forward table from R.layout id to internal number. SparseIntArray keeps its keys sorted and
     * finds them by binary search on primitive ints, with no boxing. The initial capacity of 104
     * holds all the entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

    static {
        // Each put pairs a resource id with its internal constant. The unqualified R here resolves
        // to com.belronor.work.R, the same class InnerLayoutIdLookup names in full. Because of that,
        // the forward and reverse lookups refer to the same resource ids.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_agricultural, LAYOUT_ACAGRICULTURAL);
        // The order of these puts has no effect on lookup, because SparseIntArray places each key
        // in sorted position as it is inserted. If the same resource id were put twice, only the
        // later internal number would remain.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_agricultural_detail, LAYOUT_ACAGRICULTURALDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_agricultural_list, LAYOUT_ACAGRICULTURALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_area, LAYOUT_ACAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_area_detail, LAYOUT_ACAREADETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_area_list, LAYOUT_ACAREALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_black_house, LAYOUT_ACBLACKHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_black_house_detail, LAYOUT_ACBLACKHOUSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_blackhouse_list, LAYOUT_ACBLACKHOUSELIST);
        // The layout name in each R reference must match the name in its tag string below. For
        // example, ac_bread pairs with "layout/ac_bread_0" and ac_breed_detail pairs with
        // "layout/ac_breed_detail_0". Renaming only the resource would leave a tag that no case
        // accepts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_bread, LAYOUT_ACBREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_breed_detail, LAYOUT_ACBREEDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_breed_list, LAYOUT_ACBREEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_build, LAYOUT_ACBUILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_build_detail, LAYOUT_ACBUILDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_build_list, LAYOUT_ACBUILDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_city, LAYOUT_ACCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_city_detail, LAYOUT_ACCITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_city_list, LAYOUT_ACCITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_countryside, LAYOUT_ACCOUNTRYSIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_countryside_detail, LAYOUT_ACCOUNTRYSIDEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_countryside_list, LAYOUT_ACCOUNTRYSIDELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_daka_detail, LAYOUT_ACDAKADETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_detail_flow, LAYOUT_ACDETAILFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_device_detail, LAYOUT_ACDEVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_device_list, LAYOUT_ACDEVICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_devices, LAYOUT_ACDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_dispute_list, LAYOUT_ACDISPUTELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_disputer, LAYOUT_ACDISPUTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_disputer_detail, LAYOUT_ACDISPUTERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_disputer_handle, LAYOUT_ACDISPUTERHANDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_economy, LAYOUT_ACECONOMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_economy_detail, LAYOUT_ACECONOMYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_economy_list, LAYOUT_ACECONOMYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_event_detail, LAYOUT_ACEVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_event_handle, LAYOUT_ACEVENTHANDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_event_list, LAYOUT_ACEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_family, LAYOUT_ACFAMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_family_detail, LAYOUT_ACFAMILYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_family_list, LAYOUT_ACFAMILYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_farmer, LAYOUT_ACFARMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_farmer_detail, LAYOUT_ACFARMERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_farmer_list, LAYOUT_ACFARMERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_farming, LAYOUT_ACFARMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_farming_datail, LAYOUT_ACFARMINGDATAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_farming_list, LAYOUT_ACFARMINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_flow, LAYOUT_ACFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_flow_list, LAYOUT_ACFLOWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_gateway_info, LAYOUT_ACGATEWAYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_gateway_info_detail, LAYOUT_ACGATEWAYINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_gateway_info_list, LAYOUT_ACGATEWAYINFOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_hand_event, LAYOUT_ACHANDEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_help, LAYOUT_ACHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_help_detail, LAYOUT_ACHELPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_help_list, LAYOUT_ACHELPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_house_collect, LAYOUT_ACHOUSECOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_labour, LAYOUT_ACLABOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_labour_detail, LAYOUT_ACLABOURDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_labour_list, LAYOUT_ACLABOURLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_leave, LAYOUT_ACLEAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_mail_list, LAYOUT_ACMAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_myevent_list, LAYOUT_ACMYEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_overseas_people_list, LAYOUT_ACOVERSEASPEOPLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_overseas_person, LAYOUT_ACOVERSEASPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_overseas_person_detail, LAYOUT_ACOVERSEASPERSONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_patrol, LAYOUT_ACPATROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_patrol_detail, LAYOUT_ACPATROLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_patrol_list, LAYOUT_ACPATROLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_people_collect, LAYOUT_ACPEOPLECOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_person_house, LAYOUT_ACPERSONHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_place, LAYOUT_ACPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_place_detail, LAYOUT_ACPLACEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_place_list, LAYOUT_ACPLACELIST);
        // Here the resource name keeps its inner underscore (ac_regist_ration), while the constant
        // on the right has none. The tag in its switch case follows the resource name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_regist_ration, LAYOUT_ACREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_regist_ration_list, LAYOUT_ACREGISTRATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_repair, LAYOUT_ACREPAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_report_event, LAYOUT_ACREPORTEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_report_hander, LAYOUT_ACREPORTHANDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_river_forest, LAYOUT_ACRIVERFOREST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_river_forest_detail, LAYOUT_ACRIVERFORESTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_river_forest_list, LAYOUT_ACRIVERFORESTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_school, LAYOUT_ACSCHOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_school_detail, LAYOUT_ACSCHOOLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_school_list, LAYOUT_ACSCHOOLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_search_people, LAYOUT_ACSEARCHPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_search_person, LAYOUT_ACSEARCHPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_survey, LAYOUT_ACSURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_survey_detal, LAYOUT_ACSURVEYDETAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_survey_list, LAYOUT_ACSURVEYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_teacher, LAYOUT_ACTEACHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_teacher_detail, LAYOUT_ACTEACHERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_teacher_list, LAYOUT_ACTEACHERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_visit, LAYOUT_ACVISIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_visit_detail, LAYOUT_ACVISITDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_visit_family, LAYOUT_ACVISITFAMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_visit_family_detail, LAYOUT_ACVISITFAMILYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_visit_frmily, LAYOUT_ACVISITFRMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_visit_list, LAYOUT_ACVISITLIST);
        // These entries map layouts named with the activity_ prefix. Their tags start with
        // "layout/activity_", not "layout/ac_".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_people, LAYOUT_ACTIVITYCOLLECTIONPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_people_detail, LAYOUT_ACTIVITYCOLLECTIONPEOPLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_house_lease, LAYOUT_FGHOUSELEASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait, LAYOUT_FRAGMENTWAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_child, LAYOUT_FRAGMENTWAITCHILD);
        // This is the final entry. The table now holds 104 pairs, one for each constant from 1 to
        // 104, and no two pairs share an internal number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    }

    /**
     * Builds the binding for internal numbers 1 to 50. Each case compares the root view's tag with
     * the single string its layout is expected to carry, "layout/<name>_0". Only on an exact match
     * does it construct that layout's BindingImpl from the given component and view. The call is
     * made on the constant string, not on the tag, so a tag of another type or a string that
     * differs in any character fails the test without a cast error and leads to the throw.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // internalId is already the translated internal number, not a resource id. Each case label
        // is one of the constants from 1 to 50.
        switch (internalId) {
            case  LAYOUT_ACAGRICULTURAL: {
                // Worked case: a view inflated from ac_agricultural carries the tag
                // "layout/ac_agricultural_0". getDataBinder turns R.layout.ac_agricultural into 1,
                // and (1 - 1) / 50 = 0 routes it here. The strings match, so a new
                // AcAgriculturalBindingImpl is returned.
                if ("layout/ac_agricultural_0".equals(tag)) {
                    return new AcAgriculturalBindingImpl(component, view);
                }
                // Reached when the layout id is known but the tag is not the expected string, for
                // example a view from another layout passed in with this layout's id. The message
                // includes the tag that was received.
                throw new IllegalArgumentException("The tag for ac_agricultural is invalid. Received: " + tag);
            }
            case  LAYOUT_ACAGRICULTURALDETAIL: {
                if ("layout/ac_agricultural_detail_0".equals(tag)) {
                    return new AcAgriculturalDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_agricultural_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACAGRICULTURALLIST: {
                if ("layout/ac_agricultural_list_0".equals(tag)) {
                    return new AcAgriculturalListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_agricultural_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACAREA: {
                if ("layout/ac_area_0".equals(tag)) {
                    return new AcAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_area is invalid. Received: " + tag);
            }
            case  LAYOUT_ACAREADETAIL: {
                if ("layout/ac_area_detail_0".equals(tag)) {
                    return new AcAreaDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_area_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACAREALIST: {
                if ("layout/ac_area_list_0".equals(tag)) {
                    return new AcAreaListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_area_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBLACKHOUSE: {
                if ("layout/ac_black_house_0".equals(tag)) {
                    return new AcBlackHouseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_black_house is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBLACKHOUSEDETAIL: {
                if ("layout/ac_black_house_detail_0".equals(tag)) {
                    return new AcBlackHouseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_black_house_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBLACKHOUSELIST: {
                // The class name follows the layout name's casing. ac_blackhouse_list gives
                // AcBlackhouseListBindingImpl, with a lowercase h, unlike AcBlackHouseBindingImpl
                // for ac_black_house.
                if ("layout/ac_blackhouse_list_0".equals(tag)) {
                    return new AcBlackhouseListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_blackhouse_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBREAD: {
                // ac_bread is bound by AcBreadBindingImpl, while the next two cases use AcBreed
                // classes. Each tag names its own layout, so the cases do not share a tag.
                if ("layout/ac_bread_0".equals(tag)) {
                    return new AcBreadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_bread is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBREEDDETAIL: {
                if ("layout/ac_breed_detail_0".equals(tag)) {
                    return new AcBreedDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_breed_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBREEDLIST: {
                if ("layout/ac_breed_list_0".equals(tag)) {
                    return new AcBreedListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_breed_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBUILD: {
                if ("layout/ac_build_0".equals(tag)) {
                    return new AcBuildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_build is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBUILDDETAIL: {
                if ("layout/ac_build_detail_0".equals(tag)) {
                    return new AcBuildDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_build_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBUILDLIST: {
                if ("layout/ac_build_list_0".equals(tag)) {
                    return new AcBuildListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_build_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCITY: {
                if ("layout/ac_city_0".equals(tag)) {
                    return new AcCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_city is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCITYDETAIL: {
                if ("layout/ac_city_detail_0".equals(tag)) {
                    return new AcCityDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_city_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCITYLIST: {
                if ("layout/ac_city_list_0".equals(tag)) {
                    return new AcCityListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_city_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCOUNTRYSIDE: {
                if ("layout/ac_countryside_0".equals(tag)) {
                    return new AcCountrysideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_countryside is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCOUNTRYSIDEDETAIL: {
                if ("layout/ac_countryside_detail_0".equals(tag)) {
                    return new AcCountrysideDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_countryside_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCOUNTRYSIDELIST: {
                if ("layout/ac_countryside_list_0".equals(tag)) {
                    return new AcCountrysideListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_countryside_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACDAKADETAIL: {
                if ("layout/ac_daka_detail_0".equals(tag)) {
                    return new AcDakaDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_daka_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACDETAILFLOW: {
                if ("layout/ac_detail_flow_0".equals(tag)) {
                    return new AcDetailFlowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_detail_flow is invalid. Received: " + tag);
            }
            case  LAYOUT_ACDEVICEDETAIL: {
                if ("layout/ac_device_detail_0".equals(tag)) {
                    return new AcDeviceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_device_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACDEVICELIST: {
                if ("layout/ac_device_list_0".equals(tag)) {
                    return new AcDeviceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_device_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACDEVICES: {
                // "layout/ac_devices_0" and "layout/ac_device_list_0" are different strings. A
                // view of one layout passed with the other's id fails the equals test and reaches
                // the throw instead of being bound with the wrong class.
                if ("layout/ac_devices_0".equals(tag)) {
                    return new AcDevicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_devices is invalid. Received: " + tag);
            }
            case  LAYOUT_ACDISPUTELIST: {
                if ("layout/ac_dispute_list_0".equals(tag)) {
                    return new AcDisputeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_dispute_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACDISPUTER: {
                // ac_disputer and ac_dispute_list are distinct layouts. This case accepts only the
                // tag ending in "ac_disputer_0".
                if ("layout/ac_disputer_0".equals(tag)) {
                    return new AcDisputerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_disputer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACDISPUTERDETAIL: {
                if ("layout/ac_disputer_detail_0".equals(tag)) {
                    return new AcDisputerDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_disputer_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACDISPUTERHANDLE: {
                if ("layout/ac_disputer_handle_0".equals(tag)) {
                    return new AcDisputerHandleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_disputer_handle is invalid. Received: " + tag);
            }
            case  LAYOUT_ACECONOMY: {
                if ("layout/ac_economy_0".equals(tag)) {
                    return new AcEconomyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_economy is invalid. Received: " + tag);
            }
            case  LAYOUT_ACECONOMYDETAIL: {
                if ("layout/ac_economy_detail_0".equals(tag)) {
                    return new AcEconomyDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_economy_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACECONOMYLIST: {
                if ("layout/ac_economy_list_0".equals(tag)) {
                    return new AcEconomyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_economy_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACEVENTDETAIL: {
                if ("layout/ac_event_detail_0".equals(tag)) {
                    return new AcEventDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_event_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACEVENTHANDLE: {
                if ("layout/ac_event_handle_0".equals(tag)) {
                    return new AcEventHandleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_event_handle is invalid. Received: " + tag);
            }
            case  LAYOUT_ACEVENTLIST: {
                if ("layout/ac_event_list_0".equals(tag)) {
                    return new AcEventListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_event_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFAMILY: {
                if ("layout/ac_family_0".equals(tag)) {
                    return new AcFamilyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_family is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFAMILYDETAIL: {
                if ("layout/ac_family_detail_0".equals(tag)) {
                    return new AcFamilyDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_family_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFAMILYLIST: {
                if ("layout/ac_family_list_0".equals(tag)) {
                    return new AcFamilyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_family_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFARMER: {
                if ("layout/ac_farmer_0".equals(tag)) {
                    return new AcFarmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_farmer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFARMERDETAIL: {
                if ("layout/ac_farmer_detail_0".equals(tag)) {
                    return new AcFarmerDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_farmer_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFARMERLIST: {
                if ("layout/ac_farmer_list_0".equals(tag)) {
                    return new AcFarmerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_farmer_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFARMING: {
                if ("layout/ac_farming_0".equals(tag)) {
                    return new AcFarmingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_farming is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFARMINGDATAIL: {
                // The tag, the class name and the message all use the spelling "datail". A view
                // whose tag is spelled any other way reaches the throw.
                if ("layout/ac_farming_datail_0".equals(tag)) {
                    return new AcFarmingDatailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_farming_datail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFARMINGLIST: {
                if ("layout/ac_farming_list_0".equals(tag)) {
                    return new AcFarmingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_farming_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFLOW: {
                if ("layout/ac_flow_0".equals(tag)) {
                    return new AcFlowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_flow is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFLOWLIST: {
                if ("layout/ac_flow_list_0".equals(tag)) {
                    return new AcFlowListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_flow_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACGATEWAYINFO: {
                if ("layout/ac_gateway_info_0".equals(tag)) {
                    return new AcGatewayInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_gateway_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACGATEWAYINFODETAIL: {
                if ("layout/ac_gateway_info_detail_0".equals(tag)) {
                    return new AcGatewayInfoDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_gateway_info_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACGATEWAYINFOLIST: {
                if ("layout/ac_gateway_info_list_0".equals(tag)) {
                    return new AcGatewayInfoListBindingImpl(component, view);
                }
                // This is the last case of the first block, number 50. Every number from 1 to 50
                // has exactly one case in this switch.
                throw new IllegalArgumentException("The tag for ac_gateway_info_list is invalid. Received: " + tag);
            }
        }
        // Reached only for internal numbers outside 1 to 50. getDataBinder sends only numbers from
        // that range here, so calls through it do not reach this line.
        return null;
    }

    /**
     * Applies the same tag check to internal numbers 51 to 100, selected when (number - 1) / 50 is
     * 1. Its cases do not overlap those of the other two methods, so each internal number has
     * exactly one place where its binding can be built.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch (internalId) {
            case  LAYOUT_ACHANDEVENT: {
                // 51 is the first number handled here. A view tagged "layout/ac_hand_event_0" and
                // passed with R.layout.ac_hand_event gives (51 - 1) / 50 = 1, which selects this
                // method and yields an AcHandEventBindingImpl.
                if ("layout/ac_hand_event_0".equals(tag)) {
                    return new AcHandEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_hand_event is invalid. Received: " + tag);
            }
            case  LAYOUT_ACHELP: {
                if ("layout/ac_help_0".equals(tag)) {
                    return new AcHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_help is invalid. Received: " + tag);
            }
            case  LAYOUT_ACHELPDETAIL: {
                if ("layout/ac_help_detail_0".equals(tag)) {
                    return new AcHelpDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_help_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACHELPLIST: {
                if ("layout/ac_help_list_0".equals(tag)) {
                    return new AcHelpListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_help_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACHOUSECOLLECT: {
                if ("layout/ac_house_collect_0".equals(tag)) {
                    return new AcHouseCollectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_house_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_ACLABOUR: {
                if ("layout/ac_labour_0".equals(tag)) {
                    return new AcLabourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_labour is invalid. Received: " + tag);
            }
            case  LAYOUT_ACLABOURDETAIL: {
                if ("layout/ac_labour_detail_0".equals(tag)) {
                    return new AcLabourDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_labour_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACLABOURLIST: {
                if ("layout/ac_labour_list_0".equals(tag)) {
                    return new AcLabourListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_labour_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACLEAVE: {
                if ("layout/ac_leave_0".equals(tag)) {
                    return new AcLeaveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_leave is invalid. Received: " + tag);
            }
            case  LAYOUT_ACMAILLIST: {
                if ("layout/ac_mail_list_0".equals(tag)) {
                    return new AcMailListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_mail_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACMYEVENTLIST: {
                if ("layout/ac_myevent_list_0".equals(tag)) {
                    return new AcMyeventListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_myevent_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACOVERSEASPEOPLELIST: {
                // ac_overseas_people_list and ac_overseas_person differ in one word. Each case
                // accepts only its own full tag string.
                if ("layout/ac_overseas_people_list_0".equals(tag)) {
                    return new AcOverseasPeopleListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_overseas_people_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACOVERSEASPERSON: {
                if ("layout/ac_overseas_person_0".equals(tag)) {
                    return new AcOverseasPersonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_overseas_person is invalid. Received: " + tag);
            }
            case  LAYOUT_ACOVERSEASPERSONDETAIL: {
                if ("layout/ac_overseas_person_detail_0".equals(tag)) {
                    return new AcOverseasPersonDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_overseas_person_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPATROL: {
                if ("layout/ac_patrol_0".equals(tag)) {
                    return new AcPatrolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_patrol is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPATROLDETAIL: {
                if ("layout/ac_patrol_detail_0".equals(tag)) {
                    return new AcPatrolDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_patrol_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPATROLLIST: {
                if ("layout/ac_patrol_list_0".equals(tag)) {
                    return new AcPatrolListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_patrol_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPEOPLECOLLECT: {
                if ("layout/ac_people_collect_0".equals(tag)) {
                    return new AcPeopleCollectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_people_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPERSONHOUSE: {
                if ("layout/ac_person_house_0".equals(tag)) {
                    return new AcPersonHouseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_person_house is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPLACE: {
                if ("layout/ac_place_0".equals(tag)) {
                    return new AcPlaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_place is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPLACEDETAIL: {
                if ("layout/ac_place_detail_0".equals(tag)) {
                    return new AcPlaceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_place_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPLACELIST: {
                if ("layout/ac_place_list_0".equals(tag)) {
                    return new AcPlaceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_place_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACREGISTRATION: {
                // The constant has no inner underscore, but the tag string keeps the one in the
                // resource name: "layout/ac_regist_ration_0".
                if ("layout/ac_regist_ration_0".equals(tag)) {
                    return new AcRegistRationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_regist_ration is invalid. Received: " + tag);
            }
            case  LAYOUT_ACREGISTRATIONLIST: {
                if ("layout/ac_regist_ration_list_0".equals(tag)) {
                    return new AcRegistRationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_regist_ration_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACREPAIR: {
                if ("layout/ac_repair_0".equals(tag)) {
                    return new AcRepairBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_repair is invalid. Received: " + tag);
            }
            case  LAYOUT_ACREPORTEVENT: {
                if ("layout/ac_report_event_0".equals(tag)) {
                    return new AcReportEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_report_event is invalid. Received: " + tag);
            }
            case  LAYOUT_ACREPORTHANDER: {
                // The tag, the class name and the message use the spelling "hander", the same as
                // the resource name. Any respelling must be made in every place at once.
                if ("layout/ac_report_hander_0".equals(tag)) {
                    return new AcReportHanderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_report_hander is invalid. Received: " + tag);
            }
            case  LAYOUT_ACRIVERFOREST: {
                if ("layout/ac_river_forest_0".equals(tag)) {
                    return new AcRiverForestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_river_forest is invalid. Received: " + tag);
            }
            case  LAYOUT_ACRIVERFORESTDETAIL: {
                if ("layout/ac_river_forest_detail_0".equals(tag)) {
                    return new AcRiverForestDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_river_forest_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACRIVERFORESTLIST: {
                if ("layout/ac_river_forest_list_0".equals(tag)) {
                    return new AcRiverForestListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_river_forest_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACSCHOOL: {
                if ("layout/ac_school_0".equals(tag)) {
                    return new AcSchoolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_school is invalid. Received: " + tag);
            }
            case  LAYOUT_ACSCHOOLDETAIL: {
                if ("layout/ac_school_detail_0".equals(tag)) {
                    return new AcSchoolDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_school_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACSCHOOLLIST: {
                if ("layout/ac_school_list_0".equals(tag)) {
                    return new AcSchoolListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_school_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACSEARCHPEOPLE: {
                if ("layout/ac_search_people_0".equals(tag)) {
                    return new AcSearchPeopleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_search_people is invalid. Received: " + tag);
            }
            case  LAYOUT_ACSEARCHPERSON: {
                // ac_search_person and ac_search_people, one case above, are separate layouts with
                // separate tags and classes.
                if ("layout/ac_search_person_0".equals(tag)) {
                    return new AcSearchPersonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_search_person is invalid. Received: " + tag);
            }
            case  LAYOUT_ACSURVEY: {
                if ("layout/ac_survey_0".equals(tag)) {
                    return new AcSurveyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_survey is invalid. Received: " + tag);
            }
            case  LAYOUT_ACSURVEYDETAL: {
                // The spelling "detal" is used by the tag, the class and the resource alike.
                if ("layout/ac_survey_detal_0".equals(tag)) {
                    return new AcSurveyDetalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_survey_detal is invalid. Received: " + tag);
            }
            case  LAYOUT_ACSURVEYLIST: {
                if ("layout/ac_survey_list_0".equals(tag)) {
                    return new AcSurveyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_survey_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTEACHER: {
                if ("layout/ac_teacher_0".equals(tag)) {
                    return new AcTeacherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_teacher is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTEACHERDETAIL: {
                if ("layout/ac_teacher_detail_0".equals(tag)) {
                    return new AcTeacherDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_teacher_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTEACHERLIST: {
                if ("layout/ac_teacher_list_0".equals(tag)) {
                    return new AcTeacherListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_teacher_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACVISIT: {
                if ("layout/ac_visit_0".equals(tag)) {
                    return new AcVisitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_visit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACVISITDETAIL: {
                if ("layout/ac_visit_detail_0".equals(tag)) {
                    return new AcVisitDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_visit_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACVISITFAMILY: {
                if ("layout/ac_visit_family_0".equals(tag)) {
                    return new AcVisitFamilyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_visit_family is invalid. Received: " + tag);
            }
            case  LAYOUT_ACVISITFAMILYDETAIL: {
                if ("layout/ac_visit_family_detail_0".equals(tag)) {
                    return new AcVisitFamilyDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_visit_family_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACVISITFRMILY: {
                // ac_visit_frmily and ac_visit_family are two distinct layouts, each with its own
                // tag and binding class. Their tags differ in one letter, so a view from one
                // passed under the other's id fails this equals test and throws.
                if ("layout/ac_visit_frmily_0".equals(tag)) {
                    return new AcVisitFrmilyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_visit_frmily is invalid. Received: " + tag);
            }
            case  LAYOUT_ACVISITLIST: {
                if ("layout/ac_visit_list_0".equals(tag)) {
                    return new AcVisitListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_visit_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLLECTIONPEOPLE: {
                // For activity_ layouts the expected tag begins with "layout/activity_", matching
                // the resource name rather than the shorter ac_ prefix.
                if ("layout/activity_collection_people_0".equals(tag)) {
                    return new ActivityCollectionPeopleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collection_people is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLLECTIONPEOPLEDETAIL: {
                if ("layout/activity_collection_people_detail_0".equals(tag)) {
                    return new ActivityCollectionPeopleDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collection_people_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEVENTLIST: {
                // This is the last number of the second block, 100, because (100 - 1) / 50 = 1.
                if ("layout/activity_event_list_0".equals(tag)) {
                    return new ActivityEventListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
            }
        }
        // Reached only for numbers outside 51 to 100. getDataBinder never sends such numbers to
        // this method.
        return null;
    }

    /**
     * Handles 101 to 104, the only block with fewer than fifty cases; it has four. New layouts
     * numbered 105 to 150 would be routed here by getDataBinder, so their cases would belong in
     * this switch.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch (internalId) {
            case  LAYOUT_FGHOUSELEASE: {
                // fg_house_lease sorts before fragment_ because 'g' comes before 'r'. That makes
                // it 101, the first number of this block.
                if ("layout/fg_house_lease_0".equals(tag)) {
                    return new FgHouseLeaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_house_lease is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWAIT: {
                if ("layout/fragment_wait_0".equals(tag)) {
                    return new FragmentWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wait is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWAITCHILD: {
                if ("layout/fragment_wait_child_0".equals(tag)) {
                    return new FragmentWaitChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wait_child is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORK: {
                // This is number 104, the highest. (104 - 1) / 50 = 2 routes it here, and the tag
                // "layout/fragment_work_0" yields a FragmentWorkBindingImpl.
                if ("layout/fragment_work_0".equals(tag)) {
                    return new FragmentWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
            }
        }
        // Reached only for numbers outside 101 to 104, which getDataBinder does not route to this
        // method.
        return null;
    }

    /**
     * Entry point for a single root view. The resource id is translated through
     * INTERNAL_LAYOUT_ID_LOOKUP. An id this module does not list returns null without reading the
     * tag, rather than throwing. For a listed id the result is either a new binding or an
     * exception; a listed id never gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, such as a layout id belonging
        // to another module, so localizedLayoutId is 0 in that case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every stored value lies between 1 and 104, so this test only separates found from not
        // found.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so unlisted layouts are
            // never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag on a listed layout throws a RuntimeException. A tag that is
                // present but wrong throws an IllegalArgumentException from the switch case
                // instead.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division picks the block: 1 to 50 give 0, 51 to 100 give 1, and 101 to 104
            // give 2. For example, ac_regist_ration is 73, and 72 / 50 = 1 sends it to
            // internalGetViewDataBinding1. With numbers capped at 104 no other value arises.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for ids not in the table, and for any block number without a branch. For every
        // number from 1 to 104, the cases above either return a binding or throw.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views. A null or empty array returns null
     * before any lookup. For a listed id, only the first view's tag is required, and its absence
     * throws. The switch that follows has no cases, so every call that passes the check returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // This uses the same translation as the single-view variant, so an unlisted id gives 0 and
        // skips straight to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch((localizedLayoutId - 1) / 50) {
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a resource id. A null tag or an unlisted tag gives 0.
     * The first call initializes InnerLayoutIdLookup, so its HashMap is built the first time a tag
     * is looked up, not when this class loads.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Only exact strings are keys. "layout/ac_area_0" returns R.layout.ac_area, while
        // "layout/ac_area_1" or plain "ac_area" returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, because unboxing a null Integer would throw a
        // NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reads InnerBrLookup, which holds only id 0 mapped to "_all". Any other id gives null, which
     * is what SparseArray.get returns for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, holding one fresh instance of each of two further mappers:
     * the library's baseAdapters mapper and the common package's mapper. The capacity of 2 matches
     * the two adds, so the list does not grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The mapper of the com.belronor.common package. It is named in full because its simple name
        // is the same as this class's.
        result.add(new com.belronor.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * A single-entry table from binding-variable id to name. It is nested so that it is
     * initialized only on the first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is paired with the name "_all". This is the only id for which
            // convertBrIdToString returns a non-null value.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Reverse table used only by getLayoutId. Its keys must be the exact strings the switch cases
     * compare against, and its values must be the same R.layout ids put into
     * INTERNAL_LAYOUT_ID_LOOKUP. Then a tag resolved here, when fed back into getDataBinder,
     * reaches the case that accepts it. For example, "layout/fragment_work_0" gives
     * R.layout.fragment_work, which becomes 104, then block 2, then FragmentWorkBindingImpl.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The HashMap hashes the tag strings. A second put with the same key would replace the
         * earlier resource id, so each tag appears here once.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

        static {
            // The R class is named in full in these entries. It is the same class the forward
            // table reaches through its unqualified R, so both tables hold identical resource ids.
            sKeys.put("layout/ac_agricultural_0", com.belronor.work.R.layout.ac_agricultural);
            sKeys.put("layout/ac_agricultural_detail_0", com.belronor.work.R.layout.ac_agricultural_detail);
            sKeys.put("layout/ac_agricultural_list_0", com.belronor.work.R.layout.ac_agricultural_list);
            sKeys.put("layout/ac_area_0", com.belronor.work.R.layout.ac_area);
            sKeys.put("layout/ac_area_detail_0", com.belronor.work.R.layout.ac_area_detail);
            sKeys.put("layout/ac_area_list_0", com.belronor.work.R.layout.ac_area_list);
            sKeys.put("layout/ac_black_house_0", com.belronor.work.R.layout.ac_black_house);
            sKeys.put("layout/ac_black_house_detail_0", com.belronor.work.R.layout.ac_black_house_detail);
            sKeys.put("layout/ac_blackhouse_list_0", com.belronor.work.R.layout.ac_blackhouse_list);
            sKeys.put("layout/ac_bread_0", com.belronor.work.R.layout.ac_bread);
            sKeys.put("layout/ac_breed_detail_0", com.belronor.work.R.layout.ac_breed_detail);
            sKeys.put("layout/ac_breed_list_0", com.belronor.work.R.layout.ac_breed_list);
            sKeys.put("layout/ac_build_0", com.belronor.work.R.layout.ac_build);
            sKeys.put("layout/ac_build_detail_0", com.belronor.work.R.layout.ac_build_detail);
            sKeys.put("layout/ac_build_list_0", com.belronor.work.R.layout.ac_build_list);
            sKeys.put("layout/ac_city_0", com.belronor.work.R.layout.ac_city);
            sKeys.put("layout/ac_city_detail_0", com.belronor.work.R.layout.ac_city_detail);
            sKeys.put("layout/ac_city_list_0", com.belronor.work.R.layout.ac_city_list);
            sKeys.put("layout/ac_countryside_0", com.belronor.work.R.layout.ac_countryside);
            sKeys.put("layout/ac_countryside_detail_0", com.belronor.work.R.layout.ac_countryside_detail);
            sKeys.put("layout/ac_countryside_list_0", com.belronor.work.R.layout.ac_countryside_list);
            sKeys.put("layout/ac_daka_detail_0", com.belronor.work.R.layout.ac_daka_detail);
            sKeys.put("layout/ac_detail_flow_0", com.belronor.work.R.layout.ac_detail_flow);
            sKeys.put("layout/ac_device_detail_0", com.belronor.work.R.layout.ac_device_detail);
            sKeys.put("layout/ac_device_list_0", com.belronor.work.R.layout.ac_device_list);
            sKeys.put("layout/ac_devices_0", com.belronor.work.R.layout.ac_devices);
            sKeys.put("layout/ac_dispute_list_0", com.belronor.work.R.layout.ac_dispute_list);
            sKeys.put("layout/ac_disputer_0", com.belronor.work.R.layout.ac_disputer);
            sKeys.put("layout/ac_disputer_detail_0", com.belronor.work.R.layout.ac_disputer_detail);
            sKeys.put("layout/ac_disputer_handle_0", com.belronor.work.R.layout.ac_disputer_handle);
            sKeys.put("layout/ac_economy_0", com.belronor.work.R.layout.ac_economy);
            sKeys.put("layout/ac_economy_detail_0", com.belronor.work.R.layout.ac_economy_detail);
            sKeys.put("layout/ac_economy_list_0", com.belronor.work.R.layout.ac_economy_list);
            sKeys.put("layout/ac_event_detail_0", com.belronor.work.R.layout.ac_event_detail);
            sKeys.put("layout/ac_event_handle_0", com.belronor.work.R.layout.ac_event_handle);
            sKeys.put("layout/ac_event_list_0", com.belronor.work.R.layout.ac_event_list);
            sKeys.put("layout/ac_family_0", com.belronor.work.R.layout.ac_family);
            sKeys.put("layout/ac_family_detail_0", com.belronor.work.R.layout.ac_family_detail);
            sKeys.put("layout/ac_family_list_0", com.belronor.work.R.layout.ac_family_list);
            sKeys.put("layout/ac_farmer_0", com.belronor.work.R.layout.ac_farmer);
            sKeys.put("layout/ac_farmer_detail_0", com.belronor.work.R.layout.ac_farmer_detail);
            sKeys.put("layout/ac_farmer_list_0", com.belronor.work.R.layout.ac_farmer_list);
            sKeys.put("layout/ac_farming_0", com.belronor.work.R.layout.ac_farming);
            sKeys.put("layout/ac_farming_datail_0", com.belronor.work.R.layout.ac_farming_datail);
            sKeys.put("layout/ac_farming_list_0", com.belronor.work.R.layout.ac_farming_list);
            sKeys.put("layout/ac_flow_0", com.belronor.work.R.layout.ac_flow);
            sKeys.put("layout/ac_flow_list_0", com.belronor.work.R.layout.ac_flow_list);
            sKeys.put("layout/ac_gateway_info_0", com.belronor.work.R.layout.ac_gateway_info);
            sKeys.put("layout/ac_gateway_info_detail_0", com.belronor.work.R.layout.ac_gateway_info_detail);
            sKeys.put("layout/ac_gateway_info_list_0", com.belronor.work.R.layout.ac_gateway_info_list);
            sKeys.put("layout/ac_hand_event_0", com.belronor.work.R.layout.ac_hand_event);
            sKeys.put("layout/ac_help_0", com.belronor.work.R.layout.ac_help);
            sKeys.put("layout/ac_help_detail_0", com.belronor.work.R.layout.ac_help_detail);
            sKeys.put("layout/ac_help_list_0", com.belronor.work.R.layout.ac_help_list);
            sKeys.put("layout/ac_house_collect_0", com.belronor.work.R.layout.ac_house_collect);
            sKeys.put("layout/ac_labour_0", com.belronor.work.R.layout.ac_labour);
            sKeys.put("layout/ac_labour_detail_0", com.belronor.work.R.layout.ac_labour_detail);
            sKeys.put("layout/ac_labour_list_0", com.belronor.work.R.layout.ac_labour_list);
            sKeys.put("layout/ac_leave_0", com.belronor.work.R.layout.ac_leave);
            sKeys.put("layout/ac_mail_list_0", com.belronor.work.R.layout.ac_mail_list);
            sKeys.put("layout/ac_myevent_list_0", com.belronor.work.R.layout.ac_myevent_list);
            sKeys.put("layout/ac_overseas_people_list_0", com.belronor.work.R.layout.ac_overseas_people_list);
            sKeys.put("layout/ac_overseas_person_0", com.belronor.work.R.layout.ac_overseas_person);
            sKeys.put("layout/ac_overseas_person_detail_0", com.belronor.work.R.layout.ac_overseas_person_detail);
            sKeys.put("layout/ac_patrol_0", com.belronor.work.R.layout.ac_patrol);
            sKeys.put("layout/ac_patrol_detail_0", com.belronor.work.R.layout.ac_patrol_detail);
            sKeys.put("layout/ac_patrol_list_0", com.belronor.work.R.layout.ac_patrol_list);
            sKeys.put("layout/ac_people_collect_0", com.belronor.work.R.layout.ac_people_collect);
            sKeys.put("layout/ac_person_house_0", com.belronor.work.R.layout.ac_person_house);
            sKeys.put("layout/ac_place_0", com.belronor.work.R.layout.ac_place);
            sKeys.put("layout/ac_place_detail_0", com.belronor.work.R.layout.ac_place_detail);
            sKeys.put("layout/ac_place_list_0", com.belronor.work.R.layout.ac_place_list);
            sKeys.put("layout/ac_regist_ration_0", com.belronor.work.R.layout.ac_regist_ration);
            sKeys.put("layout/ac_regist_ration_list_0", com.belronor.work.R.layout.ac_regist_ration_list);
            sKeys.put("layout/ac_repair_0", com.belronor.work.R.layout.ac_repair);
            sKeys.put("layout/ac_report_event_0", com.belronor.work.R.layout.ac_report_event);
            sKeys.put("layout/ac_report_hander_0", com.belronor.work.R.layout.ac_report_hander);
            sKeys.put("layout/ac_river_forest_0", com.belronor.work.R.layout.ac_river_forest);
            sKeys.put("layout/ac_river_forest_detail_0", com.belronor.work.R.layout.ac_river_forest_detail);
            sKeys.put("layout/ac_river_forest_list_0", com.belronor.work.R.layout.ac_river_forest_list);
            sKeys.put("layout/ac_school_0", com.belronor.work.R.layout.ac_school);
            sKeys.put("layout/ac_school_detail_0", com.belronor.work.R.layout.ac_school_detail);
            sKeys.put("layout/ac_school_list_0", com.belronor.work.R.layout.ac_school_list);
            sKeys.put("layout/ac_search_people_0", com.belronor.work.R.layout.ac_search_people);
            sKeys.put("layout/ac_search_person_0", com.belronor.work.R.layout.ac_search_person);
            sKeys.put("layout/ac_survey_0", com.belronor.work.R.layout.ac_survey);
            sKeys.put("layout/ac_survey_detal_0", com.belronor.work.R.layout.ac_survey_detal);
            sKeys.put("layout/ac_survey_list_0", com.belronor.work.R.layout.ac_survey_list);
            sKeys.put("layout/ac_teacher_0", com.belronor.work.R.layout.ac_teacher);
            sKeys.put("layout/ac_teacher_detail_0", com.belronor.work.R.layout.ac_teacher_detail);
            sKeys.put("layout/ac_teacher_list_0", com.belronor.work.R.layout.ac_teacher_list);
            sKeys.put("layout/ac_visit_0", com.belronor.work.R.layout.ac_visit);
            sKeys.put("layout/ac_visit_detail_0", com.belronor.work.R.layout.ac_visit_detail);
            sKeys.put("layout/ac_visit_family_0", com.belronor.work.R.layout.ac_visit_family);
            sKeys.put("layout/ac_visit_family_detail_0", com.belronor.work.R.layout.ac_visit_family_detail);
            // The key spelled "frmily" and the key spelled "family" two entries up map to
            // different resources. Neither key is a variant of the other.
            sKeys.put("layout/ac_visit_frmily_0", com.belronor.work.R.layout.ac_visit_frmily);
            sKeys.put("layout/ac_visit_list_0", com.belronor.work.R.layout.ac_visit_list);
            sKeys.put("layout/activity_collection_people_0", com.belronor.work.R.layout.activity_collection_people);
            sKeys.put("layout/activity_collection_people_detail_0", com.belronor.work.R.layout.activity_collection_people_detail);
            sKeys.put("layout/activity_event_list_0", com.belronor.work.R.layout.activity_event_list);
            // Entries from here on cover the third block's four layouts, 101 to 104. The reverse
            // table itself has no blocks; a single HashMap holds all 104 keys.
            sKeys.put("layout/fg_house_lease_0", com.belronor.work.R.layout.fg_house_lease);
            sKeys.put("layout/fragment_wait_0", com.belronor.work.R.layout.fragment_wait);
            sKeys.put("layout/fragment_wait_child_0", com.belronor.work.R.layout.fragment_wait_child);
            // This is the final reverse entry. Adding a layout means adding a line here as well as
            // a constant, a forward put, a switch case and an import, or getLayoutId returns 0 for
            // its tag.
            sKeys.put("layout/fragment_work_0", com.belronor.work.R.layout.fragment_work);
        }
    }
}
