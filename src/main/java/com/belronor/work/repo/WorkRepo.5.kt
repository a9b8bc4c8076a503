package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.DeviceBean
import com.belronor.work.bean.HelpBean
import com.belronor.work.bean.HelpListBean
import com.belronor.work.bean.VisitBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

// Request methods for disputes, help entries, help people, devices and visits,
// which call the work API and report results through a state live data.
class WorkRepo : BaseRepository() {

    /**
     * One service instance is created per repository and reused by every request method below.
     */
    private val service = apiClient().getService(WorkApi::class.java)

    suspend fun insertDispute(json: String, liveData: StateLiveData<Any>) {
        // The JSON string is sent as given, without parsing; OkHttp encodes it as UTF-8 and adds
        // charset=utf-8 to this content type. The same body building is repeated in every insert
        // and update method.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        // The body is built before the call, so the block passed to executeResp holds only the
        // service request.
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
     * The map is passed to the service unchanged; list methods take no JSON body.
     */
    suspend fun helpList(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<HelpListBean>>) {
        executeResp({
            service.helpList(map)
        }, stateLiveData)
    }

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
     * Takes no filter, unlike the other list requests.
     */
    suspend fun helpPeopleSelect(liveData: StateLiveData<List<LabeBean>>) {
        executeResp({
            service.helpPeopleSelect()
        }, liveData)
    }

    suspend fun toHelpList(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<HelpBean>>) {
        executeResp({
            service.toHelpList(map)
        }, stateLiveData)
    }

    suspend fun deviceList(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<DeviceBean>>) {
        executeResp({
            service.deviceList(map)
        }, stateLiveData)
    }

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

    suspend fun visitList(map: Map<String, String>, stateLiveData: StateLiveData<BaseListDataBean<VisitBean>>) {
        executeResp({
            service.visitList(map)
        }, stateLiveData)
    }
}
