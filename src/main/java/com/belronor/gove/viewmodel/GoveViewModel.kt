/*
 * Holds one StateLiveData per data set for the screens that observe this ViewModel and fills them
 * through GoveRepo. Each request method starts a coroutine in viewModelScope on Dispatchers.IO and
 * passes the matching LiveData to the repository, which writes the result into it. The call
 * returns at once, and observers receive the data when the repository posts it. Coroutines still
 * running are cancelled when the ViewModel is cleared.
 */
package com.belronor.gove.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.NewsBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.gove.bean.AuthBean
import com.belronor.gove.bean.ImageBean
import com.belronor.gove.repo.GoveRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoveViewModel(private val repo:GoveRepo):BaseViewModel() {
    /**
     * Receives the list of AuthBean results written by repo.auth when auth() runs.
     */
    val authbeat = StateLiveData<List<AuthBean>>()
    val bannerLiveData= StateLiveData<List<ImageBean>>()
    val noticeLiveData= StateLiveData<BaseListDataBean<NewsBean>>()
    val eventSelectLiveData= StateLiveData<EventHandleBean>()
    val waitEventListLiveData= StateLiveData<BaseListDataBean<WaitEvent>>()
    val disputeListLiveData= StateLiveData<DisputeBean>()



    fun auth(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.auth(authbeat)
        }
    }


    /**
     * The page number goes straight to repo.systemMsg, and that page's notices are delivered
     * through noticeLiveData.
     */
    fun homeNotice(page:Int){
        viewModelScope.launch(Dispatchers.IO) {
              repo.systemMsg(page,noticeLiveData)
        }
    }



    /**
     * The caller's query map is handed to repo.waitEvent as is, and the result arrives in
     * waitEventListLiveData.
     */
    fun waitEvent(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.waitEvent(map,waitEventListLiveData)
        }
    }

    fun selectDisput(type: String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectDisput(type,disputeListLiveData)
        }
    }

     /**
      * Looks up a single event by id, and the repository writes the EventHandleBean into
      * eventSelectLiveData.
      */
     fun selectEvent(id:String){
        viewModelScope.launch (Dispatchers.IO){
            repo.selectEvent(id,eventSelectLiveData)
        }
    }

}
