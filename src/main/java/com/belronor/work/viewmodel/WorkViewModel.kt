package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope

import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.GridAreaBean
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.PhoneBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.AgriculturalBean
import com.belronor.work.bean.AreaListBean
import com.belronor.work.bean.BreedBean
import com.belronor.work.bean.BuildBean
import com.belronor.work.bean.CityBean
import com.belronor.work.bean.CityTypeBean
import com.belronor.work.bean.CountrysideBean
import com.belronor.work.bean.DeviceBean
import com.belronor.work.bean.DisHandleBean
import com.belronor.work.bean.EconomyBean
import com.belronor.work.bean.EventClassIfyBean
import com.belronor.work.bean.EventGradeBean
import com.belronor.work.bean.FamilyBean
import com.belronor.work.bean.FarmerBean
import com.belronor.work.bean.FarmingBean
import com.belronor.work.bean.GatewayInfoBean
import com.belronor.work.bean.GridBean
import com.belronor.work.bean.HelpBean
import com.belronor.work.bean.HelpListBean
import com.belronor.work.bean.LabourBean
import com.belronor.work.bean.PatrolBean
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.bean.PlaceBean
import com.belronor.work.bean.RiverForestBean
import com.belronor.work.bean.RiverForestNameBean
import com.belronor.work.bean.RoleListBean
import com.belronor.work.bean.SchoolBean
import com.belronor.work.bean.SearchFamilyBean
import com.belronor.work.bean.SurveyBean
import com.belronor.work.bean.TeacherBean
import com.belronor.work.bean.VisitBean
import com.belronor.work.bean.WorkFgBean
import com.belronor.work.bean.XiaPaiBean
import com.belronor.work.repo.WorkRepo

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the observable state for the work screens. Every request here is run by the repo, which
 * reports its result into the StateLiveData it is handed.
 */
class WorkViewModel(private val repo: WorkRepo) : BaseViewModel() {

    val imageViewModel = StateLiveData<String>()

    /**
     * Runs inside viewModelScope, so an upload still in flight is cancelled once this ViewModel is
     * cleared.
     */
    fun uploadImg(files: List<File>) {
        // The repo call runs on an IO thread. Results reach the UI only through the StateLiveData
        // passed to it.
        viewModelScope.launch(Dispatchers.IO) {
            repo.uploadImg(files, imageViewModel)
        }
    }

    /**
     * Posts into the same imageViewModel as the list overload, so an observer gets results from
     * either call without being able to tell them apart.
     */
    fun uploadImg(files: File) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.uploadImg(files, imageViewModel)
        }
    }

    /**
     * Holds the MutableList result of workFgData. Each call launches a new coroutine and nothing
     * de-duplicates them, so overlapping calls can each post into this field.
     */
    val workLiveData = StateLiveData<MutableList<WorkFgBean>>()

    fun workFgData() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.workFgData(workLiveData)
        }
    }

    // 房屋列表
    val gridHouseLiveData = StateLiveData<BaseListDataBean<HouseBean>>()

    // 住户列表
    val gridFamilyLiveData = StateLiveData<BaseListDataBean<SearchFamilyBean>>()

    // 网关列表
    val gatewayLiveData = StateLiveData<BaseListDataBean<GatewayInfoBean>>()

    // 人口采集列表
    val peopleCollectLiveData = StateLiveData<BaseListDataBean<PeopleCollectBean>>()

    // 楼栋列表
    val buildLiveData = StateLiveData<BaseListDataBean<BuildBean>>()

    // 家庭列表
    val familyLiveData = StateLiveData<BaseListDataBean<FamilyBean>>()

    // 范围列表
    val areaLiveData = StateLiveData<BaseListDataBean<AreaListBean>>()

    // 学校列表
    val schoolLiveData = StateLiveData<BaseListDataBean<SchoolBean>>()

    // 教师列表
    val teacherLiveData = StateLiveData<BaseListDataBean<TeacherBean>>()

    // 居民纠纷
    val disputeLiveData = StateLiveData<BaseListDataBean<DisputeBean>>()

    // 新增帮扶
    val helpLiveData = StateLiveData<BaseListDataBean<HelpBean>>()

    // 帮扶列表
    val helpListLiveData = StateLiveData<BaseListDataBean<HelpListBean>>()

    // 帮扶设备列表
    val deviceLiveData = StateLiveData<BaseListDataBean<DeviceBean>>()

    /**
     * Has the same type as helpLiveData but is a separate instance, so search results never reach
     * observers of helpLiveData.
     */
    val helpSearchLiveData = StateLiveData<BaseListDataBean<HelpBean>>()

    /**
     * Plain lists, unlike the BaseListDataBean wrappers used by the list fields above.
     */
    val labelLiveData = StateLiveData<MutableList<LabeBean>>()

    val gridLiveData = StateLiveData<MutableList<GridBean>>()

    val phoneLiveData = StateLiveData<MutableList<PhoneBean>>()

    /**
     * Typed Any, so observers get no declared payload shape from this field.
     */
    val submitLiveData = StateLiveData<Any>()

    //走访记录
    val visitListLiveData = StateLiveData<BaseListDataBean<VisitBean>>()

    //企业单位列表
    val placeListLiveData = StateLiveData<BaseListDataBean<PlaceBean>>()

//农村
    val countrysideListLiveData = StateLiveData<BaseListDataBean<CountrysideBean>>()

    //农户列表
    val farmerListLiveData = StateLiveData<BaseListDataBean<FarmerBean>>()

    //农事耕种
    val farmingLiveData = StateLiveData<BaseListDataBean<FarmingBean>>()
    //畜牧

    val breedLiveData = StateLiveData<BaseListDataBean<BreedBean>>()

    //农机
    val agriculturalLiveData = StateLiveData<BaseListDataBean<AgriculturalBean>>()

    //劳动力
    val labourLiveData = StateLiveData<BaseListDataBean<LabourBean>>()
    //巡河

    val patrolLiveData = StateLiveData<BaseListDataBean<PatrolBean>>()

    //事件大类

    val eventHightLiveData = StateLiveData<MutableList<EventClassIfyBean>>()

    //事件小类
    val eventLowLiveData = StateLiveData<MutableList<EventClassIfyBean>>()

    /**
     * The event-grade counterpart of eventHightLiveData and eventLowLiveData, kept in its own
     * field so the three lookups do not overwrite one another.
     */
    val eventGradeLiveData = StateLiveData<MutableList<EventGradeBean>>()

    //事件列表
    val eventLiveData = StateLiveData<BaseListDataBean<EventHandleBean>>()

    //事件修改事件
    val eventUpdateLiveData = StateLiveData<Any>()

    //下派
    val xiaPaiLiveData = StateLiveData<MutableList<XiaPaiBean>>()

    //处理类型

    val dishandleLiveData = StateLiveData<Any>()
    //处理方式

    val disHandleLiveData = StateLiveData<MutableList<DisHandleBean>>()

    //事件详情

    val eventSelectLiveData = StateLiveData<EventHandleBean>()

    //待办列表

    val waitEventListLiveData = StateLiveData<BaseListDataBean<WaitEvent>>()


    /**
     * 纠纷列表
     */
    val disputeListLiveData = StateLiveData<DisputeBean>()

    /**
     * 民意调查表
     */
    val surveyListLiveData = StateLiveData<BaseListDataBean<SurveyBean>>()

    /**
     * 网格片区
     */
    val gridAreaLiveData = StateLiveData<MutableList<GridAreaBean>>()

    /**
     * 网格村组
     */
    val economyLiveData = StateLiveData<BaseListDataBean<EconomyBean>>()


    /**
     * 社区居委
     */
    val cityLiveData = StateLiveData<BaseListDataBean<CityBean>>()


    /**
     * 涉事方类型
     */

    val cityTypeLiveData = StateLiveData<MutableList<CityTypeBean>>()

    /**
     * 涉事方类型
     */

    val cityTypeNameLiveData = StateLiveData<MutableList<CityTypeBean>>()

    /**
     * 河流
     */
    val riverForestLiveData = StateLiveData<BaseListDataBean<RiverForestBean>>()

    /**
     * 巡查角色
     */

    val roleLiveData = StateLiveData<MutableList<RoleListBean>>()

    /**
     * 合作主体
     */
    val riverPeopleLiveData = StateLiveData<MutableList<RoleListBean>>()

    /**
     * 核查类型
     */
    val riverCheckLiveData = StateLiveData<MutableList<RoleListBean>>()

    /**
     * 河道事件
     */
    val riverContentLiveData = StateLiveData<MutableList<RoleListBean>>()

    /**
     * 河流名称
     */
    val riverForestNameLiveData = StateLiveData<MutableList<RiverForestNameBean>>()

    /**
     * 字典查询
     */
    val dictLiveData = StateLiveData<MutableList<DictionaryBean>>()

}
