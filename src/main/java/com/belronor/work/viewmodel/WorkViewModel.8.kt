package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.AgriculturalBean
import com.belronor.work.bean.BreedBean
import com.belronor.work.bean.FarmingBean
import com.belronor.work.repo.WorkRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkViewModel : BaseViewModel() {

    private val repo: WorkRepo = WorkRepo()

    /**
     * Every insert and update call reports into this one LiveData, so an observer sees all six
     * writes in the same stream and cannot tell which call a result belongs to.
     */
    val submitLiveData = StateLiveData<Any>()

    val farmingLiveData = StateLiveData<BaseListDataBean<FarmingBean>>()

    val breedLiveData = StateLiveData<BaseListDataBean<BreedBean>>()

    val agriculturalLiveData = StateLiveData<BaseListDataBean<AgriculturalBean>>()


    /**
     * 农户相关
     */
    fun insertFarmer(json: String) {
        // Runs on an IO thread and is cancelled when the ViewModel is cleared, so the repo gets
        // the LiveData from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertFarmer(json, submitLiveData)
        }
    }

    fun updateFarmer(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateFarmer(json, submitLiveData)
        }
    }

    /**
     * 种植信息相关
     */
    fun farmingList(map: Map<String, String>) {
        // Each call launches an independent coroutine with no earlier job cancelled, so
        // overlapping list requests may deliver results in any order.
        viewModelScope.launch(Dispatchers.IO) {
            repo.farmingList(map, farmingLiveData)
        }
    }

    fun insertFarming(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertFarming(json, submitLiveData)

        }
    }

    fun updateFarming(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateFarming(json, submitLiveData)
        }
    }

    /**
     * 养殖信息相关
     */
    fun breedList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.breedList(map, breedLiveData)
        }
    }

    fun insertBreed(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertBreed(json, submitLiveData)
        }
    }

    fun updateBreed(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateBreed(json, submitLiveData)
        }
    }

    fun agriculturalList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.agriculturalList(map, agriculturalLiveData)
        }
    }

    fun insertAgricultural(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertAgricultural(json, submitLiveData)
        }
    }

    fun updateAgricultural(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateAgricultural(json, submitLiveData)
        }
    }

}
