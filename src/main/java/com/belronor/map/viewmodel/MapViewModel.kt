/*
 * Exposes city, river, water-task and person data to the UI. Each request is launched in
 * viewModelScope on the IO dispatcher, and the StateLiveData field for that request is handed to
 * the repo. Callers observe the fields instead of reading return values, because every public
 * method returns at once without waiting. Some fields are shared: four methods pass
 * organizeIdLiveData and two pass personLiveData, so a value in those fields does not show which
 * call it follows. Launched work is cancelled with viewModelScope when the ViewModel is cleared,
 * and nothing here orders one launch after another.
 */
package com.belronor.map.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.CityBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.map.bean.PersonBean
import com.belronor.map.bean.RiverBean
import com.belronor.map.bean.RiverOrganizeBean
import com.belronor.map.bean.WaterTaskBean
import com.belronor.map.bean.WaterTaskListBean
import com.belronor.map.repo.MapRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class MapViewModel(
    private val repo: MapRepo
) :BaseViewModel(){

    val cityListLiveData = StateLiveData<List<CityBean>>()
    /**
     * Shared by riverByOrganize, reachByOrganize, huboByOrganize and selectWaterDetail, so results
     * from all four arrive through this one field.
     */
    val organizeIdLiveData = StateLiveData<List<RiverOrganizeBean>>()
    val startWaterLiveData = StateLiveData<String>()
    val waterLiveData = StateLiveData<Any>()
    val endWaterLiveData = StateLiveData<Any>()
    val waterTaskLiveData = StateLiveData<WaterTaskBean>()
    val waterTaskListLiveData = StateLiveData<List<WaterTaskListBean>>()
    val riverListLiveData = StateLiveData<List<RiverBean>>()
    val reachListLiveData = StateLiveData<List<RiverBean>>()
    /**
     * Shared by selectRiverPerson and selectWaterPerson.
     */
    val personLiveData = StateLiveData<List<PersonBean>>()
    val heartbeat = StateLiveData<Any>()

    fun getCity(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.getCity(cityListLiveData)
        }
    }

    fun riverByOrganize(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.riverByOrganize(code,organizeIdLiveData)
        }
    }

    fun reachByOrganize(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.reachByOrganize(code,organizeIdLiveData)
        }
    }

    fun huboByOrganize(code: String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.huboByOrganize(code,organizeIdLiveData)
        }
    }

    /**
     * startWater, insertLatLong and endWater each launch their own coroutine on a multi-threaded
     * dispatcher, so calling them in quick succession does not make the repo requests run in that
     * order.
     */
    fun startWater(requestBody: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.startWater(requestBody,startWaterLiveData)
        }
    }

    fun insertLatLong(requestBody: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertLatLong(requestBody,waterLiveData)
        }
    }

    fun endWater(requestBody: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.endWater(requestBody,endWaterLiveData)
        }
    }

    fun selectWaterDetail(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectWaterDetail(code,organizeIdLiveData)
        }
    }

    fun selectWaterList(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectWaterList(code,waterTaskListLiveData)
        }
    }

    fun selectNewsRiverRecord(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectNewsRiverRecord(waterTaskLiveData)
        }
    }

    fun riverList(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.riverList(riverListLiveData)
        }
    }

    fun reachList() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.reachList(reachListLiveData)
        }
    }

    fun selectRiverPerson(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectRiverPerson(code,personLiveData)
        }
    }

    fun selectWaterPerson(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectWaterPerson(code,personLiveData)
        }
    }

    /**
     * Kotlin allows a property and a function to share the name heartbeat, so callers tell them
     * apart by the call parentheses.
     */
    fun heartbeat(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.heartbeat(code,heartbeat)
        }
    }
}
