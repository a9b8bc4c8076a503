package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.EventClassIfyBean
import com.belronor.work.bean.EventGradeBean
import com.belronor.work.bean.LabourBean
import com.belronor.work.bean.PatrolBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

// Repository with suspend calls to WorkApi; each request sends its result
// through executeResp into a StateLiveData.
class WorkRepo : BaseRepository() {
    /**
     * Each WorkRepo creates its own WorkApi proxy once, and every method shares it.
     */
    private val service: WorkApi = RetrofitFactory.instance.create(WorkApi::class.java)

    suspend fun updateAgricultural(json: String, liveData: StateLiveData<Any>) {
        // The string goes out unchanged as the body. OkHttp encodes it as UTF-8 and adds that
        // charset to the content type. Nothing here checks that it is valid JSON.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        // The request is passed as a lambda, so it runs inside executeResp rather than before it,
        // and its result reaches liveData through that call.
        executeResp({ service.updateAgricultural(body) }, liveData)
    }

    //劳务用工
    suspend fun labourList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<LabourBean>>
    ) {
        // The map is passed to WorkApi as given, with no defaults or paging keys added here.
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
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertEvent(body) }, liveData)
    }

    suspend fun insertList(
        map: Map<String, String>,
        liveData: StateLiveData<BaseListDataBean<EventHandleBean>>
    ) {
        executeResp({ service.insertList(map) }, liveData)
    }

    /**
     * Takes no parameters and fills the whole list.
     */
    suspend fun eventGrade(stateLiveData: StateLiveData<List<EventGradeBean>>) {
        executeResp({ service.eventGrade() }, stateLiveData)
    }

    suspend fun eventHightClassify(stateLiveData: StateLiveData<List<EventClassIfyBean>>) {
        executeResp({ service.eventHightClassify() }, stateLiveData)
    }

}
