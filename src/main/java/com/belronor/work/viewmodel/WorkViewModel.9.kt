package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.EventClassIfyBean
import com.belronor.work.bean.EventGradeBean
import com.belronor.work.bean.LabourBean
import com.belronor.work.bean.PatrolBean
import com.belronor.work.repo.WorkRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each method only starts a coroutine; results reach the UI solely through the LiveData handed to
 * the repo.
 */
class WorkViewModel : BaseViewModel() {
    private val repo: WorkRepo = WorkRepo()






    /**
     * Every insert and update below reports here, so an observer cannot tell which call produced a
     * result, and two submits in flight may arrive in either order.
     */
    val submitLiveData = StateLiveData<Any>()
    val labourLiveData = StateLiveData<BaseListDataBean<LabourBean>>()
    val patrolLiveData = StateLiveData<BaseListDataBean<PatrolBean>>()
    val eventHightLiveData = StateLiveData<List<EventClassIfyBean>>()
    val eventLowLiveData = StateLiveData<List<EventClassIfyBean>>()
    val eventGradeLiveData = StateLiveData<List<EventGradeBean>>()
    val eventLiveData = StateLiveData<BaseListDataBean<EventHandleBean>>()




    /*劳务*/
    fun labourList(map: Map<String, String>) {
        // Runs on Dispatchers.IO within viewModelScope, so the request is cancelled when this
        // ViewModel is cleared. Each call starts a new coroutine and earlier ones keep running.
        viewModelScope.launch(Dispatchers.IO) {
            repo.labourList(map,labourLiveData)
        }
    }

    fun insertLabour(json: String){
        viewModelScope.launch(Dispatchers.IO){
            repo.insertLabour(json,submitLiveData)

        }
    }

    fun updateLabour(json: String){
        viewModelScope.launch(Dispatchers.IO){
            repo.updateLabour(json,submitLiveData)
        }
    }

    /*巡查*/
    fun patrolList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.patrolList(map,patrolLiveData)
        }
    }

    fun insertPatrol(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertPatrol(json,submitLiveData)
        }
    }

    fun updatePatrol(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.updatePatrol(json,submitLiveData)
        }
    }


    /*事件处理*/
    fun insertEvent(json: String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertEvent(json,submitLiveData)
        }
    }

    fun eventGrade(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.eventGrade(eventGradeLiveData)
        }
    }

    fun eventHightClassify(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.eventHightClassify(eventHightLiveData)
        }
    }
    fun eventLowClassify(json: String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.eventLowClassify(json,eventLowLiveData)
        }
    }

    fun eventList(map: MutableMap<String, String> ){
        viewModelScope.launch(Dispatchers.IO) {
            repo.eventList(map,eventLiveData)
        }
    }
}
