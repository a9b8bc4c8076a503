/*
 * Opens a screen chosen by a numeric id, building an ARouter route for that id and navigating to
 * it at once. The ids run from 1 to 23, each fixed to one route path. All but one of the paths are
 * in the /module_Work group, and two of the ids also attach a string extra before navigating.
 */
package com.belronor.gove.util

import com.alibaba.android.arouter.launcher.ARouter

class AppIntentIdUtil {

    companion object{
        /**
         * Despite its name, getId returns nothing and only navigates as a side effect. The when
         * has no else branch, so an id outside 1 to 23 (for example 0 or 24) matches no case and
         * the call does nothing.
         */
        fun getId(id:Int){
            when(id){
                1 -> {ARouter.getInstance().build("/module_Work/PeopleCollectAc").navigation()}
                2 -> {ARouter.getInstance().build("/module_Work/BuildListAc").navigation()}
                3 -> {ARouter.getInstance().build("/module_Work/GatewayInfoListAc").navigation()}
                4 -> {ARouter.getInstance().build("/module_Work/HelpListAc").navigation()}
                5 -> {ARouter.getInstance().build("/module_Work/VisitListAc").navigation()}
                6 -> {ARouter.getInstance().build("/module_Work/ReportEventActivity").navigation()}
                7 -> {ARouter.getInstance().build("/module_Work/eventList").navigation()}
                8 -> {ARouter.getInstance().build("/module_Work/DisputeListAc").navigation()}
                9 -> {ARouter.getInstance().build("/module_Work/SurveyListAc").navigation()}
                10 -> {ARouter.getInstance().build("/module_Work/BlackHouseListAc").navigation()}
                11 -> {ARouter.getInstance().build("/module_Work/FlowListAc").navigation()}
                12 -> {ARouter.getInstance().build("/module_Work/OverseasPersonListAc").navigation()}
                13 -> {ARouter.getInstance().build("/module_Work/FamilyListAc").navigation()}
                14 -> {ARouter.getInstance().build("/module_Work/MailListAc").navigation()}
                15 -> {ARouter.getInstance().build("/module_Work/DeviceListAc").navigation()}
                16 -> {ARouter.getInstance().build("/module_Work/FarmerListAc").navigation()}
                17 -> {ARouter.getInstance().build("/module_Work/PlaceListAc").navigation()}
                18 -> {ARouter.getInstance().build("/module_Work/BreedListAc").navigation()}
                // Id 19 is the only case routed to the /moduleHome group instead of /module_Work.
                19 -> {ARouter.getInstance().build("/moduleHome/TaskListAc").navigation()}
                20 -> {ARouter.getInstance().build("/module_Work/EconomyListAc").navigation()}
                21 -> {ARouter.getInstance().build("/module_Work/CityListAc").navigation()}
                // Ids 22 and 23 open the same RiverForestListAc route and differ only in the
                // "type" extra, "1" here and "2" below, which the target screen receives through
                // ARouter.
                22 -> {ARouter.getInstance().build("/module_Work/RiverForestListAc").withString("type","1").navigation()}
                23-> {ARouter.getInstance().build("/module_Work/RiverForestListAc").withString("type","2").navigation()}
            }
        }
    }

}
