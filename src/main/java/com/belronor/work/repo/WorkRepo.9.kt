package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.DisHandleBean
import com.belronor.work.bean.EventClassIfyBean
import com.belronor.work.bean.SurveyBean
import com.belronor.work.bean.XiaPaiBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every method hands the service call and the given StateLiveData to executeResp from
 * BaseRepository, so results reach callers only through that StateLiveData.
 */
class WorkRepo : BaseRepository() {

    private lateinit var service: WorkApi

    suspend fun eventLowClassify(json : String,stateLiveData: StateLiveData<List<EventClassIfyBean>>) {
        executeResp({
            val lowClassification = service.eventLowClassify(json)
            lowClassification
        }, stateLiveData)
    }

    /**
     事件列表
     */
    suspend fun eventList(map: Map<String,String?>,stateLiveData: StateLiveData<BaseListDataBean<EventHandleBean>>) {
        executeResp({
            val list = service.eventList(map)
            list
        }, stateLiveData)
    }

    /**
     修改事件
     */
    suspend fun eventUpdate( json: String, stateLiveData: StateLiveData<Any>) {
        // The body is built before executeResp, so only the service call runs inside the block.
        // OkHttp encodes a String body as UTF-8 and adds "charset=utf-8" to this media type, since
        // it names no charset.
        val requestBody =
            json.toRequestBody(("application/json").toMediaTypeOrNull())
        executeResp({
            val update = service.eventUpdate(requestBody)
            update
        }, stateLiveData)
    }

    suspend fun xiapai(stateLiveData: StateLiveData<List<XiaPaiBean>>){
        executeResp({
            val xiaPai = service.xiaPai()
            xiaPai
        }, stateLiveData)
    }

    suspend fun disputHander(json: String, stateLiveData: StateLiveData<Any>) {
        // Same JSON body building as in eventUpdate: UTF-8, built outside the block.
        val requestBody =
            json.toRequestBody(("application/json").toMediaTypeOrNull())
        executeResp({
            val update = service.disputHander(requestBody)
            update
        }, stateLiveData)
    }

    suspend fun disputHanderManger(id: String,stateLiveData: StateLiveData<List<DisHandleBean>>) {
        executeResp({
            val manger = service.disputHanderManger(id)
            manger
        }, stateLiveData)
    }

    suspend fun disputState(json: String, liveData: StateLiveData<Any>) {
        // Same JSON body building as in eventUpdate.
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
        executeResp({
            val selectEvent = service.selectEvent(id)
            selectEvent
        }, stateLiveData)
    }

    /**
     待处理事件
     */
    suspend fun waitEvent(map: Map<String,String?>, stateLiveData: StateLiveData<BaseListDataBean<WaitEvent>>){
        executeResp({
            val waitEvent = service.waitEvent(map)
            waitEvent
        }, stateLiveData)
    }

    suspend fun selectDisput(type: String,stateLiveData: StateLiveData<DisputeBean>){
        executeResp({ val selectDisput = service.selectDisput(type)
            selectDisput
        }, stateLiveData)
    }

    /**
     * Unlike eventList and waitEvent, this map does not allow null values.
     */
    suspend fun surveyList(map: Map<String, String> , stateLiveData: StateLiveData<BaseListDataBean<SurveyBean>>) {
        executeResp({
            val surveyList = service.surveyList(map)
            surveyList
        }, stateLiveData)
    }
}
