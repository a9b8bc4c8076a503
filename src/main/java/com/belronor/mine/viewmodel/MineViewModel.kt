/*
 * Runs each profile request in a coroutine on the IO dispatcher within viewModelScope, so it is
 * cancelled when the ViewModel is cleared, and passes MineRepo a StateLiveData to deliver the
 * result. Image uploads report to imageLiveData and version checks to versonLiveData.
 */
package com.belronor.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.VersonBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.mine.repo.MineRepo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineViewModel(private val repo:MineRepo):BaseViewModel() {

    val imageLiveData = StateLiveData<String>()
    /**
     * Shared by userHeadImg, changePwd and relName, so an observer cannot tell which call produced
     * a value.
     */
    val okLiveData = StateLiveData<Any>()
    val versonLiveData = StateLiveData<VersonBean>()

    fun uploadImg(files:List<File>){
        viewModelScope.launch(Dispatchers.IO){
            repo.uploadImg(files,imageLiveData)
        }
    }

    /**
     * Single-file overload that posts to the same imageLiveData as the list version.
     */
    fun uploadImg(files:File){
        viewModelScope.launch(Dispatchers.IO){
            repo.uploadImg(files,imageLiveData)
        }
    }

    fun userHeadImg(json:String){
        viewModelScope.launch(Dispatchers.IO){
            repo.userHeadImg(json,okLiveData)
        }
    }

    fun changePwd(json:String){
        viewModelScope.launch(Dispatchers.IO){
            repo.changePwd(json,okLiveData)
        }
    }

    fun checkVerson(){
        viewModelScope.launch(Dispatchers.IO){
            repo.checkVerson(versonLiveData)
        }
    }

    fun relName(json:String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.relName(json, okLiveData)
        }
    }

}
