package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.GridAreaBean
import com.belronor.common.bean.PhoneBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.CityBean
import com.belronor.work.bean.CityTypeBean
import com.belronor.work.bean.EconomyBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WorkRepo : BaseRepository() {

    /**
     * One service instance per repository, created when the repository is built and shared by
     * every call below.
     */
    private val service: WorkApi = ApiManager.createService(WorkApi::class.java)

    /**
     * 电子巡查 - 新增
     * @param json String
     * @param liveData StateLiveData<Any>?
     */
    suspend fun insertSurvey(json: String, liveData: StateLiveData<Any>?){
        // The JSON string is not parsed or checked here. It is sent as the body exactly as given,
        // UTF-8 encoded, with "application/json; charset=utf-8" as the content type.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())

        // The request is passed as a suspend block, so it runs only when executeResp invokes it.
        // Its result is reported to liveData.
        executeResp({
            service.insertSurvey(requestBody)
        }, liveData)
    }

    /**
     * 电子巡查 - 编辑
     * @param json String
     * @param liveData StateLiveData<Any>?
     */
    suspend fun updateSurvey(json: String, liveData: StateLiveData<Any>?){
        // This builds the body the same way as insertSurvey, so the add and edit endpoints receive
        // the same content type.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())

        executeResp({
            service.updateSurvey(requestBody)
        }, liveData)
    }

    /**
     * 手机字典查询
     * @param type String
     * @param liveData StateLiveData<List<PhoneBean>>?
     */
    suspend fun selectPhone(type: String, liveData: StateLiveData<List<PhoneBean>>?){
        executeResp({
            service.selectPhone(type)
        }, liveData)
    }

    /**
     * 获取网格信息
     * @param liveData StateLiveData<List<GridAreaBean>>?
     */
    suspend fun gridArea(liveData: StateLiveData<List<GridAreaBean>>?){
        executeResp({
            service.gridArea()
        }, liveData)
    }


    /**
     * 经济普查 - 列表
     * @param map Map<String, String>
     * @param stateLiveData StateLiveData<BaseListDataBean<EconomyBean>>?
     */
    suspend fun economyList(map:Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<EconomyBean>>?){
        executeResp({
            // The filter map goes to the service unchanged; no keys are added or removed here.
            service.economyList(map)
        }, stateLiveData)
    }

    /**
     * 经济普查 - 新增
     * @param liveData StateLiveData<Any>?
     */
    suspend fun insertEconomy(json: String, liveData: StateLiveData<Any>?){
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({
            service.insertEconomy(requestBody)
        }, liveData)
    }

    /**
     * 经济普查 - 编辑
     * @param json String
     * @param liveData StateLiveData<Any>?
     */
    suspend fun updateEconomy(json: String, liveData: StateLiveData<Any>?){
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({
            service.updateEconomy(requestBody)
        }, liveData)
    }

    /**
     * 城市部件 - 查询部件列表
     * @param map Map<String, String>?
     * @param stateLiveData StateLiveData<BaseListDataBean<CityBean>?>
     */
    suspend fun cityList(map: Map<String, String>?, stateLiveData: StateLiveData<BaseListDataBean<CityBean>?>) {
        // Unlike economyList, the map may be null here, and it is forwarded as is.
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
     * @param stateLiveData StateLiveData<Any?>
     */
    suspend fun insertCity(json: String, stateLiveData: StateLiveData<Any?>) {
        // stateLiveData is non-null here, whereas updateCity also accepts null.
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
     * @param stateLiveData StateLiveData<Any?>?
     */
    suspend fun updateCity(json: String, stateLiveData: StateLiveData<Any?>?) {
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
     * @param stateLiveData StateLiveData<List<CityTypeBean>?>?
     */
    suspend fun cityPartType(stateLiveData: StateLiveData<List<CityTypeBean>?>?) {
        executeResp(
            {
                service.cityPartType()
            },
            stateLiveData
        )
    }
}
