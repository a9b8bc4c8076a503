/*
 * Forwards login, registration, security-question, password-reset, grid and permission requests to
 * LoginRepo, each in a coroutine tied to viewModelScope, so unfinished work is cancelled when the
 * ViewModel is cleared. No method returns a result; each passes one of the StateLiveData fields to
 * the repository along with the request, and callers observe that field.
 */
package com.belronor.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.login.bean.LoginBean
import com.belronor.login.bean.PermissionBean
import com.belronor.login.bean.PwdBean
import com.belronor.login.repo.LoginRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class LoginViewModel constructor(private val loginRepo: LoginRepo) : BaseViewModel() {
    val loginLiveData = StateLiveData<LoginBean>()
    val registerLiveData = StateLiveData<String>()
    /**
     * Receives the outcome of securityQuestion, which has no field named after it.
     */
    val okLiveData = StateLiveData<Any>()
    val answerLiveData = StateLiveData<Any>()
    val labelLiveData = StateLiveData<List<LabeBean>>()
    val pwdLiveData = StateLiveData<PwdBean>()
    val permissionLiveData = StateLiveData<PermissionBean>()

    fun login(body: RequestBody) {
        viewModelScope.launch {
            loginRepo.login(body, loginLiveData)
        }
    }

    fun register(json: String) {
        viewModelScope.launch {
            loginRepo.register(json, registerLiveData)
        }
    }

    fun securityQuestion(phone: String){
        viewModelScope.launch {
            loginRepo.securityQuestion(phone,okLiveData)
        }
    }

    fun verifySecurityQuestion(json: String){
        viewModelScope.launch {
            loginRepo.verifySecurityQuestion(json,answerLiveData)
        }
    }

    fun forgetPassword(json: String) {
        viewModelScope.launch {
            loginRepo.forgetPassword(json,pwdLiveData)
        }
    }

    fun gridSelect(level: String) {
        // Unlike the earlier methods, this launches on Dispatchers.IO rather than the scope's
        // default dispatcher, so the repository call starts off the main thread.
        viewModelScope.launch (Dispatchers.IO){
            loginRepo.gridSelect(level,labelLiveData)
        }
    }

    /**
     * Takes no argument, so the repository call gets only the target live data.
     */
    fun permissionUser() {
        viewModelScope.launch (Dispatchers.IO){
            loginRepo.permissionUser(permissionLiveData)
        }
    }
}
