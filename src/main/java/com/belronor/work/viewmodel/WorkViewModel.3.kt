package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.BuildBean
import com.belronor.work.bean.GatewayInfoBean
import com.belronor.work.repo.WorkRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkViewModel : BaseViewModel() {

    private val repo=WorkRepo

    //interface live
    val buildLiveData=
        StateLiveData<BaseListDataBean<BuildBean>>()
    val gatewayLiveData=
        StateLiveData<BaseListDataBean<GatewayInfoBean>>()
    val gridHouseLiveData=
        StateLiveData<BaseListDataBean<HouseBean>>()
    /**
     * Both gridHouseLabel and gridBuildLabel fill this; the later result replaces the earlier.
     */
    val labelLiveData=
        StateLiveData<List<LabeBean>>()

    /**
     * All four insert and update calls report here, so an observer cannot tell which request a
     * result came from.
     */
    val submitLiveData=
        StateLiveData<Any>()

    fun buildList(map: Map<String,String>)
    {
        // Runs on the IO pool and is cancelled when the ViewModel is cleared; each call starts a
        // new request without cancelling earlier ones.
        viewModelScope.launch(Dispatchers.IO) {
            repo.buildList(map,buildLiveData)
        }
    }

    fun insertBuild(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertBuild(json,submitLiveData)
        }
    }

    fun updateBuild(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateBuild(json,submitLiveData)
        }
    }

    fun gridBuild(map: Map<String,String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // This fills gridHouseLiveData, the same holder gridHouse uses, so whichever request
            // finishes last sets what observers see.
            repo.gridBuild(map,gridHouseLiveData)
        }
    }

    fun gatewayList(map: Map<String,String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gatewayList(map,gatewayLiveData)
        }
    }

    fun gridHouse(map: Map<String,String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridHouse(map,gridHouseLiveData)
        }
    }
    //房产标签
    fun gridHouseLabel()
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridHouseLabel(labelLiveData)
        }
    }

    fun insertHouse(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertHouse(json,submitLiveData)
        }
    }

    fun updateHouse(json:String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateHouse(json,submitLiveData)
        }
    }

    fun gridBuildLabel()
    {
        viewModelScope.launch(Dispatchers.IO)
        {
            repo.gridBuildLabel(labelLiveData)
        }
    }
}
