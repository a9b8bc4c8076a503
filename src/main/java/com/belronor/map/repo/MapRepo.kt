/*
 * Wraps each MapApi endpoint in a suspend method that hands the call, unevaluated, to executeResp
 * from BaseRepository, along with a StateLiveData supplied by the caller. The StateLiveData's type
 * parameter fixes the result type expected from that endpoint. The repository keeps no state
 * beyond the injected service, so its methods need no particular call order. Every method returns
 * Unit, and results reach callers only through the StateLiveData they pass in.
 */
package com.belronor.map.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.CityBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.map.bean.PersonBean
import com.belronor.map.bean.RiverBean
import com.belronor.map.bean.RiverOrganizeBean
import com.belronor.map.bean.WaterTaskBean
import com.belronor.map.bean.WaterTaskListBean
import okhttp3.RequestBody

/**
 *  Description: 巡河
 */

class MapRepo(private val service: MapApi) : BaseRepository() {

    suspend fun getCity(
        stateLiveData: StateLiveData<List<CityBean>>
    ) {
        // The service call is passed as a lambda rather than as its result, so the request runs
        // only when executeResp invokes it.
        executeResp({ service.getCity() }, stateLiveData)
    }

    /**
     * riverByOrganize, reachByOrganize and huboByOrganize take the same code argument and share
     * the List<RiverOrganizeBean> result type, so one observer type can serve all three.
     */
    suspend fun riverByOrganize(
        code: String,
        stateLiveData: StateLiveData<List<RiverOrganizeBean>>
    ) {
        executeResp({ service.riverByOrganize(code) }, stateLiveData)
    }

    suspend fun reachByOrganize(
        code: String,
        stateLiveData: StateLiveData<List<RiverOrganizeBean>>
    ) {
        executeResp({ service.reachByOrganize(code) }, stateLiveData)
    }

    suspend fun huboByOrganize(
        code: String,
        stateLiveData: StateLiveData<List<RiverOrganizeBean>>
    ) {
        executeResp({ service.huboByOrganize(code) }, stateLiveData)
    }

    /**
     * startWater delivers a String, while insertLatLong and endWater deliver Any, so their
     * payloads stay untyped here.
     */
    suspend fun startWater(
        requestBody: RequestBody,
        liveData: StateLiveData<String>
    ) {
        executeResp({ service.startWater(requestBody) }, liveData)
    }

    suspend fun insertLatLong(
        requestBody: RequestBody,
        liveData: StateLiveData<Any>
    ) {
        executeResp({ service.insertLatLong(requestBody) }, liveData)
    }

    suspend fun endWater(
        requestBody: RequestBody,
        liveData: StateLiveData<Any>
    ) {
        executeResp({ service.endWater(requestBody) }, liveData)
    }

    /**
     * The detail query reuses List<RiverOrganizeBean> instead of a dedicated detail type.
     */
    suspend fun selectWaterDetail(
        code: String,
        stateLiveData: StateLiveData<List<RiverOrganizeBean>>
    ) {
        executeResp({ service.selectWaterDetail(code) }, stateLiveData)
    }

    suspend fun selectWaterList(code: String, stateLiveData: StateLiveData<List<WaterTaskListBean>>) {
        executeResp({ service.selectWaterList(code) }, stateLiveData)
    }

    /**
     * selectNewsRiverRecord takes no code and yields a single WaterTaskBean, not a list.
     */
    suspend fun selectNewsRiverRecord(stateLiveData: StateLiveData<WaterTaskBean>) {
        executeResp({ service.selectNewsRiverRecord() }, stateLiveData)
    }

    suspend fun riverList(liveData: StateLiveData<List<RiverBean>>) {
        executeResp({ service.riverList() }, liveData)
    }

    suspend fun reachList(liveData: StateLiveData<List<RiverBean>>) {
        executeResp({ service.reachList() }, liveData)
    }

    /**
     * selectRiverPerson and selectWaterPerson both yield PersonBean lists keyed by code, but from
     * different endpoints.
     */
    suspend fun selectRiverPerson(code: String, stateLiveData: StateLiveData<List<PersonBean>>) {
        executeResp({ service.selectRiverPerson(code) }, stateLiveData)
    }

    suspend fun selectWaterPerson(code: String, stateLiveData: StateLiveData<List<PersonBean>>) {
        executeResp({ service.selectWaterPerson(code) }, stateLiveData)
    }

    /**
     * The heartbeat result is typed Any, so observers get no structured payload.
     */
    suspend fun heartbeat(code: String, stateLiveData: StateLiveData<Any>) {
        executeResp({ service.heartbeat(code) }, stateLiveData)
    }
}
