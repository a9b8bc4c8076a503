/*
 * Turns screen-level inputs into calls on the injected WorkApi service: JSON strings become
 * application/json request bodies, files become multipart parts, and query maps and plain string
 * arguments are forwarded unchanged. Every method then hands a suspend lambda wrapping one service
 * call to executeResp, together with the StateLiveData the caller supplied. The class keeps no
 * state of its own beyond the service, and no method reads another's result, so the methods can be
 * called in any order. Overloads of uploadImg and gridArea are told apart only by their parameter
 * lists.
 */
package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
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
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Each function builds its request and passes it to executeResp through the work API.
class WorkRepo(private val service: WorkApi) : BaseRepository() {

    /**
     * Uploads one file as a single multipart part named "files" whose filename is the file's own
     * name, and delivers the String result type through the given live data.
     */
    suspend fun uploadImg(file: File, liveData: StateLiveData<String>) {
        // Setting the type to FORM gives each added part a form-data Content-Disposition header
        // carrying the part name and filename.
        val params = MultipartBody.Builder().setType(MultipartBody.FORM)
        // asRequestBody does not read the file here; the bytes are streamed when the request body
        // is written, so the file must still exist and be readable at send time.
        val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        params.addFormDataPart("files", file.name, fileBody)
        // Only the list of parts is passed on, and the built outer body with its boundary is
        // dropped. build() throws IllegalStateException when no part was added, which cannot
        // happen here because exactly one part is always added.
        val parts = params.build().parts
        // The service call sits inside the lambda and is not made in this method; executeResp
        // receives the lambda and the live data.
        executeResp({ service.uploadImage(parts) }, liveData)
    }

    /**
     * Overload for several files, which all go into one upload call. The list must not be empty:
     * with zero files no part is added, and build() throws IllegalStateException before any
     * request is made.
     */
    suspend fun uploadImg(fileList: List<File>, liveData: StateLiveData<String>) {
        val params = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Each file becomes its own part under the same name "files", in list order. For example,
        // [a.jpg, b.jpg] yields two parts with filenames a.jpg and b.jpg, and a file listed twice
        // is sent twice.
        for (i in fileList.indices) {
            val requestBody =
                fileList[i].asRequestBody("multipart/form-data".toMediaTypeOrNull())
            params.addFormDataPart("files", fileList[i].name, requestBody)
        }
        val parts = params.build().parts
        executeResp({ service.uploadImage(parts) }, liveData)
    }

    /**
     * Takes no query arguments, and the result is a plain list of WorkFgBean rather than a paged
     * wrapper.
     */
    suspend fun workFgData(stateLiveData: StateLiveData<List<WorkFgBean>>) {
        executeResp({ service.workFgData() }, stateLiveData)
    }

    /**
     * The caller builds the whole query map, including any paging or filter keys; this method adds
     * nothing to it.
     */
    suspend fun gridPeople(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<HouseBean>>
    ) {
        executeResp({ service.gridPeople(map) }, stateLiveData)
    }

    /**
     * Fetches the people labels as a plain LabeBean list with no query input.
     */
    suspend fun peopleLabel(stateLiveData: StateLiveData<List<LabeBean>>) {
        executeResp({ service.peopleLabel() }, stateLiveData)
    }

    /**
     * The map goes to the service unchanged, and results come back paged as BaseListDataBean of
     * PeopleCollectBean.
     */
    suspend fun peopleList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<PeopleCollectBean>>
    ) {
        executeResp({ service.peopleList(map) }, stateLiveData)
    }

    /**
     * The JSON text is sent exactly as given and is not parsed or checked here. Because the media
     * type names no charset, toRequestBody encodes the text as UTF-8 and labels the body
     * "application/json; charset=utf-8".
     */
    suspend fun insertHuJi(json: String, liveData: StateLiveData<Any>) {
        val toRequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertHuJi(toRequestBody) }, liveData)
    }

    /**
     * Sends the same kind of body as insertHuJi and differs only in the service endpoint it calls.
     */
    suspend fun updateHuJi(json: String, liveData: StateLiveData<Any>) {
        val toRequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateHuJi(toRequestBody) }, liveData)
    }

    /**
     * Follows the same steps as insertHuJi, posting to the LiuDong insert endpoint instead.
     */
    suspend fun insertLiuDong(json: String, liveData: StateLiveData<Any>) {
        val toRequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertLiuDong(toRequestBody) }, liveData)
    }

    /**
     * Update counterpart of insertLiuDong: the caller supplies the full JSON, with whatever
     * identifying fields the endpoint expects.
     */
    suspend fun updateLiuDong(json: String, liveData: StateLiveData<Any>) {
        val toRequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateLiuDong(toRequestBody) }, liveData)
    }


    /**
     * The body is built before executeResp is called, and the lambda captures that one body
     * object.
     */
    suspend fun insertJingWai(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertJingWai(body) }, liveData)
    }

    suspend fun updateJingWai(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateJingWai(body) }, liveData)
    }

    /**
     * Works like the other insert methods; only the service endpoint differs.
     */
    suspend fun insertHeiHu(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertHeiHu(body) }, liveData)
    }

    suspend fun updateHeiHu(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateHeiHu(body) }, liveData)
    }

    /**
     * 楼栋信息集合
     */
    suspend fun buildList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<BuildBean>>
    ) {
        // The query map is forwarded unchanged, and the result comes back paged as BuildBean
        // entries.
        executeResp({ service.buildList(map) }, stateLiveData)
    }

    /**
     *增加楼栋
     */
    suspend fun insertBuild(json: String, liveData: StateLiveData<Any>) {
        // An empty or malformed JSON string is still wrapped and sent, because nothing here
        // validates it.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertBuild(body) }, liveData)
    }

    /**
     *修改楼栋
     */
    suspend fun updateBuild(json: String, liveData: StateLiveData<Any>) {
        // Uses the same body building as insertBuild; which record gets changed depends only on
        // the content of the JSON.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateBuild(body) }, liveData)
    }

    /**
     *楼栋内全部户-网格绑定
     */
    suspend fun gridBuild(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<HouseBean>>) {
        // Returns the same paged HouseBean type as gridPeople and gridHouse, so one list adapter
        // type can show all three results.
        executeResp({ service.gridBuild(map) }, stateLiveData)
    }

   /**
    * Forwards the map unchanged and yields paged GatewayInfoBean entries.
    */
   suspend fun gatewayList(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<GatewayInfoBean>>){
        executeResp({ service.gatewayList(map) }, stateLiveData)
    }

    /**
     *网格内户-网格内绑定
     */
    suspend fun gridHouse(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<HouseBean>>) {
        // Same map-in, paged-HouseBean-out shape as gridBuild; only the endpoint differs.
        executeResp({ service.gridHouse(map) }, stateLiveData)
    }

    /**
     * Suspending requests for house, family, population, area and label data,
     * each of which runs through executeResp in BaseRepository.
     */
    suspend fun gridHouseLabel(stateLiveData: StateLiveData<List<LabeBean>>) {
        // Takes no input and yields a plain LabeBean list, like gridBuildLabel and
        // gridFamilyLabel.
        executeResp({ service.gridHouseLabel() }, stateLiveData)
    }

    /**
     * JSON is wrapped as a UTF-8 application/json body before the call, as in the other insert
     * methods.
     */
    suspend fun insertHouse(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertHouse(body) }, liveData)
    }

    suspend fun updateHouse(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateHouse(body) }, liveData)
    }

    suspend fun gridBuildLabel(stateLiveData: StateLiveData<List<LabeBean>>) {
        executeResp({ service.gridBuildLabel() }, stateLiveData)
    }

    /**
     * Unlike most list methods, this map type allows null values, so callers may pass keys whose
     * value is null; they are passed through unchanged.
     */
    suspend fun familyList(
        map: Map<String, String?>,
        stateLiveData: StateLiveData<BaseListDataBean<FamilyBean>>
    ) {
        executeResp({ service.familyList(map) }, stateLiveData)
    }

    suspend fun insertFamily(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertFamily(body) }, liveData)
    }

    suspend fun updateFamily(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateFamily(body) }, liveData)
    }

    /**
     * Yields paged SearchFamilyBean entries, the same result type as the map overload of gridArea.
     */
    suspend fun gridPopulation(
        map: Map<String, String?>,
        stateLiveData: StateLiveData<BaseListDataBean<SearchFamilyBean>>
    ) {
        executeResp({ service.gridPopulation(map) }, stateLiveData)
    }

    suspend fun gridFamilyLabel(stateLiveData: StateLiveData<List<LabeBean>>) {
        executeResp({ service.gridFamilyLabel() }, stateLiveData)
    }

    /**
     * The map allows null values and is forwarded as is; results are paged AreaListBean entries.
     */
    suspend fun areaList(
        map: Map<String, String?>,
        stateLiveData: StateLiveData<BaseListDataBean<AreaListBean>>
    ) {
        executeResp({ service.areaList(map) }, stateLiveData)
    }

    suspend fun insertArea(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertArea(body) }, liveData)
    }

    // Repository calls for grid areas, schools and teachers, plus the dispute list.
    // Each call runs its API request through executeResp and reports the result to a live data.

    suspend fun updateArea(json: String?, liveData: StateLiveData<Any>) {
        // json is declared nullable, but the !! makes a null argument throw NullPointerException
        // here, before any body is built or any request is made. The same holds for insertSchool,
        // updateSchool, insertTeacher and updateTeacher.
        val toRequestBody: RequestBody =
            json!!.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateArea(toRequestBody) }, liveData)
    }

    /**
     * Overload taking a query map and returning paged SearchFamilyBean entries; the parameterless
     * gridArea further down returns a plain GridAreaBean list instead.
     */
    suspend fun gridArea(map: Map<String, String?>, stateLiveData: StateLiveData<BaseListDataBean<SearchFamilyBean>>) {
        executeResp({ service.gridArea(map) }, stateLiveData)
    }

    suspend fun gridSelect(stateLiveData: StateLiveData<List<LabeBean>>) {
        // The argument to the service is the fixed string "5", so this method has no way to ask
        // for any other value.
        executeResp({ service.gridSelect("5") }, stateLiveData)
    }

    /**
     * The map allows null values and is forwarded unchanged; results come back paged as SchoolBean
     * entries.
     */
    suspend fun schoolList(map: Map<String, String?>, stateLiveData: StateLiveData<BaseListDataBean<SchoolBean>>) {
        executeResp({ service.schoolList(map) }, stateLiveData)
    }

    /**
     * A null json throws NullPointerException at the !! rather than sending an empty body.
     */
    suspend fun insertSchool(json: String?, liveData: StateLiveData<Any>) {
        val toRequestBody: RequestBody =
            json!!.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertSchool(toRequestBody) }, liveData)
    }

    suspend fun updateSchool(json: String?, liveData: StateLiveData<Any>) {
        val toRequestBody: RequestBody =
            json!!.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateSchool(toRequestBody) }, liveData)
    }

    /**
     * Same shape as schoolList, paging TeacherBean entries.
     */
    suspend fun teacherList(map: Map<String, String?>, stateLiveData: StateLiveData<BaseListDataBean<TeacherBean>>) {
        executeResp({ service.teacherList(map) }, stateLiveData)
    }

    suspend fun insertTeacher(json: String?, liveData: StateLiveData<Any>) {
        val toRequestBody: RequestBody =
            json!!.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertTeacher(toRequestBody) }, liveData)
    }

    suspend fun updateTeacher(json: String?, liveData: StateLiveData<Any>) {
        val toRequestBody: RequestBody =
            json!!.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateTeacher(toRequestBody) }, liveData)
    }

    /**
     * Takes no input and returns a LabeBean list, for example as options for a selection widget.
     */
    suspend fun schoolSelect(liveData: StateLiveData<List<LabeBean>>) {
        executeResp({ service.schoolSelect() }, liveData)
    }

    /**
     * The parameter is a MutableMap, but this method only reads it by passing it on and never
     * changes it.
     */
    suspend fun disputeList(map: MutableMap<String, String>, stateLiveData: StateLiveData<BaseListDataBean<DisputeBean>>) {
        executeResp({ service.disputeList(map) }, stateLiveData)
    }

    // Request methods for disputes, help entries, help people, devices and visits,
    // which call the work API and report results through a state live data.

    suspend fun insertDispute(json: String, liveData: StateLiveData<Any>) {
        // The body is built outside the multi-line lambda, so only the service call itself is
        // deferred to executeResp.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({
            service.insertDispute(body)
        }, liveData)
    }

    suspend fun updateDispute(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({
            service.updateDispute(body)
        }, liveData)
    }

    /**
     * Forwards the map and yields paged HelpListBean entries; note that toHelpList returns a
     * different bean type.
     */
    suspend fun helpList(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<HelpListBean>>) {
        executeResp({
            service.helpList(map)
        }, stateLiveData)
    }

    /**
     * Same wrapping as the other insert methods, sent to the help insert endpoint.
     */
    suspend fun insertHelp(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({
            service.insertHelp(body)
        }, liveData)
    }

    suspend fun updateHelp(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({
            service.updateHelp(body)
        }, liveData)
    }

    /**
     * Takes no input and returns a LabeBean list, the same shape as visitPeopleList.
     */
    suspend fun helpPeopleSelect(liveData: StateLiveData<List<LabeBean>>) {
        executeResp({
            service.helpPeopleSelect()
        }, liveData)
    }

    /**
     * Yields paged HelpBean entries, the same result type as toVisitPeopleList, rather than the
     * HelpListBean type of helpList.
     */
    suspend fun toHelpList(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<HelpBean>>) {
        executeResp({
            service.toHelpList(map)
        }, stateLiveData)
    }

    /**
     * Forwards the map and pages DeviceBean entries.
     */
    suspend fun deviceList(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<DeviceBean>>) {
        executeResp({
            service.deviceList(map)
        }, stateLiveData)
    }

    /**
     * Same wrapping as the other insert methods, sent to the device insert endpoint.
     */
    suspend fun insertDevice(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({
            service.insertDevice(body)
        }, liveData)
    }

    suspend fun updateDevice(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({
            service.updateDevice(body)
        }, liveData)
    }

    /**
     * Forwards the map and pages VisitBean entries.
     */
    suspend fun visitList(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<VisitBean>>) {
        executeResp({
            service.visitList(map)
        }, stateLiveData)
    }


    //开始回访
    suspend fun insertVisit(
        json: String,
        liveData: StateLiveData<Any>
    ) {
        // The JSON is wrapped once and captured by the lambda passed to executeResp.
        val requestBody =
            json.toRequestBody("application/json".toMediaTypeOrNull())

        executeResp(
            { service.insertVisit(requestBody) }, liveData
        )
    }

    /**
     * Sends the caller's JSON unchanged to the visit update endpoint.
     */
    suspend fun updateVisit(
        json: String,
        liveData: StateLiveData<Any>
    ) {
        val requestBody =
            json.toRequestBody("application/json".toMediaTypeOrNull())

        executeResp(
            { service.updateVisit(requestBody) }, liveData
        )
    }

    /**
     * Takes no input and returns a LabeBean list.
     */
    suspend fun visitPeopleList(
        liveData: StateLiveData<List<LabeBean>>
    ) {
        executeResp(
            { service.visitPeopleList() }, liveData
        )
    }

    //发现项目-新工作-回访人员列表
    suspend fun toVisitPeopleList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<HelpBean>>
    ) {
        // Shares the HelpBean paged result type with toHelpList, although it calls a different
        // endpoint.
        executeResp(
            { service.toVisitPeopleList(map) },
            stateLiveData
        )
    }

    //发现项目-新工作-空间列表
    suspend fun placeList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<PlaceBean>>
    ) {
        // Forwards the map and pages PlaceBean entries.
        executeResp(
            { service.placeList(map) },
            stateLiveData
        )
    }

    //空间登记
    suspend fun insertPlace(
        json: String,
        liveData: StateLiveData<Any>
    ) {
        // Same body building as the other insert methods.
        val requestBody =
            json.toRequestBody("application/json".toMediaTypeOrNull())

        executeResp(
            { service.insertPlace(requestBody) }, liveData
        )
    }

    //空间更新
    suspend fun updatePlace(
        json: String,
        liveData: StateLiveData<Any>
    ) {
        val requestBody =
            json.toRequestBody("application/json".toMediaTypeOrNull())

        executeResp(
            { service.updatePlace(requestBody) }, liveData
        )
    }

    //发现项目-新工作-乡镇列表
    suspend fun countrysideList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<CountrysideBean>>
    ) {
        // Forwards the map and pages CountrysideBean entries.
        executeResp(
            { service.countrysideList(map) }
            ,
            stateLiveData
        )
    }

    //乡镇登记
    suspend fun insertCountryside(
        json: String,
        liveData: StateLiveData<Any>
    ) {
        // Same body building as insertPlace.
        val requestBody =
            json.toRequestBody("application/json".toMediaTypeOrNull())

        executeResp(
            { service.insertCountryside(requestBody) }, liveData
        )
    }

    //乡镇更新
    suspend fun updateCountryside(
        json: String,
        liveData: StateLiveData<Any>
    ) {
        val requestBody =
            json.toRequestBody("application/json".toMediaTypeOrNull())

        executeResp(
            { service.updateCountryside(requestBody) }, liveData
        )
    }

    /**
     * Forwards the map and pages FarmerBean entries.
     */
    suspend fun farmerList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<FarmerBean>>
    ) {
        executeResp(
            { service.farmerList(map) },
            stateLiveData
        )
    }

    // 新建农户档案
    suspend fun insertFarmer(json:String, liveData: StateLiveData<Any>){
        // The body is created with a UTF-8 charset added to the application/json type.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertFarmer(body) },liveData)
    }

    // 更新农户档案
    suspend fun updateFarmer(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateFarmer(body) },liveData)
    }

    // 种植记录列表
    suspend fun farmingList(map:Map<String,String>,stateLiveData: StateLiveData<BaseListDataBean<FarmingBean>>){
        // Forwards the map and pages FarmingBean entries.
        executeResp({ service.farmingList(map) },stateLiveData)
    }

    // 新建种植记录
    suspend fun insertFarming(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertFarming(body) },liveData)
    }

    // 更新种植记录
    suspend fun updateFarming(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateFarming(body) },liveData)
    }

    // 养殖记录列表
    suspend fun breedList(map:Map<String,String>,stateLiveData: StateLiveData<BaseListDataBean<BreedBean>>){
        // Forwards the map and pages BreedBean entries.
        executeResp({ service.breedList(map) },stateLiveData)
    }

    // 新建养殖记录
    suspend fun insertBreed(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertBreed(body) },liveData)
    }

    // 更新养殖记录
    suspend fun updateBreed(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateBreed(body) },liveData)
    }

    // 农事记录列表
    suspend fun agriculturalList(map:Map<String,String>,stateLiveData: StateLiveData<BaseListDataBean<AgriculturalBean>>){
        // Forwards the map and pages AgriculturalBean entries.
        executeResp({ service.agriculturalList(map) },stateLiveData)
    }

    // 新建农事记录
    suspend fun insertAgricultural(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertAgricultural(body) },liveData)
    }

    // Repository with suspend calls to WorkApi; each request sends its result
    // through executeResp into a StateLiveData.

    suspend fun updateAgricultural(json: String, liveData: StateLiveData<Any>) {
        // Sends the caller's JSON unchanged to the agricultural update endpoint.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateAgricultural(body) }, liveData)
    }

    //劳务用工
    suspend fun labourList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<LabourBean>>
    ) {
        // Forwards the map and pages LabourBean entries.
        executeResp({ service.labourList(map) }, stateLiveData)
    }

    suspend fun insertLabour(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertLabour(body) }, liveData)
    }

    suspend fun updateLabour(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateLabour(body) }, liveData)
    }

    //巡检
    suspend fun patrolList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<PatrolBean>>
    ) {
        // Forwards the map and pages PatrolBean entries.
        executeResp({ service.patrolList(map) }, stateLiveData)
    }

    suspend fun insertPatrol(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertPatrol(body) }, liveData)
    }

    suspend fun updatePatrol(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updatePatrol(body) }, liveData)
    }

    //事件
    suspend fun insertEvent(json: String, liveData: StateLiveData<Any>) {
        // Posts the JSON for a new event; there is no matching update method in this group,
        // because events are changed through eventUpdate.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertEvent(body) }, liveData)
    }

    /**
     * Despite its name, this takes a query map and returns paged EventHandleBean entries, the same
     * type as eventList. Its map does not allow null values, while eventList's does.
     */
    suspend fun insertList(
        map: Map<String, String>,
        liveData: StateLiveData<BaseListDataBean<EventHandleBean>>
    ) {
        executeResp({ service.insertList(map) }, liveData)
    }

    /**
     * Takes no input and returns a plain EventGradeBean list.
     */
    suspend fun eventGrade(stateLiveData: StateLiveData<List<EventGradeBean>>) {
        executeResp({ service.eventGrade() }, stateLiveData)
    }

    /**
     * Returns the top-level EventClassIfyBean list; the matching lower level comes from
     * eventLowClassify.
     */
    suspend fun eventHightClassify(stateLiveData: StateLiveData<List<EventClassIfyBean>>) {
        executeResp({ service.eventHightClassify() }, stateLiveData)
    }


    /**
     * The json string is passed to the service as a plain String argument and is not wrapped in a
     * request body, so no content type is set here.
     */
    suspend fun eventLowClassify(json : String,stateLiveData: StateLiveData<List<EventClassIfyBean>>) {
        executeResp({
            // The lambda's value is its last expression, so lowClassification is exactly what the
            // lambda hands back; the local variable adds nothing else.
            val lowClassification = service.eventLowClassify(json)
            lowClassification
        }, stateLiveData)
    }

    /**
     事件列表
     */
    suspend fun eventList(map: Map<String,String?>,stateLiveData: StateLiveData<BaseListDataBean<EventHandleBean>>) {
        // The map allows null values and is forwarded unchanged; the result is paged
        // EventHandleBean entries.
        executeResp({
            val list = service.eventList(map)
            list
        }, stateLiveData)
    }

    /**
     修改事件
     */
    suspend fun eventUpdate( json: String, stateLiveData: StateLiveData<Any>) {
        // Builds the same UTF-8 application/json body as the insert methods do.
        val requestBody =
            json.toRequestBody(("application/json").toMediaTypeOrNull())
        executeResp({
            val update = service.eventUpdate(requestBody)
            update
        }, stateLiveData)
    }

    /**
     * Takes no input and returns a XiaPaiBean list.
     */
    suspend fun xiapai(stateLiveData: StateLiveData<List<XiaPaiBean>>){
        executeResp({
            val xiaPai = service.xiaPai()
            xiaPai
        }, stateLiveData)
    }

    /**
     * The JSON is wrapped as an application/json body and sent to the dispute handling endpoint.
     */
    suspend fun disputHander(json: String, stateLiveData: StateLiveData<Any>) {
        val requestBody =
            json.toRequestBody(("application/json").toMediaTypeOrNull())
        executeResp({
            val update = service.disputHander(requestBody)
            update
        }, stateLiveData)
    }

    /**
     * The id is forwarded as a plain string, and the result is a DisHandleBean list rather than a
     * paged wrapper.
     */
    suspend fun disputHanderManger(id: String,stateLiveData: StateLiveData<List<DisHandleBean>>) {
        executeResp({
            val manger = service.disputHanderManger(id)
            manger
        }, stateLiveData)
    }

    /**
     * Wraps the JSON like eventUpdate; the local variable name does not change what is sent.
     */
    suspend fun disputState(json: String, liveData: StateLiveData<Any>) {
        val requestBody =
            json.toRequestBody(("application/json").toMediaTypeOrNull())
        executeResp({
            val userFeedBack = service.disputState (requestBody)
            userFeedBack
        }, liveData)
    }

    /**
     事件详情
     */
    suspend fun selectEvent(id: String,stateLiveData: StateLiveData<EventHandleBean>) {
        // Returns a single EventHandleBean for the given id, not a list.
        executeResp({
            val selectEvent = service.selectEvent(id)
            selectEvent
        }, stateLiveData)
    }

    /**
     待处理事件
     */
    suspend fun waitEvent(map: Map<String,String?>, stateLiveData: StateLiveData<BaseListDataBean<WaitEvent>>){
        // The map allows null values; the result pages WaitEvent entries from the common bean
        // package.
        executeResp({
            val waitEvent = service.waitEvent(map)
            waitEvent
        }, stateLiveData)
    }

    /**
     * The string parameter named type is forwarded unchanged, and the result is a single
     * DisputeBean.
     */
    suspend fun selectDisput(type: String,stateLiveData: StateLiveData<DisputeBean>){
        executeResp({ val selectDisput = service.selectDisput(type)
            selectDisput
        }, stateLiveData)
    }

    /**
     * Forwards the map and pages SurveyBean entries.
     */
    suspend fun surveyList(map: Map<String, String> , stateLiveData: StateLiveData<BaseListDataBean<SurveyBean>>) {
        executeResp({
            val surveyList = service.surveyList(map)
            surveyList
        }, stateLiveData)
    }

    /**
     * 电子巡查 - 新增
     * @param json String
     * @param liveData StateLiveData<Any>
     */
    suspend fun insertSurvey(json: String, liveData: StateLiveData<Any>){
        // The body is built once before executeResp and captured by the lambda.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())

        executeResp({
            service.insertSurvey(requestBody)
        }, liveData)
    }

    /**
     * 电子巡查 - 编辑
     * @param json String
     * @param liveData StateLiveData<Any>
     */
    suspend fun updateSurvey(json: String, liveData: StateLiveData<Any>){
        // Same body building as insertSurvey, sent to the update endpoint.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())

        executeResp({
            service.updateSurvey(requestBody)
        }, liveData)
    }

    /**
     * 手机字典查询
     * @param type String
     * @param liveData StateLiveData<List<PhoneBean>>
     */
    suspend fun selectPhone(type: String, liveData: StateLiveData<List<PhoneBean>>){
        // The type string is forwarded unchanged, and the result is a plain PhoneBean list.
        executeResp({
            service.selectPhone(type)
        }, liveData)
    }

    /**
     * 获取网格信息
     * @param liveData StateLiveData<List<GridAreaBean>>
     */
    suspend fun gridArea(liveData: StateLiveData<List<GridAreaBean>>){
        // Parameterless overload of gridArea that returns a GridAreaBean list; the map overload
        // further up returns paged SearchFamilyBean entries instead.
        executeResp({
            service.gridArea()
        }, liveData)
    }

    /**
     * 经济普查 - 列表
     * @param map Map<String, String>
     * @param stateLiveData StateLiveData<BaseListDataBean<EconomyBean>>
     */
    suspend fun economyList(map:Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<EconomyBean>>){
        // Forwards the map and pages EconomyBean entries.
        executeResp({
            service.economyList(map)
        }, stateLiveData)
    }

    /**
     * 经济普查 - 新增
     * @param liveData StateLiveData<Any>
     */
    suspend fun insertEconomy(json: String, liveData: StateLiveData<Any>){
        // Wraps the JSON as a UTF-8 application/json body.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({
            service.insertEconomy(requestBody)
        }, liveData)
    }

    /**
     * 经济普查 - 编辑
     * @param json String
     * @param liveData StateLiveData<Any>
     */
    suspend fun updateEconomy(json: String, liveData: StateLiveData<Any>){
        // Same body building as insertEconomy, sent to the update endpoint.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({
            service.updateEconomy(requestBody)
        }, liveData)
    }

    /**
     * 城市部件 - 查询部件列表
     * @param map Map<String, String>
     * @param stateLiveData StateLiveData<BaseListDataBean<CityBean>>
     */
    suspend fun cityList(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<CityBean>>) {
        // Forwards the map and pages CityBean entries.
        executeResp(
            {
                service.cityList(map)
            },
            stateLiveData
        )
    }

    /**
     * 城市部件 - 新增
     * @param json String
     * @param stateLiveData StateLiveData<Any>
     */
    suspend fun insertCity(json: String, stateLiveData: StateLiveData<Any>) {
        // The body is built before executeResp and captured by the lambda.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp(
            {
                service.insertCity(requestBody)
            },
            stateLiveData
        )
    }

    /**
     * 城市部件 - 编辑
     * @param json String
     * @param stateLiveData StateLiveData<Any>
     */
    suspend fun updateCity(json: String, stateLiveData: StateLiveData<Any>) {
        // Same body building as insertCity, sent to the city update endpoint.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp(
            {
                service.updateCity(requestBody)
            },
            stateLiveData
        )
    }

    /**
     * 城市部件 - 部件类别
     * @param stateLiveData StateLiveData<List<CityTypeBean>>
     */
    suspend fun cityPartType(stateLiveData: StateLiveData<List<CityTypeBean>>) {
        // Takes no input and returns a plain CityTypeBean list.
        executeResp(
            {
                service.cityPartType()
            },
            stateLiveData
        )
    }

    /**
     * 巡查列表数据
     * @param map Map<String, String>
     * @param stateLiveData StateLiveData<BaseListDataBean<RiverForestBean>>
     */
    suspend fun riverForestList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<RiverForestBean>>
    ) {
        // Forwards the map and pages RiverForestBean entries.
        executeResp({ service.riverForestList(map) }, stateLiveData)
    }

    /**
     * 新增巡查数据
     * @param json String
     * @param liveData StateLiveData<Any>
     */
    suspend fun insertRiverForest(json: String, liveData: StateLiveData<Any>) {
        // Same body building as the other insert methods, sent to the river-forest insert
        // endpoint.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp(
            {
                service.insertRiverForest(body)
            },
            liveData
        )
    }

    /**
     * 修改巡查数据
     * @param json String
     * @param liveData StateLiveData<Any>
     */
    suspend fun updateRiverForest(json: String, liveData: StateLiveData<Any>) {
        // Same body building as insertRiverForest, sent to the update endpoint.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp(
            {
                service.updateRiverForest(body)
            },
            liveData
        )
    }

    /**
     * 巡查=》类型
     * @param type String
     * @param liveData StateLiveData<List<RoleListBean>>
     */
    suspend fun riverForestReportType(type: String, liveData: StateLiveData<List<RoleListBean>>) {
        // The type string is forwarded unchanged, and the result is a RoleListBean list.
        executeResp({ service.riverForestReportType(type) }, liveData)
    }

    /**
     * 审核环节
     */
    suspend fun riverForestCheckType(
        level: String,
        parentId: String,
        liveData: StateLiveData<List<RoleListBean>>
    ) {
        // level and parentId are forwarded in this order. Both are Strings, so swapping them at
        // the call site still compiles but sends the values the other way round. The same holds
        // for riverForestContentType.
        executeResp({ service.riverForestCheckType(level, parentId) }, liveData)
    }

    /**
     * 巡查=》问题类型
     * @param level String
     * @param parentId String
     * @param liveData StateLiveData<List<RoleListBean>>
     */
    suspend fun riverForestContentType(
        level: String,
        parentId: String,
        liveData: StateLiveData<List<RoleListBean>>
    ) {
        // Same argument order and result type as riverForestCheckType; only the endpoint differs.
        executeResp({ service.riverForestContentType(level, parentId) }, liveData)
    }

    /**
     * 巡查=》人员
     * @param type String
     * @param liveData StateLiveData<List<RoleListBean>>
     */
    suspend fun riverForestPeopleList(
        type: String,
        liveData: StateLiveData<List<RoleListBean>>
    ) {
        // The type string is forwarded unchanged, and the result is a RoleListBean list.
        executeResp({ service.riverForestPeopleList(type) }, liveData)
    }

    /**
     * 草原名字
     * @param stateLiveData StateLiveData<List<RiverForestNameBean>>
     */
    suspend fun forestGrassList(stateLiveData: StateLiveData<List<RiverForestNameBean>>) {
        // Takes no input and returns a RiverForestNameBean list, the same type as riverList.
        executeResp({ service.forestGrassList() }, stateLiveData)
    }

    /**
     * 河流名字
     * @param stateLiveData StateLiveData<List<RiverForestNameBean>>
     */
    suspend fun riverList(stateLiveData: StateLiveData<List<RiverForestNameBean>>) {
        // Takes no input and returns RiverForestNameBean entries, like forestGrassList.
        executeResp({ service.riverList() }, stateLiveData)
    }

    /** 巡查角色 */
    suspend fun roleList(
        role: String,
        liveData: StateLiveData<List<RoleListBean>>
    ) {
        // The role string is forwarded unchanged, and the result is a RoleListBean list.
        executeResp({
            service.roleList(role)
        }, liveData)
    }

    /** 字典数据 */
    suspend fun dictList(
        role: String,
        liveData: StateLiveData<List<DictionaryBean>>
    ) {
        // The parameter named role is passed straight to dictList, and the result is a plain
        // DictionaryBean list.
        executeResp({
            service.dictList(role)
        }, liveData)
    }
}
