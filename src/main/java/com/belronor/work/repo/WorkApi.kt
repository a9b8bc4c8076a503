/*
 * Declares the Retrofit service for the work module, where each suspend method stands for one HTTP
 * call whose body is decoded into a BaseResp wrapper. A result is a single bean, a plain list, a
 * paged BaseListDataBean, or an untyped Any for writes. Reads take either fixed @Query arguments
 * or a caller-built QueryMap of filters. Writes take a RequestBody the caller has already encoded,
 * and the one upload uses multipart parts. Every method carries a static urlname header set to
 * zongzhi, home, shengtai or base, and some base calls also send device:web; paths are relative,
 * so that header is the only per-call difference besides the path.
 */
package com.belronor.work.repo

import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.GridAreaBean
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.PhoneBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.BaseResp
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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit generates the implementation at runtime, and the interface holds no state, so calls are
 * independent and need no particular order. Each suspend call returns the decoded body on a 2xx
 * response and throws otherwise (HttpException for an error status, IOException for a network
 * failure), so every caller must handle exceptions around these methods.
 */
interface WorkApi {

    /**
     * Each map entry becomes one query parameter. Although the value type allows null, Retrofit
     * throws IllegalArgumentException for a null value, so callers must drop null entries first;
     * this holds for every QueryMap method in the interface.
     */
    @Headers("urlname:zongzhi")
    @GET("policeAdjust/pageList")
    suspend fun disputeList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<DisputeBean>>

    /**
     * Decodes into the same EventHandleBean page as insertList but uses the home header and a
     * different path, so one model serves both lists.
     */
    @Headers("urlname:home")
    @GET("revoke/event/appPageList")
    suspend fun eventList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<EventHandleBean>>

    @Headers("urlname:zongzhi")
    @GET("event/pageList")
    suspend fun insertList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<EventHandleBean>>

    /**
     * Fetches one record by id into EventHandleBean, the same type as the list rows, so a row and
     * its detail share one model.
     */
    @Headers("urlname:zongzhi")
    @GET("event/findById")
    suspend fun selectEvent(@Query("id") id: String): BaseResp<EventHandleBean>

    /**
     * The level argument is sent as text exactly as given; the result is a flat list, not a page.
     */
    @Headers("urlname:zongzhi")
    @GET("gridArea/select")
    suspend fun gridSelect(@Query("level") level: String): BaseResp<List<LabeBean>>

    /**
     * The Kotlin parameter is named code but is sent as query key id; only the annotation value
     * decides the key.
     */
    @Headers("urlname:zongzhi")
    @GET("policeAdjustProcess/findById")
    suspend fun selectDisput(@Query("id") code: String): BaseResp<DisputeBean>


    /**
     * Sends the argument as adjustId and returns every matching DisHandleBean at once, with no
     * paging.
     */
    @Headers("urlname:zongzhi")
    @GET("policeAdjustProcess/list")
    suspend fun disputHanderManger(@Query("adjustId") id: String): BaseResp<List<DisHandleBean>>

    /**
     * The caller builds the RequestBody, including its media type; Retrofit sends it unchanged.
     * The result is typed Any, so no payload shape is guaranteed and callers should rely only on
     * BaseResp itself.
     */
    @Headers("urlname:zongzhi")
    @POST("policeAdjust/mediate")
    suspend fun disputHander(@Body body: RequestBody): BaseResp<Any>

    /**
     * Event updates go to the zongzhi header group, while event inserts use base with device:web,
     * so the two writes for one record type differ in header as well as path.
     */
    @Headers("urlname:zongzhi")
    @POST("event/update")
    suspend fun eventUpdate(@Body body: RequestBody): BaseResp<Any>

    /**
     * Both header strings are sent as separate headers; dropping device:web changes the request
     * even though the path stays the same.
     */
    @Headers("urlname:base", "device:web")
    @POST("revoke/event/insert")
    suspend fun insertEvent(@Body body: RequestBody): BaseResp<Any>

    @Headers("urlname:zongzhi")
    @POST("news/insert")
    suspend fun insertSchool(@Body body: RequestBody): BaseResp<Any>


    /**
     * The shengtai group carries the patrol report insert, update and page list, plus the type and
     * name lookups that follow.
     */
    @Headers("urlname:shengtai")
    @POST("patrolReport/insert")
    suspend fun insertRiverForest(@Body body: RequestBody): BaseResp<Any>

    @Headers("urlname:shengtai")
    @POST("patrolReport/update")
    suspend fun updateRiverForest(@Body body: RequestBody): BaseResp<Any>

    @Headers("urlname:shengtai")
    @GET("patrolReport/pageList")
    suspend fun riverForestList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<RiverForestBean>>

    /**
     * Unlike reportType, this lookup and inspectionType also require parentId; both arguments are
     * non-null strings sent as given.
     */
    @Headers("urlname:shengtai")
    @GET("patrolType/contentType")
    suspend fun riverForestContentType(@Query("level") level: String, @Query("parentId") parentId: String): BaseResp<List<RoleListBean>>

    @Headers("urlname:shengtai")
    @GET("patrolType/reportType")
    suspend fun riverForestReportType(@Query("level") level: String): BaseResp<List<RoleListBean>>

    @Headers("urlname:shengtai")
    @GET("patrolType/inspectionType")
    suspend fun riverForestCheckType(@Query("level") level: String, @Query("parentId") parentId: String): BaseResp<List<RoleListBean>>

    /**
     * The argument is named roleId but is sent as query key name.
     */
    @Headers("urlname:shengtai")
    @GET("role/list")
    suspend fun roleList(@Query("name") roleId: String): BaseResp<List<RoleListBean>>

    /**
     * Returns RoleListBean, the same element type as the role and patrol type lookups, so one list
     * model covers people, roles and types.
     */
    @Headers("urlname:shengtai")
    @GET("patrolTask/patrolList")
    suspend fun riverForestPeopleList(@Query("roleId") roleId: String): BaseResp<List<RoleListBean>>

    /**
     * The river and grassland name lookups take no arguments and return the whole list on every
     * call.
     */
    @Headers("urlname:shengtai")
    @GET("waterRiver/list")
    suspend fun riverList(): BaseResp<List<RiverForestNameBean>>

    @Headers("urlname:shengtai")
    @GET("grasslandGrassInfo/list")
    suspend fun forestGrassList(): BaseResp<List<RiverForestNameBean>>

    /**
     * Top-level classes come from this call; the lower level is then fetched with a highCode value
     * passed to eventLowClassify.
     */
    @Headers("urlname:base", "device:web")
    @GET("revoke/eventClassify/highClass")
    suspend fun eventHightClassify(): BaseResp<List<EventClassIfyBean>>

    @Headers("urlname:base", "device:web")
    @GET("revoke/eventClassify/lowClass")
    suspend fun eventLowClassify(@Query("highCode") highCode: String): BaseResp<List<EventClassIfyBean>>

    @Headers("urlname:zongzhi")
    @GET("news/select")
    suspend fun schoolSelect(): BaseResp<List<LabeBean>>

    @Headers("urlname:zongzhi")
    @GET("news/pageList")
    suspend fun schoolList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<SchoolBean>>

    @Headers("urlname:zongzhi")
    @GET("place/pageList")
    suspend fun placeList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<PlaceBean>>

    @Headers("urlname:zongzhi")
    @GET("patrol/pageList")
    suspend fun patrolList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<PatrolBean>>

    @Headers("urlname:zongzhi")
    @GET("agriculture/pageList")
    suspend fun farmingList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<FarmingBean>>

    @Headers("urlname:zongzhi")
    @GET("economy/pageList")
    suspend fun economyList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<EconomyBean>>

    @Headers("urlname:zongzhi")
    @GET("teacher/pageList")
    suspend fun teacherList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<TeacherBean>>

    @Headers("urlname:zongzhi")
    @GET("farmer/pageList")
    suspend fun farmerList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<FarmerBean>>

    /**
     * farmingList, labourList and agriculturalList all GET agriculture/pageList; they differ only
     * in the bean type the response is decoded into and in whatever filters the caller puts in the
     * map.
     */
    @Headers("urlname:zongzhi")
    @GET("agriculture/pageList")
    suspend fun labourList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<LabourBean>>

    /**
     * Pending items use the home header group; disputState below posts updates to the same govPend
     * resource.
     */
    @Headers("urlname:home")
    @GET("govPend/pageList")
    suspend fun waitEvent(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<WaitEvent>>

    @Headers("urlname:home")
    @POST("govPend/update")
    suspend fun disputState(@Body body: RequestBody): BaseResp<Any>

    /**
     * Takes no arguments, so the whole department and user list is returned on each call.
     */
    @Headers("urlname:zongzhi")
    @GET("dept/deptUserTree")
    suspend fun xiaPai(): BaseResp<List<XiaPaiBean>>


    @Headers("urlname:zongzhi")
    @GET("cityPartType/list")
    suspend fun cityPartType(): BaseResp<List<CityTypeBean>>

    /**
     * Annotation order does not matter to Retrofit; here GET comes before Headers, unlike the
     * earlier methods.
     */
    @GET("login/app/auth/model")
    @Headers("urlname:zongzhi")
    suspend fun workFgData(): BaseResp<List<WorkFgBean>>


    @GET("cityPart/pageList")
    @Headers("urlname:zongzhi")
    suspend fun cityList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<CityBean>>


    @GET("countryside/pageList")
    @Headers("urlname:zongzhi")
    suspend fun countrysideList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<CountrysideBean>>

    @GET("breed/pageList")
    @Headers("urlname:zongzhi")
    suspend fun breedList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<BreedBean>>

    @GET("agriculture/pageList")
    @Headers("urlname:zongzhi")
    suspend fun agriculturalList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<AgriculturalBean>>

    @GET("gridBuilding/pageList")
    @Headers("urlname:zongzhi")
    suspend fun buildList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<BuildBean>>

    @GET("gridRegion/pageList")
    @Headers("urlname:zongzhi")
    suspend fun areaList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<AreaListBean>>

    @GET("communityEquipment/pageList")
    @Headers("urlname:zongzhi")
    suspend fun deviceList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<DeviceBean>>

    /**
     * Dispute insert and update go to revoke paths under base with device:web, while the dispute
     * list and detail reads use zongzhi.
     */
    @POST("revoke/policeAdjust/insert")
    @Headers("urlname:base", "device:web")
    suspend fun insertDispute(@Body body: RequestBody): BaseResp<Any>

    @POST("revoke/policeAdjust/update")
    @Headers("urlname:base", "device:web")
    suspend fun updateDispute(@Body body: RequestBody): BaseResp<Any>

    @POST("agriculture/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertAgricultural(@Body body: RequestBody): BaseResp<Any>

    @POST("breed/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertBreed(@Body body: RequestBody): BaseResp<Any>

    @POST("breed/update")
    @Headers("urlname:zongzhi")
    suspend fun updateBreed(@Body body: RequestBody): BaseResp<Any>

    @POST("gridBuilding/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertBuild(@Body body: RequestBody): BaseResp<Any>

    @POST("cityPart/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertCity(@Body body: RequestBody): BaseResp<Any>

    @POST("countryside/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertCountryside(@Body body: RequestBody): BaseResp<Any>

    @POST("gridRegion/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertArea(@Body body: RequestBody): BaseResp<Any>

    @POST("gridRegion/update")
    @Headers("urlname:zongzhi")
    suspend fun updateArea(@Body body: RequestBody): BaseResp<Any>

    @POST("communityEquipment/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertDevice(@Body body: RequestBody): BaseResp<Any>

    @POST("communityEquipment/update")
    @Headers("urlname:zongzhi")
    suspend fun updateDevice(@Body body: RequestBody): BaseResp<Any>

    /**
     * Survey insert, update and page list, and selectPhone, use the base group without the
     * device:web header.
     */
    @POST("appSurvey/insert")
    @Headers("urlname:base")
    suspend fun insertSurvey(@Body body: RequestBody): BaseResp<Any>

    @POST("appSurvey/update")
    @Headers("urlname:base")
    suspend fun updateSurvey(@Body body: RequestBody): BaseResp<Any>

    //----------------- 民情收集 -----------------//
    @Headers("urlname:zongzhi")
    @GET("gridHouse/pageList")
    suspend fun gatewayList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<GatewayInfoBean>>

    /**
     * House, building and family records each have a separate insert and update path; the body is
     * built by the caller for each.
     */
    @POST("gridHouse/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertHouse(@Body body: RequestBody): BaseResp<Any>

    @POST("gridHouse/update")
    @Headers("urlname:zongzhi")
    suspend fun updateHouse(@Body body: RequestBody): BaseResp<Any>

    @POST("gridFamily/update")
    @Headers("urlname:zongzhi")
    suspend fun updateFamily(@Body body: RequestBody): BaseResp<Any>

    @POST("gridFamily/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertFamily(@Body body: RequestBody): BaseResp<Any>

    /**
     * Family rows are paged through the same QueryMap pattern; the label lookup below takes no
     * arguments.
     */
    @GET("gridFamily/pageList")
    @Headers("urlname:zongzhi")
    suspend fun familyList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<FamilyBean>>

    @GET("gridFamilyLabel/select")
    @Headers("urlname:zongzhi")
    suspend fun gridFamilyLabel(): BaseResp<List<LabeBean>>

    @POST("gridBuilding/update")
    @Headers("urlname:zongzhi")
    suspend fun updateBuild(@Body body: RequestBody): BaseResp<Any>

    /**
     * gridPeople reads gridHouse/easyPageList and gridHouse reads gridBuilding/easyPageList, so
     * the method name does not match the path; check the annotation before reusing either.
     */
    @GET("gridHouse/easyPageList")
    @Headers("urlname:zongzhi")
    suspend fun gridPeople(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<HouseBean>>

    @GET("gridBuilding/easyPageList")
    @Headers("urlname:zongzhi")
    suspend fun gridHouse(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<HouseBean>>

    /**
     * The third HouseBean list, under base with device:web; the three HouseBean reads share one
     * element type across different paths.
     */
    @GET("revoke/gridArea/gridPageList")
    @Headers("urlname:base", "device:web")
    suspend fun gridBuild(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<HouseBean>>

    @POST("gridVisit/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertVisit(@Body body: RequestBody): BaseResp<Any>

    @POST("gridVisit/update")
    @Headers("urlname:zongzhi")
    suspend fun updateVisit(@Body body: RequestBody): BaseResp<Any>

    @GET("gridVisit/pageList")
    @Headers("urlname:zongzhi")
    suspend fun visitList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<VisitBean>>

    /**
     * Population records are split into four kinds, each with its own insert path and a matching
     * update path below; the caller must pick the pair that matches the record kind.
     */
    @POST("gridPopulation/insertLiuDong")
    @Headers("urlname:zongzhi")
    suspend fun insertLiuDong(@Body body: RequestBody): BaseResp<Any>

    @POST("gridPopulation/insertHuJi")
    @Headers("urlname:zongzhi")
    suspend fun insertHuJi(@Body body: RequestBody): BaseResp<Any>

    @POST("gridPopulation/insertHeiHu")
    @Headers("urlname:zongzhi")
    suspend fun insertHeiHu(@Body body: RequestBody): BaseResp<Any>

    @POST("gridPopulation/insertJingWai")
    @Headers("urlname:zongzhi")
    suspend fun insertJingWai(@Body body: RequestBody): BaseResp<Any>

    @POST("gridPopulation/updateLiuDong")
    @Headers("urlname:zongzhi")
    suspend fun updateLiuDong(@Body body: RequestBody): BaseResp<Any>

    @POST("gridPopulation/updateHuJi")
    @Headers("urlname:zongzhi")
    suspend fun updateHuJi(@Body body: RequestBody): BaseResp<Any>

    @POST("gridPopulation/updateHeiHu")
    @Headers("urlname:zongzhi")
    suspend fun updateHeiHu(@Body body: RequestBody): BaseResp<Any>

    @POST("gridPopulation/updateJingWai")
    @Headers("urlname:zongzhi")
    suspend fun updateJingWai(@Body body: RequestBody): BaseResp<Any>

    /**
     * agriculture/update is shared by updateAgricultural, updateFarming and updateLabour, so all
     * three write to one endpoint with caller-built bodies.
     */
    @POST("agriculture/update")
    @Headers("urlname:zongzhi")
    suspend fun updateAgricultural(@Body body: RequestBody): BaseResp<Any>

    /**
     * agriculture/insert is likewise shared by insertAgricultural, insertFarming and insertLabour.
     */
    @POST("agriculture/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertFarming(@Body body: RequestBody): BaseResp<Any>

    @POST("agriculture/update")
    @Headers("urlname:zongzhi")
    suspend fun updateFarming(@Body body: RequestBody): BaseResp<Any>

    @POST("agriculture/update")
    @Headers("urlname:zongzhi")
    suspend fun updateLabour(@Body body: RequestBody): BaseResp<Any>

    @POST("agriculture/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertLabour(@Body body: RequestBody): BaseResp<Any>

    @POST("patrol/update")
    @Headers("urlname:zongzhi")
    suspend fun updatePatrol(@Body body: RequestBody): BaseResp<Any>

    @POST("patrol/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertPatrol(@Body body: RequestBody): BaseResp<Any>

    @POST("economy/update")
    @Headers("urlname:zongzhi")
    suspend fun updateEconomy(@Body body: RequestBody): BaseResp<Any>

    @POST("economy/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertEconomy(@Body body: RequestBody): BaseResp<Any>

    @POST("place/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertPlace(@Body body: RequestBody): BaseResp<Any>

    @POST("place/update")
    @Headers("urlname:zongzhi")
    suspend fun updatePlace(@Body body: RequestBody): BaseResp<Any>

    @POST("teacher/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertTeacher(@Body body: RequestBody): BaseResp<Any>

    @POST("teacher/update")
    @Headers("urlname:zongzhi")
    suspend fun updateTeacher(@Body body: RequestBody): BaseResp<Any>

    @POST("news/update")
    @Headers("urlname:zongzhi")
    suspend fun updateSchool(@Body body: RequestBody): BaseResp<Any>

    @POST("cityPart/update")
    @Headers("urlname:zongzhi")
    suspend fun updateCity(@Body body: RequestBody): BaseResp<Any>

    @POST("farmer/update")
    @Headers("urlname:zongzhi")
    suspend fun updateFarmer(@Body body: RequestBody): BaseResp<Any>

    @POST("farmer/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertFarmer(@Body body: RequestBody): BaseResp<Any>

    @POST("countryside/update")
    @Headers("urlname:zongzhi")
    suspend fun updateCountryside(@Body body: RequestBody): BaseResp<Any>

    /**
     * Both this method and the QueryMap overload of gridArea below decode into SearchFamilyBean
     * pages, but from different paths.
     */
    @GET("gridPopulation/easyPageList")
    @Headers("urlname:zongzhi")
    suspend fun gridPopulation(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<SearchFamilyBean>>

    /**
     * This overload takes a map; Kotlin picks it over the no-argument gridArea by the argument
     * list.
     */
    @GET("gridArea/communityPageList")
    @Headers("urlname:zongzhi")
    suspend fun gridArea(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<SearchFamilyBean>>

    /**
     * Help types have a page list here and insert and update below, all under zongzhi.
     */
    @GET("helpType/pageList")
    @Headers("urlname:zongzhi")
    suspend fun helpList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<HelpListBean>>

    @GET("gridBuildingLabel/select")
    @Headers("urlname:zongzhi")
    suspend fun gridBuildLabel(): BaseResp<List<LabeBean>>
    /**
     * Label lookups take no arguments and return LabeBean lists, the same type as the other select
     * endpoints.
     */
    @GET("gridHouseLabel/select")
    @Headers("urlname:zongzhi")
    suspend fun gridHouseLabel(): BaseResp<List<LabeBean>>

    @POST("helpType/insert")
    @Headers("urlname:zongzhi")
    suspend fun insertHelp(@Body body: RequestBody): BaseResp<Any>

    @POST("helpType/update")
    @Headers("urlname:zongzhi")
    suspend fun updateHelp(@Body body: RequestBody): BaseResp<Any>
    /**
     * Reads gridPopulation/pageList into PeopleCollectBean, while the easyPageList methods read a
     * different path into other bean types.
     */
    @GET("gridPopulation/pageList")
    @Headers("urlname:zongzhi")
    suspend fun peopleList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<PeopleCollectBean>>

    @Multipart
    @Headers("urlname:zongzhi")
    @POST("file/multiUpload")
    suspend fun uploadImage(@Part file: List<MultipartBody.Part>): BaseResp<String>

    /**
     * The dictionary lookup sits in the shengtai group and is keyed by a code string sent as
     * given.
     */
    @GET("dict/select")
    @Headers("urlname:shengtai")
    suspend fun dictList(@Query("code") code: String): BaseResp<List<DictionaryBean>>

    /**
     * helpPeopleSelect and visitPeopleList below send the same request to helpPeople/select and
     * decode the same LabeBean list.
     */
    @GET("helpPeople/select")
    @Headers("urlname:zongzhi")
    suspend fun helpPeopleSelect(): BaseResp<List<LabeBean>>

    @GET("gridPopulationLabel/select")
    @Headers("urlname:zongzhi")
    suspend fun peopleLabel(): BaseResp<List<LabeBean>>

    /**
     * toHelpList and toVisitPeopleList send identical requests to gridPopulation/easyPageList and
     * both decode HelpBean pages; any difference comes only from the map the caller passes.
     */
    @Headers("urlname:zongzhi")
    @GET("gridPopulation/easyPageList")
    suspend fun toHelpList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<HelpBean>>

    @Headers("urlname:zongzhi")
    @GET("gridPopulation/easyPageList")
    suspend fun toVisitPeopleList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<HelpBean>>


    /**
     * The no-argument overload returns the area tree as a list of GridAreaBean.
     */
    @GET("gridArea/tree")
    @Headers("urlname:zongzhi")
    suspend fun gridArea(): BaseResp<List<GridAreaBean>>

    @GET("helpPeople/select")
    @Headers("urlname:zongzhi")
    suspend fun visitPeopleList(): BaseResp<List<LabeBean>>
    /**
     * Event grade configuration comes back as a full list with no arguments.
     */
    @GET("eventConfig/list")
    @Headers("urlname:zongzhi")
    suspend fun eventGrade(): BaseResp<List<EventGradeBean>>

    /**
     * The type argument is sent as the type query key; the whole matching contact list comes back
     * at once.
     */
    @GET("emergencyContact/list")
    @Headers("urlname:base")
    suspend fun selectPhone(@Query("type") type: String): BaseResp<List<PhoneBean>>

    /**
     * Survey rows are paged under base without device:web, matching the survey insert and update
     * methods.
     */
    @GET("appSurvey/pageList")
    @Headers("urlname:base")
    suspend fun surveyList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<SurveyBean>>
}
