package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.bean.WorkFgBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

// Each function builds its request and passes it to executeResp through the work API.
class WorkRepo(private val service: WorkApi) : BaseRepository() {

    suspend fun uploadImg(file: File, liveData: StateLiveData<String>) {
        val params = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The file is read only when the request body is written, so it must still exist and be
        // readable when executeResp runs the call.
        val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        params.addFormDataPart("files", file.name, fileBody)
        // Only the parts reach the service; the form type and boundary set on this builder are not
        // passed along.
        val parts = params.build().parts
        executeResp({ service.uploadImage(parts) }, liveData)
    }

    /**
     * An empty list makes build() throw IllegalStateException, because OkHttp rejects a multipart
     * body with no parts.
     */
    suspend fun uploadImg(fileList: List<File>, liveData: StateLiveData<String>) {
        val params = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in fileList.indices) {
            val requestBody =
                fileList[i].asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Every file shares the field name "files", so the server gets repeated fields in list
            // order.
            params.addFormDataPart("files", fileList[i].name, requestBody)
        }
        val parts = params.build().parts
        executeResp({ service.uploadImage(parts) }, liveData)
    }

    suspend fun workFgData(stateLiveData: StateLiveData<List<WorkFgBean>>) {
        executeResp({ service.workFgData() }, stateLiveData)
    }

    suspend fun gridPeople(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<HouseBean>>
    ) {
        executeResp({ service.gridPeople(map) }, stateLiveData)
    }

    suspend fun peopleLabel(stateLiveData: StateLiveData<List<LabeBean>>) {
        executeResp({ service.peopleLabel() }, stateLiveData)
    }

    suspend fun peopleList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<PeopleCollectBean>>
    ) {
        executeResp({ service.peopleList(map) }, stateLiveData)
    }

    suspend fun insertHuJi(json: String, liveData: StateLiveData<Any>) {
        // The JSON string is sent unchecked, encoded as UTF-8; the same applies to the other
        // insert and update calls.
        val toRequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertHuJi(toRequestBody) }, liveData)
    }

    suspend fun updateHuJi(json: String, liveData: StateLiveData<Any>) {
        val toRequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateHuJi(toRequestBody) }, liveData)
    }

    suspend fun insertLiuDong(json: String, liveData: StateLiveData<Any>) {
        val toRequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertLiuDong(toRequestBody) }, liveData)
    }

    suspend fun updateLiuDong(json: String, liveData: StateLiveData<Any>) {
        val toRequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateLiuDong(toRequestBody) }, liveData)
    }

}
