package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.CountrysideBean
import com.belronor.work.bean.FarmerBean
import com.belronor.work.bean.HelpBean
import com.belronor.work.bean.PlaceBean
import com.belronor.work.repo.WorkRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Launches repository calls on the IO dispatcher; results are delivered into the live data fields.
class WorkViewModel : BaseViewModel() {

    private val repo = WorkRepo()
    /**
     * Filled by toVisitPeopleList, not by a method named after this field.
     */
    val helpSearchLiveData = StateLiveData<BaseListDataBean<HelpBean>>()
    val labelLiveData = StateLiveData<List<LabeBean>>()
    /**
     * One field serves updateVisit, insertPlace, updatePlace, insertCountryside and
     * updateCountryside, so an observer cannot tell which submit a result came from.
     */
    val submitLiveData = StateLiveData<Any?>()
    val placeListLiveData = StateLiveData<BaseListDataBean<PlaceBean>>()
    val countrysideListLiveData = StateLiveData<BaseListDataBean<CountrysideBean>>()
    val farmerListLiveData = StateLiveData<BaseListDataBean<FarmerBean>>()

    fun updateVisit(json:String)
    {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a result may
        // never reach the live data.
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateVisit(json,submitLiveData)
        }
    }

    fun visitPeopleList()
    {
        viewModelScope.launch(Dispatchers.IO) {
            // Its result goes to labelLiveData.
            repo.visitPeopleList(labelLiveData)
        }
    }

    fun toVisitPeopleList(map: Map<String, String>)
    {
        // Each call starts its own coroutine, so two quick calls may finish out of order and the
        // older result can arrive last.
        viewModelScope.launch(Dispatchers.IO) {
            repo.toVisitPeopleList(map ,helpSearchLiveData)
        }
    }

    fun placeList(map: Map<String, String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.placeList(map ,placeListLiveData)
        }
    }

    fun insertPlace(json:String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertPlace(json,submitLiveData)
        }
    }

    fun updatePlace(json:String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updatePlace(json,submitLiveData)
        }
    }

    fun countrysideList(map: Map<String, String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.countrysideList(map ,countrysideListLiveData)
        }
    }

    fun insertCountryside(json:String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertCountryside(json,submitLiveData)
        }
    }

    fun updateCountryside(json:String)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateCountryside(json,submitLiveData)
        }
    }

    fun farmerList(map: Map<String, String>)
    {
        viewModelScope.launch(Dispatchers.IO) {
            repo.farmerList(map ,farmerListLiveData)
        }
    }
}
