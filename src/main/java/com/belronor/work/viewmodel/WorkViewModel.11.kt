package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope

import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.GridAreaBean
import com.belronor.common.bean.PhoneBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.CityBean
import com.belronor.work.bean.CityTypeBean
import com.belronor.work.bean.EconomyBean
import com.belronor.work.repo.WorkRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request runs on Dispatchers.IO inside viewModelScope, so clearing this ViewModel cancels
 * it. Results come back only through the LiveData handed to repo; no method returns data.
 */
class WorkViewModel : BaseViewModel() {

    private val repo = WorkRepo()

    private val phoneLiveData = StateLiveData<List<PhoneBean>>()
    /**
     * Shared by updateSurvey, insertEconomy, updateEconomy, insertCity and updateCity. One
     * observer sees all five, and if two calls overlap, their results cannot be told apart by
     * source.
     */
    private val submitLiveData = StateLiveData<Any>()
    private val gridAreaLiveData = StateLiveData<List<GridAreaBean>>()
    private val economyLiveData = StateLiveData<BaseListDataBean<EconomyBean>>()
    private val cityLiveData = StateLiveData<BaseListDataBean<CityBean>>()
    private val cityTypeLiveData = StateLiveData<List<CityTypeBean>>()
    /**
     * Kept apart from cityTypeLiveData so that each cityPartType overload feeds its own observers.
     */
    private val cityTypeNameLiveData = StateLiveData<List<CityTypeBean>>()

    /**
     * Each getter returns the same field instance, so an observer attached once keeps receiving
     * later results.
     */
    fun getPhoneLiveData() = phoneLiveData

    fun getSubmitLiveData() = submitLiveData

    fun getGridAreaLiveData() = gridAreaLiveData

    fun getEconomyLiveData() = economyLiveData

    fun getCityLiveData() = cityLiveData

    fun getCityTypeLiveData() = cityTypeLiveData

    fun getCityTypeNameLiveData() = cityTypeNameLiveData

    fun updateSurvey(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateSurvey(json, getSubmitLiveData())
        }
    }

    fun selectPhone(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectPhone(type, getPhoneLiveData())
        }
    }

    fun gridArea() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridArea(getGridAreaLiveData())
        }
    }

    fun economyList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.economyList(map, getEconomyLiveData())
        }
    }

    fun insertEconomy(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertEconomy(json, getSubmitLiveData())
        }
    }

    fun updateEconomy(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateEconomy(json, getSubmitLiveData())
        }
    }

    fun cityList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.cityList(map, getCityLiveData())
        }
    }

    fun insertCity(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertCity(json, getSubmitLiveData())
        }
    }

    fun updateCity(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateCity(json, getSubmitLiveData())
        }
    }

    fun cityPartType() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.cityPartType(getCityTypeLiveData())
        }
    }

    fun cityPartType(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.cityPartType(getCityTypeNameLiveData())
        }
    }

}
