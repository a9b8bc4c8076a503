package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.HouseBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.BaseResp
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.BuildBean
import com.belronor.work.bean.GatewayInfoBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each method wraps one WorkApi call in executeResp and returns nothing, so callers read the
 * outcome from the StateLiveData they pass in.
 */
class WorkRepo: BaseRepository() {


    private val service: WorkApi

    suspend fun insertJingWai(json: String, liveData: StateLiveData<Any>) {
        // The string is sent without parsing, so malformed JSON surfaces only as a server error.
        // With no charset given, OkHttp encodes it as UTF-8 and adds that charset to the content
        // type. The other write methods build their body the same way.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertJingWai(body) }, liveData)
    }


    suspend fun updateJingWai(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateJingWai(body) }, liveData)
    }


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
        map: MutableMap<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<BuildBean>>
    ) {
        // The query map reaches the service unchanged, so any keys the endpoint needs must be set
        // by the caller.
        executeResp({ service.buildList(map) }, stateLiveData)
    }


    /**
     *增加楼栋
     */
    suspend fun insertBuild(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertBuild(body) }, liveData)
    }

    /**
     *修改楼栋
     */
    suspend fun updateBuild(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateBuild(body) }, liveData)
    }




    /**
     *楼栋内全部户-网格绑定
     */
    suspend fun gridBuild(map: MutableMap<String, String>, stateLiveData: StateLiveData<BaseListDataBean<HouseBean>>) {
        executeResp({ service.gridBuild(map) }, stateLiveData)
    }




   suspend fun gatewayList(map: MutableMap<String, String>, stateLiveData: StateLiveData<BaseListDataBean<GatewayInfoBean>>){
        executeResp({ service.gatewayList(map) }, stateLiveData)
    }



    /**
     *网格内户-网格内绑定
     */
    suspend fun gridHouse(map: MutableMap<String, String>, stateLiveData: StateLiveData<BaseListDataBean<HouseBean>>) {
        executeResp({ service.gridHouse(map) }, stateLiveData)
    }

}
