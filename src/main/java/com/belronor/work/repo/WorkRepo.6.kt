package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.CountrysideBean
import com.belronor.work.bean.FarmerBean
import com.belronor.work.bean.HelpBean
import com.belronor.work.bean.PlaceBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each method wraps one WorkApi call: insert and update methods take a prebuilt JSON string, and
 * list methods take a query map.
 */
class WorkRepo : BaseRepository() {
    /**
     * One service proxy is created per repository instance, when the repository is built.
     */
    private val service = RetrofitClient.getInstance().create(WorkApi::class.java)

    //开始回访
    suspend fun insertVisit(
        json: String,
        liveData: StateLiveData<Any>
    ) {
        // The JSON string is sent exactly as given, encoded as UTF-8, with no parsing or checking
        // here; an empty string becomes an empty body rather than an error.
        val requestBody =
            json.toRequestBody("application/json".toMediaTypeOrNull())

        // The call is passed as a lambda so it runs inside executeResp, which reports the outcome
        // through liveData instead of returning it.
        executeResp(
            { service.insertVisit(requestBody) }, liveData
        )
    }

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
        // The map is passed straight to the service, and no paging or default keys are added here.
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

    suspend fun farmerList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<FarmerBean>>
    ) {
        executeResp(
            { service.farmerList(map) },
            stateLiveData
        )
    }


}
