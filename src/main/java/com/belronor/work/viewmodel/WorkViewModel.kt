/*
 * Exposes the actions used by the grid work screens. Each public action starts a coroutine in
 * viewModelScope on Dispatchers.IO and passes its arguments, plus one of the StateLiveData fields,
 * to the matching WorkRepo method. Screens read results by observing those fields, since every
 * action returns Unit and drops the launched Job. List queries take a parameter map, submit
 * actions take a JSON string, and picker lookups take nothing or a single key. Many actions share
 * a field, chiefly submitLiveData, labelLiveData, gridHouseLiveData and gridFamilyLiveData, so a
 * screen that needs to tell results apart must not run two of them at once. No call order is
 * enforced, and the coroutines are cancelled with viewModelScope when the view model is cleared.
 */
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
 * The WorkRepo passed to the constructor is the only collaborator. Apart from it, the class holds
 * nothing but the live data fields below, so all state a screen sees lives in those holders.
 */
class WorkViewModel(private val repo: WorkRepo) : BaseViewModel() {

    /**
     * Both uploadImg overloads post their result here. A single-file upload and a multi-file
     * upload running together therefore report into the same holder, and their order of arrival is
     * not fixed.
     */
    val imageViewModel = StateLiveData<String>()

    /**
     * Hands the whole list to the repo in one call. Nothing here checks the list's size, so an
     * empty list is passed on unchanged.
     */
    fun uploadImg(files: List<File>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.uploadImg(files, imageViewModel)
        }
    }

    /**
     * This single-file overload reaches a different repo overload but reports into the same
     * imageViewModel as the list version.
     */
    fun uploadImg(files: File) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.uploadImg(files, imageViewModel)
        }
    }

    /**
     * Holds the list result of workFgData. Each call launches a new coroutine and nothing
     * de-duplicates them, so overlapping calls can each post into this field.
     */
    val workLiveData = StateLiveData<List<WorkFgBean>>()

    /**
     * Takes no arguments, so each call repeats the same request. The result lands in workLiveData,
     * which holds a plain List rather than a BaseListDataBean page.
     */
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
     * observers of helpLiveData. Filled by toHelpList and toVisitPeopleList, not by a method
     * named after this field.
     */
    val helpSearchLiveData = StateLiveData<BaseListDataBean<HelpBean>>()

    /**
     * Plain lists, unlike the BaseListDataBean wrappers used by the list fields above.
     * Every label and picker request fills it; the later result replaces the earlier.
     */
    val labelLiveData = StateLiveData<List<LabeBean>>()

    val gridLiveData = StateLiveData<MutableList<GridBean>>()

    /**
     * Filled only by selectPhone. The type string passed there is the only input that varies the
     * request.
     */
    val phoneLiveData = StateLiveData<List<PhoneBean>>()

    /**
     * 提交结果
     * Typed Any, so observers get no declared payload shape from this field.
     * Every insert and update reports here, so an observer cannot tell which call produced a
     * result, and two submits in flight may arrive in either order.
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

    val eventHightLiveData = StateLiveData<List<EventClassIfyBean>>()

    //事件小类
    val eventLowLiveData = StateLiveData<List<EventClassIfyBean>>()

    /**
     * Receives the grade list from eventGrade. It is kept apart from eventHightLiveData and
     * eventLowLiveData, so grades and both classification levels can be shown at once.
     */
    val eventGradeLiveData = StateLiveData<List<EventGradeBean>>()

    //事件列表
    val eventLiveData = StateLiveData<BaseListDataBean<EventHandleBean>>()

    //事件修改事件
    val eventUpdateLiveData = StateLiveData<Any>()

    //下派
    val xiaPaiLiveData = StateLiveData<List<XiaPaiBean>>()

    //处理方式

    val disHandleLiveData = StateLiveData<List<DisHandleBean>>()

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
    val gridAreaLiveData = StateLiveData<List<GridAreaBean>>()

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

    val cityTypeLiveData = StateLiveData<List<CityTypeBean>>()

    /**
     * 涉事方类型
     * Kept apart from cityTypeLiveData so that each cityPartType overload feeds its own observers.
     */

    val cityTypeNameLiveData = StateLiveData<List<CityTypeBean>>()

    /**
     * 河流
     */
    val riverForestLiveData = StateLiveData<BaseListDataBean<RiverForestBean>>()

    /**
     * 巡查角色
     */

    val roleLiveData = StateLiveData<List<RoleListBean>>()

    /**
     * 合作主体
     */
    val riverPeopleLiveData = StateLiveData<List<RoleListBean>>()

    /**
     * 核查类型
     */
    val riverCheckLiveData = StateLiveData<List<RoleListBean>>()

    /**
     * 河道事件
     */
    val riverContentLiveData = StateLiveData<List<RoleListBean>>()

    /**
     * 河流名称
     * forestGrassList and riverList both post here, so observers cannot tell which list arrived,
     * and the later response overwrites the earlier one.
     */
    val riverForestNameLiveData = StateLiveData<List<RiverForestNameBean>>()

    /**
     * 字典查询
     */
    val dictLiveData = StateLiveData<List<DictionaryBean>>()

    /**
     * Launches the repo requests on the IO dispatcher and lets the repo write
     * their results into the matching live data objects.
     */

    //获取网格人
    fun gridPeople(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // gridHouseLiveData is also the target of gridBuild and gridHouse. A screen that
            // starts two of these three searches sees whichever response is posted last.
            repo.gridPeople(map, gridHouseLiveData)
        }
    }

    //获取人口标签
    fun peopleLabel() {
        viewModelScope.launch(Dispatchers.IO) {
            // labelLiveData is filled by eight lookups: peopleLabel, gridHouseLabel,
            // gridBuildLabel, gridFamilyLabel, gridSelect, schoolSelect, helpPeopleSelect and
            // visitPeopleList. A screen that calls two of them should wait for the first result
            // before starting the second.
            repo.peopleLabel(labelLiveData)
        }
    }

    //获取人口档案列表
    fun peopleList(map: Map<String, String>) {
        // The map is captured by reference and read on an IO thread after this method has
        // returned. Changes the caller makes to it right after the call may therefore be seen by
        // the request. Nothing here adds, removes or checks keys.
        viewModelScope.launch(Dispatchers.IO) {
            repo.peopleList(map, peopleCollectLiveData)
        }
    }

    //新增户籍人口信息采录
    fun insertHuJi(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The JSON string is passed through unparsed. Any validation of the payload happens
            // outside this class.
            repo.insertHuJi(json, submitLiveData)
        }
    }

    //编辑户籍人口信息采录
    fun updateHuJi(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateHuJi(json, submitLiveData)
        }
    }

    //新增流动人口信息采录
    fun insertLiuDong(json: String) {
        // There are four people categories (HuJi, LiuDong, JingWai and HeiHu), each with an insert
        // and an update. These eight calls differ only in the repo method they reach.
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertLiuDong(json, submitLiveData)
        }
    }

    //编辑流动人口信息采录
    fun updateLiuDong(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateLiuDong(json, submitLiveData)
        }
    }

    //新增境外人口信息采录
    fun insertJingWai(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertJingWai(json, submitLiveData)
        }
    }

    //编辑境外人口信息采录
    fun updateJingWai(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateJingWai(json, submitLiveData)
        }
    }

    //新增黑户人口信息采录
    fun insertHeiHu(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertHeiHu(json, submitLiveData)
        }
    }

    //编辑黑户人口信息采录
    fun updateHeiHu(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateHeiHu(json, submitLiveData)
        }
    }

    fun buildList(map: Map<String,String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // Results go to buildLiveData. gridBuild below, despite the similar name, reports into
            // gridHouseLiveData instead.
            repo.buildList(map,buildLiveData)
        }
    }

    fun insertBuild(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertBuild(json,submitLiveData)
        }
    }

    fun updateBuild(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateBuild(json,submitLiveData)
        }
    }

    fun gridBuild(map: Map<String,String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // Although this is a build query, its result goes into the holder typed
            // BaseListDataBean<HouseBean>. The repo method must therefore accept a HouseBean-page
            // holder for this call.
            repo.gridBuild(map,gridHouseLiveData)
        }
    }

    fun gatewayList(map: Map<String,String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // This is the only method that fills gatewayLiveData.
            repo.gatewayList(map,gatewayLiveData)
        }
    }

    fun gridHouse(map: Map<String,String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // Third writer of gridHouseLiveData, together with gridPeople and gridBuild.
            repo.gridHouse(map,gridHouseLiveData)
        }
    }
    //房产标签
    fun gridHouseLabel()
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridHouseLabel(labelLiveData)
        }
    }

    fun insertHouse(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertHouse(json,submitLiveData)
        }
    }

    fun updateHouse(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateHouse(json,submitLiveData)
        }
    }

    fun gridBuildLabel()
    {
        viewModelScope.launch(Dispatchers.IO)
        {
            repo.gridBuildLabel(labelLiveData)
        }
    }

    // Family, area and grid loading and submission actions; each runs its repository
    // call on the IO dispatcher within the view model scope.

    fun familyList(map: Map<String, String?>) {
        // Unlike the String-only maps of the calls above, this map may hold null values. A caller
        // can keep a filter key present with a null value, and how that null is sent is decided by
        // the repo.
        viewModelScope.launch(Dispatchers.IO) {
            repo.familyList(map, familyLiveData)
        }
    }

    fun insertFamily(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertFamily(json, submitLiveData)
        }
    }

    fun updateFamily(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateFamily(json, submitLiveData)
        }
    }

    fun gridPopulation(map: Map<String, String?>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Shares gridFamilyLiveData with gridArea(map). A population search and an area search
            // on one screen overwrite each other.
            repo.gridPopulation(map, gridFamilyLiveData)
        }
    }

    fun gridFamilyLabel() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridFamilyLabel(labelLiveData)
        }
    }

    fun areaList(map: Map<String, String?>) {
        viewModelScope.launch(Dispatchers.IO) {
            // areaLiveData is filled only here. insertArea and updateArea report into
            // submitLiveData, so after a submit the list is not refreshed unless areaList is
            // called again.
            repo.areaList(map, areaLiveData)
        }
    }

    fun insertArea(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertArea(json, submitLiveData)
        }
    }

    fun updateArea(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateArea(json, submitLiveData)
        }
    }

    fun gridArea(map: Map<String, String?>) {
        viewModelScope.launch(Dispatchers.IO) {
            // This map overload fills gridFamilyLiveData with SearchFamilyBean pages. The
            // no-argument gridArea further down reaches a different repo overload and fills
            // gridAreaLiveData with GridAreaBean items.
            repo.gridArea(map, gridFamilyLiveData)
        }
    }

    fun gridSelect() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridSelect(labelLiveData)
        }
    }

    // School, teacher and dispute actions that load lists and submit records on the IO dispatcher.
    // Each repo call is handed the LiveData to fill; these methods return nothing themselves.

    // 学校
    fun schoolList(map: MutableMap<String, String>) {
        // The parameter is typed MutableMap, though nothing in this class modifies it. It is
        // handed to the repo as the same instance.
        viewModelScope.launch(Dispatchers.IO) {
            repo.schoolList(map, schoolLiveData)
        }
    }

    // 添加学校
    fun insertSchool(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertSchool(json, submitLiveData)
        }
    }

    // 编辑学校
    fun updateSchool(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateSchool(json, submitLiveData)
        }
    }

    // 老师
    fun teacherList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.teacherList(map, teacherLiveData)
        }
    }

    // 添加老师
    fun insertTeacher(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertTeacher(json, submitLiveData)
        }
    }

    // 编辑老师
    fun updateTeacher(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateTeacher(json, submitLiveData)
        }
    }

    // 学校下拉列表
    fun schoolSelect() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.schoolSelect(labelLiveData)
        }
    }

    // 诉求项目 列表
    fun disputeList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fills disputeLiveData, a page of DisputeBean items. selectDisput fills a different
            // holder, disputeListLiveData, with a single DisputeBean.
            repo.disputeList(map, disputeLiveData)
        }
    }

    // 添加诉求项目
    fun insertDispute(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertDispute(json, submitLiveData)
        }
    }

    // 编辑诉求项目
    fun updateDispute(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateDispute(json, submitLiveData)
        }
    }

    // Launchers that send help, device and visit requests through the repository
    // on the IO dispatcher and store their results in the live data holders.

    /**
     * 获取帮扶人列表
     * Each call starts its own coroutine and nothing cancels an earlier one, so overlapping calls
     * may finish in any order.
     */
    fun helpList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.helpList(map, helpListLiveData)
        }
    }

    /**
     * 新增帮扶人
     */
    fun insertHelp(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertHelp(json, submitLiveData)
        }
    }

    /**
     * 修改帮扶人
     */
    fun updateHelp(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateHelp(json, submitLiveData)
        }
    }

    /**
     * 新增帮扶人筛选条件
     */
    fun helpPeopleSelect() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.helpPeopleSelect(labelLiveData)
        }
    }

    /**
     * 搜索帮扶人
     */
    fun toHelpList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Search results stay out of helpLiveData and helpListLiveData. A list shown from
            // helpList is therefore not replaced by a search.
            repo.toHelpList(map, helpSearchLiveData)
        }
    }

    /**
     * 获取物资帮扶
     */
    fun deviceList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // deviceLiveData is written only here. insertDevice and updateDevice go to
            // submitLiveData.
            repo.deviceList(map, deviceLiveData)
        }
    }

    /**
     * 新增物资帮扶
     */
    fun insertDevice(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertDevice(json, submitLiveData)
        }
    }

    /**
     * 修改物资帮扶
     */
    fun updateDevice(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateDevice(json, submitLiveData)
        }
    }

    /**
     * 获取走访记录
     */
    fun visitList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Visit records go to visitListLiveData. The visit people picker and the visit people
            // search use labelLiveData and helpSearchLiveData instead.
            repo.visitList(map, visitListLiveData)
        }
    }

    /**
     * 新增走访记录
     */
    fun insertVisit(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertVisit(json, submitLiveData)
        }
    }

    // Launches repository calls on the IO dispatcher; results are delivered into the live data fields.

    fun updateVisit(json:String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateVisit(json,submitLiveData)
        }
    }

    fun visitPeopleList()
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.visitPeopleList(labelLiveData)
        }
    }

    fun toVisitPeopleList(map: Map<String, String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.toVisitPeopleList(map ,helpSearchLiveData)
        }
    }

    fun placeList(map: Map<String, String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // The map goes to the repo unchanged, and placeListLiveData receives the page.
            repo.placeList(map ,placeListLiveData)
        }
    }

    fun insertPlace(json:String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertPlace(json,submitLiveData)
        }
    }

    fun updatePlace(json:String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updatePlace(json,submitLiveData)
        }
    }

    fun countrysideList(map: Map<String, String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // countrysideListLiveData is filled only by this call.
            repo.countrysideList(map ,countrysideListLiveData)
        }
    }

    fun insertCountryside(json:String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertCountryside(json,submitLiveData)
        }
    }

    fun updateCountryside(json:String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateCountryside(json,submitLiveData)
        }
    }

    fun farmerList(map: Map<String, String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // Fills farmerListLiveData. The farmer, farming, breed, agricultural, labour and
            // patrol groups below each follow one pattern: one list holder per group and the
            // shared submitLiveData for writes.
            repo.farmerList(map ,farmerListLiveData)
        }
    }

    /**
     * 农户相关
     */
    fun insertFarmer(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertFarmer(json, submitLiveData)
        }
    }

    fun updateFarmer(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateFarmer(json, submitLiveData)
        }
    }

    /**
     * 种植信息相关
     */
    fun farmingList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fills farmingLiveData only. insertFarming and updateFarming report into
            // submitLiveData, so after a submit the list is not refreshed unless farmingList is
            // called again.
            repo.farmingList(map, farmingLiveData)
        }
    }

    fun insertFarming(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertFarming(json, submitLiveData)

        }
    }

    fun updateFarming(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateFarming(json, submitLiveData)
        }
    }

    /**
     * 养殖信息相关
     */
    fun breedList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // breedLiveData is filled only here.
            repo.breedList(map, breedLiveData)
        }
    }

    fun insertBreed(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertBreed(json, submitLiveData)
        }
    }

    fun updateBreed(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateBreed(json, submitLiveData)
        }
    }

    fun agriculturalList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // agriculturalLiveData is filled only here.
            repo.agriculturalList(map, agriculturalLiveData)
        }
    }

    fun insertAgricultural(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertAgricultural(json, submitLiveData)
        }
    }

    fun updateAgricultural(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateAgricultural(json, submitLiveData)
        }
    }


    /*劳务*/
    fun labourList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // labourLiveData is filled only here.
            repo.labourList(map,labourLiveData)
        }
    }

    fun insertLabour(json: String){
        viewModelScope.launch(Dispatchers.IO){
            repo.insertLabour(json,submitLiveData)

        }
    }

    fun updateLabour(json: String){
        viewModelScope.launch(Dispatchers.IO){
            repo.updateLabour(json,submitLiveData)
        }
    }

    /*巡查*/
    fun patrolList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // patrolLiveData is filled only here.
            repo.patrolList(map,patrolLiveData)
        }
    }

    fun insertPatrol(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertPatrol(json,submitLiveData)
        }
    }

    fun updatePatrol(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.updatePatrol(json,submitLiveData)
        }
    }

    /*事件处理*/
    fun insertEvent(json: String){
        viewModelScope.launch(Dispatchers.IO) {
            // Event creation reports into submitLiveData, but eventUpdate posts to
            // eventUpdateLiveData. A screen that both creates and edits events must observe both
            // holders.
            repo.insertEvent(json,submitLiveData)
        }
    }

    fun eventGrade(){
        viewModelScope.launch(Dispatchers.IO) {
            // Takes no arguments, so repeated calls resend the same request into
            // eventGradeLiveData.
            repo.eventGrade(eventGradeLiveData)
        }
    }

    fun eventHightClassify(){
        viewModelScope.launch(Dispatchers.IO) {
            // Fills eventHightLiveData. eventLowClassify writes a separate holder, so loading the
            // lower level does not clear the upper one.
            repo.eventHightClassify(eventHightLiveData)
        }
    }
    fun eventLowClassify(json: String){
        viewModelScope.launch(Dispatchers.IO) {
            // The string argument reaches the repo untouched. Each call replaces what
            // eventLowLiveData held before.
            repo.eventLowClassify(json,eventLowLiveData)
        }
    }

    fun eventList(map: MutableMap<String, String> ){
        viewModelScope.launch(Dispatchers.IO) {
            // Paged results go to eventLiveData, while selectEvent loads a single event into
            // eventSelectLiveData.
            repo.eventList(map,eventLiveData)
        }
    }

    /**
     * View-model actions that launch repository calls on the IO dispatcher and push results into live data.
     */

    /**
     * Holds the result of the dispute submission. Its name differs only in letter case from
     * disHandleLiveData, which holds the fetched dispute list.
     */
    private val dishandleLiveData = StateLiveData<Any>()

    /**
     * 事件信息更新
     */
    fun eventUpdate(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Writes to its own holder, not submitLiveData. Results of event edits are therefore
            // never mixed with other submits.
            repo.eventUpdate(json, eventUpdateLiveData)
        }
    }

    /**
     * 获取下派记录
     */
    fun xiaPai() {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes no arguments and fills xiaPaiLiveData with a plain list.
            repo.xiapai(xiaPaiLiveData)
        }
    }

    /**
     * 纠纷调解信息提交
     */
    fun disputHander(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Goes through getDishandleLiveData() rather than the field. Both refer to the same
            // private instance, and outside code can reach it only through that getter.
            repo.disputHander(json, getDishandleLiveData())
        }
    }

    /**
     * 纠纷调解信息获取
     */
    fun disputHanderManger(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes an id and posts a List of DisHandleBean into disHandleLiveData. This is a
            // different holder from the one disputHander writes.
            repo.disputHanderManger(id, disHandleLiveData)
        }
    }

    /**
     * 纠纷状态提交
     */
    fun disputState(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike disputHander, a state change reports into the shared submitLiveData.
            repo.disputState(json, submitLiveData)
        }
    }

    /**
     * 事件详细信息获取
     */
    fun selectEvent(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectEvent(id, eventSelectLiveData)
        }
    }

    /**
     * 事件列表获取
     */
    fun waitEvent(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fills waitEventListLiveData with WaitEvent pages. This holder is separate from
            // eventLiveData, which eventList fills.
            repo.waitEvent(map, waitEventListLiveData)
        }
    }

    /**
     * 纠纷信息获取
     */
    fun selectDisput(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fills disputeListLiveData, which despite its name holds one DisputeBean rather than
            // a list.
            repo.selectDisput(type, disputeListLiveData)
        }
    }

    /**
     * 获取随访列表
     */
    fun surveyList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // surveyListLiveData is filled only here. insertSurvey and updateSurvey post to
            // submitLiveData.
            repo.surveyList(map, surveyListLiveData)
        }
    }

    /**
     * 随访信息提交
     */
    fun insertSurvey(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertSurvey(json, submitLiveData)
        }
    }

    /**
     * Returns the private holder itself, so the observer and the repo share one instance. No new
     * holder is created per call.
     */
    fun getDishandleLiveData(): StateLiveData<Any> {
        return dishandleLiveData
    }


    fun updateSurvey(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateSurvey(json, submitLiveData)
        }
    }

    fun selectPhone(type: String) {
        // The type string is forwarded as is, and the result replaces the contents of
        // phoneLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectPhone(type, phoneLiveData)
        }
    }

    fun gridArea() {
        viewModelScope.launch(Dispatchers.IO) {
            // This overload takes no map and fills gridAreaLiveData with a plain list of
            // GridAreaBean items.
            repo.gridArea(gridAreaLiveData)
        }
    }

    fun economyList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // economyLiveData is filled only here. The economy and city groups follow the same
            // list-plus-submit pattern as the groups above.
            repo.economyList(map, economyLiveData)
        }
    }

    fun insertEconomy(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertEconomy(json, submitLiveData)
        }
    }

    fun updateEconomy(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateEconomy(json, submitLiveData)
        }
    }

    fun cityList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // cityLiveData is filled only here.
            repo.cityList(map, cityLiveData)
        }
    }

    fun insertCity(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertCity(json, submitLiveData)
        }
    }

    fun updateCity(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateCity(json, submitLiveData)
        }
    }

    fun cityPartType() {
        viewModelScope.launch(Dispatchers.IO) {
            // This overload fills cityTypeLiveData.
            repo.cityPartType(cityTypeLiveData)
        }
    }

    fun cityPartType(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // It makes the same repo request as the no-argument overload. The only difference is
            // the live data that receives the result.
            repo.cityPartType(cityTypeNameLiveData)
        }
    }


    // 列表
    fun riverForestList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // riverForestLiveData is filled only here. insertRiverForest and updateRiverForest
            // report into submitLiveData.
            repo.riverForestList(map, riverForestLiveData)
        }
    }

    // 添加
    fun insertRiverForest(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertRiverForest(json, submitLiveData)
        }
    }
    // 修改
    fun updateRiverForest(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateRiverForest(json, submitLiveData)
        }
    }

    fun riverForestCheckType(level: String, parentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // level and parentId are passed through as strings. Results go to riverCheckLiveData,
            // while riverForestContentType makes the parallel request into riverContentLiveData.
            repo.riverForestCheckType(level,parentId, riverCheckLiveData)
        }
    }

    fun riverForestContentType(level: String, parentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.riverForestContentType(level,parentId, riverContentLiveData)
        }
    }

    fun riverForestPeopleList(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The type string is forwarded as is, and results land in riverPeopleLiveData.
            repo.riverForestPeopleList(type, riverPeopleLiveData)
        }
    }

    // 林草局列表和河长列表
    fun forestGrassList(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.forestGrassList(riverForestNameLiveData)
        }
    }

    fun riverList(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.riverList(riverForestNameLiveData)
        }
    }

    fun roleList(role: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // roleLiveData shares the RoleListBean type with the three river holders but is a
            // separate instance. Role lookups therefore do not disturb them.
            repo.roleList(role, roleLiveData)
        }
    }

    fun dictList(role: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The single string argument goes to the repo unchanged. Each call replaces the list
            // in dictLiveData, so two dictionary lookups on one screen need to run one after the
            // other.
            repo.dictList(role, dictLiveData)
        }
    }
}
