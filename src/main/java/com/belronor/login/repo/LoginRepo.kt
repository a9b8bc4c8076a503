/*
 * Exposes one suspend method per LoginApi call. Each method hands the unexecuted call, wrapped in
 * a lambda, to BaseRepository.executeResp together with the StateLiveData the caller supplies for
 * the result. Register, security-question verification and password reset take a JSON string and
 * encode it as a request body first. Login takes a body the caller has already built, and the
 * query-based calls pass their strings straight through.
 */
package com.belronor.login.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.login.bean.LoginBean
import com.belronor.login.bean.PermissionBean
import com.belronor.login.bean.PwdBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The injected service is the only field, so every request goes through the same LoginApi
 * instance.
 */
class LoginRepo(private val service: LoginApi) : BaseRepository() {

    suspend fun login(body: RequestBody, liveData: StateLiveData<LoginBean>) {
        // The lambda is not invoked here; the request runs only when executeResp calls it.
        executeResp({ service.login(body) }, liveData)
    }

    suspend fun register(json: String, liveData: StateLiveData<String>) {
        // The media type string is well formed, so it parses to non-null; toRequestBody then
        // encodes the JSON text as UTF-8, the charset named in that type.
        val body =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        executeResp({ service.register(body) }, liveData)
    }

    /**
     * Retrofit sends phone as the phone query parameter and URL-encodes it.
     */
    suspend fun securityQuestion(phone: String, liveData: StateLiveData<Any>) {
        executeResp({ service.securityQuestion(phone) }, liveData)
    }


    suspend fun verifySecurityQuestion(json: String, liveData: StateLiveData<Any>) {
        val body =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        executeResp({ service.verifySecurityQuestion(body) }, liveData)
    }

    suspend fun forgetPassword(json: String, liveData: StateLiveData<PwdBean>) {
        val body =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        executeResp({ service.forgetPassword(body) }, liveData)
    }

    /**
     * The level string goes into the query unchanged; a successful call delivers a list of
     * LabeBean.
     */
    suspend fun gridSelect(level: String, stateLiveData: StateLiveData<List<LabeBean>>) {
        executeResp({ service.gridSelect(level) }, stateLiveData)
    }

    /**
     * No arguments are needed, since the POST carries neither a body nor parameters.
     */
    suspend fun permissionUser(stateLiveData: StateLiveData<PermissionBean>) {
        executeResp({ service.permissionUser() }, stateLiveData)
    }



}
