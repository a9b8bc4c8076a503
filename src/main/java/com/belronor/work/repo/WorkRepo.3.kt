package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.AreaListBean
import com.belronor.work.bean.FamilyBean
import com.belronor.work.bean.SearchFamilyBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Suspending requests for house, family, population, area and label data,
 * each of which runs through executeResp in BaseRepository.
 */
class WorkRepo(private val service: WorkApi) : BaseRepository() {
    suspend fun gridHouseLabel(stateLiveData: StateLiveData<List<LabeBean>>) {
        // The call is passed as a lambda so that executeResp makes the request itself. The caller
        // gets the outcome only through the StateLiveData, since nothing is returned.
        executeResp({ service.gridHouseLabel() }, stateLiveData)
    }

    suspend fun insertHouse(json: String, liveData: StateLiveData<Any>) {
        // The JSON string is sent as given and is not parsed or checked here; OkHttp encodes it as
        // UTF-8. The media type is a fixed, valid string, so toMediaTypeOrNull does not return
        // null. Each insert and update below builds its body the same way.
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

    suspend fun familyList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<FamilyBean>>
    ) {
        // The map goes to the service unchanged; no keys are added or checked here.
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

    suspend fun gridPopulation(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<SearchFamilyBean>>
    ) {
        executeResp({ service.gridPopulation(map) }, stateLiveData)
    }

    suspend fun gridFamilyLabel(stateLiveData: StateLiveData<List<LabeBean>>) {
        executeResp({ service.gridFamilyLabel() }, stateLiveData)
    }

    suspend fun areaList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<AreaListBean>>
    ) {
        executeResp({ service.areaList(map) }, stateLiveData)
    }

    suspend fun insertArea(json: String, liveData: StateLiveData<Any>) {
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertArea(body) }, liveData)
    }
}
