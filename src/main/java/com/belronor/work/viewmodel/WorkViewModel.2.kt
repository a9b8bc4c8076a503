package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope

import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.repo.WorkRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches the repo requests on the IO dispatcher and lets the repo write
 * their results into the matching live data objects.
 */
class WorkViewModel : BaseViewModel() {

    //网络调用的类
    private val repo: WorkRepo = WorkRepo()

    /**
     * Filled by gridPeople.
     */
    val gridHouseLiveData = StateLiveData<BaseListDataBean<HouseBean>>()
    val peopleCollectLiveData = StateLiveData<BaseListDataBean<PeopleCollectBean>>()
    val labelLiveData = StateLiveData<List<LabeBean>>()
    /**
     * All eight insert and update calls share this, so an observer cannot tell which submission a
     * result belongs to, and overlapping submissions write into the same object.
     */
    val submitLiveData = StateLiveData<Any>()

    //获取网格人
    fun gridPeople(map: Map<String, String>) {
        // The repo runs on the IO dispatcher, so results reach the live data off the main thread.
        // The coroutine is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridPeople(map, gridHouseLiveData)
        }
    }

    //获取人口标签
    fun peopleLabel() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.peopleLabel(labelLiveData)
        }
    }

    //获取人口档案列表
    fun peopleList(map: Map<String, String>) {
        // Each call starts its own coroutine without cancelling earlier ones, so replies to quick
        // repeated calls can arrive in any order.
        viewModelScope.launch(Dispatchers.IO) {
            repo.peopleList(map, peopleCollectLiveData)
        }
    }

    //新增户籍人口信息采录
    fun insertHuJi(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertHuJi(json, submitLiveData)
        }
    }

    //编辑户籍人口信息采录
    fun updateHuJi(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateHuJi(json, submitLiveData)
        }
    }

    //新增流动人口信息采录
    fun insertLiuDong(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertLiuDong(json, submitLiveData)
        }
    }

    //编辑流动人口信息采录
    fun updateLiuDong(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateLiuDong(json, submitLiveData)
        }
    }

    //新增境外人口信息采录
    fun insertJingWai(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertJingWai(json, submitLiveData)
        }
    }

    //编辑境外人口信息采录
    fun updateJingWai(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateJingWai(json, submitLiveData)
        }
    }

    //新增黑户人口信息采录
    fun insertHeiHu(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertHeiHu(json, submitLiveData)
        }
    }

    //编辑黑户人口信息采录
    fun updateHeiHu(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateHeiHu(json, submitLiveData)
        }
    }

}
