package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.SchoolBean
import com.belronor.work.bean.SearchFamilyBean
import com.belronor.work.bean.TeacherBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Repository calls for grid areas, schools and teachers, plus the dispute list.
// Each call runs its API request through executeResp and reports the result to a live data.
class WorkRepo : BaseRepository() {

    /**
     * Each WorkRepo creates its own WorkApi proxy from HttpProvider's Retrofit.
     */
    private val service: WorkApi = HttpProvider.getRetrofit().create(WorkApi::class.java)

    suspend fun updateArea(json: String?, liveData: StateLiveData<Any?>?) {
        // A null json throws NullPointerException here, before executeResp runs, so the live data
        // receives no state. insertSchool, updateSchool, insertTeacher and updateTeacher do the
        // same.
        val toRequestBody: RequestBody =
            json!!.toRequestBody("application/json".toMediaTypeOrNull())
        // The request is passed as a lambda, so the network call only happens when executeResp
        // invokes it.
        executeResp({ service.updateArea(toRequestBody) }, liveData)
    }

    /**
     * Unlike schoolList and teacherList, a null map is accepted here and passed on to the service
     * unchanged.
     */
    suspend fun gridArea(map: Map<String, String?>?, stateLiveData: StateLiveData<BaseListDataBean<SearchFamilyBean>?>?) {
        executeResp({ service.gridArea(map) }, stateLiveData)
    }

    suspend fun gridSelect(stateLiveData: StateLiveData<List<LabeBean?>?>?) {
        // The argument is always the fixed "5", so callers cannot choose which grid selection is
        // requested.
        executeResp({ service.gridSelect("5") }, stateLiveData)
    }

    suspend fun schoolList(map: MutableMap<String, String?>, stateLiveData: StateLiveData<BaseListDataBean<SchoolBean?>?>?) {
        executeResp({ service.schoolList(map) }, stateLiveData)
    }

    suspend fun insertSchool(json: String?, liveData: StateLiveData<Any?>?) {
        val toRequestBody: RequestBody =
            json!!.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertSchool(toRequestBody) }, liveData)
    }

    suspend fun updateSchool(json: String?, liveData: StateLiveData<Any?>?) {
        val toRequestBody: RequestBody =
            json!!.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateSchool(toRequestBody) }, liveData)
    }

    suspend fun teacherList(map: MutableMap<String, String?>, stateLiveData: StateLiveData<BaseListDataBean<TeacherBean?>?>?) {
        executeResp({ service.teacherList(map) }, stateLiveData)
    }

    suspend fun insertTeacher(json: String?, liveData: StateLiveData<Any?>?) {
        val toRequestBody: RequestBody =
            json!!.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertTeacher(toRequestBody) }, liveData)
    }

    suspend fun updateTeacher(json: String?, liveData: StateLiveData<Any?>?) {
        val toRequestBody: RequestBody =
            json!!.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateTeacher(toRequestBody) }, liveData)
    }

    suspend fun schoolSelect(liveData: StateLiveData<List<LabeBean?>?>?) {
        executeResp({ service.schoolSelect() }, liveData)
    }

    suspend fun disputeList(map: MutableMap<String, String>, stateLiveData: StateLiveData<BaseListDataBean<DisputeBean?>?>?) {
        executeResp({ service.disputeList(map) }, stateLiveData)
    }
}
