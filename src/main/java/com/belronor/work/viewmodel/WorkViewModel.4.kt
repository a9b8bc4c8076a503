package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.AreaListBean
import com.belronor.work.bean.FamilyBean
import com.belronor.work.bean.SearchFamilyBean
import com.belronor.work.repo.WorkRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Family, area and grid loading and submission actions; each runs its repository
// call on the IO dispatcher within the view model scope.
class WorkViewModel : BaseViewModel() {

    private val repo = WorkRepo()

    //family_list
    private val familyLiveData = StateLiveData<BaseListDataBean<FamilyBean?>>()
    /**
     * Filled by both gridPopulation and gridArea(map), so whichever call finishes last replaces
     * the other's result for every observer.
     */
    private val gridFamilyLiveData = StateLiveData<BaseListDataBean<SearchFamilyBean?>>()
    /**
     * Shared by gridFamilyLabel and gridSelect, so both feed the same observers.
     */
    private val labelLiveData = StateLiveData<List<LabeBean>>()
    private val areaLiveData = StateLiveData<BaseListDataBean<AreaListBean?>>()


    //insert_family/update_family
    private val submitLiveData = StateLiveData<Any?>()

    fun getFamilyLiveData(): StateLiveData<BaseListDataBean<FamilyBean?>> {
        return familyLiveData
    }

    fun getGridFamilyLiveData(): StateLiveData<BaseListDataBean<SearchFamilyBean?>> {
        return gridFamilyLiveData
    }

    fun getAreaLiveData(): StateLiveData<BaseListDataBean<AreaListBean?>> {
        return areaLiveData
    }

    fun getLabelLiveData(): StateLiveData<List<LabeBean>> {
        return labelLiveData
    }

    /**
     * Inserts and updates of both families and areas all post to this one stream, so an observer
     * cannot tell which call produced a result; with several submissions in flight, results arrive
     * in completion order.
     */
    fun getSubmitLiveData(): StateLiveData<Any?> {
        return submitLiveData
    }

    /**
     * Null values in the map are handed to the repository unchanged.
     */
    fun familyList(map: Map<String, String?>) {
        // Runs in viewModelScope, so the request is cancelled once this view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repo.familyList(map, familyLiveData)
        }
    }

    fun insertFamily(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertFamily(json, submitLiveData)
        }
    }

    fun updateFamily(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateFamily(json, submitLiveData)
        }
    }


    fun gridPopulation(map: Map<String, String?>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridPopulation(map, gridFamilyLiveData)
        }
    }

    fun gridFamilyLabel() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridFamilyLabel(labelLiveData)
        }
    }

    fun areaList(map: Map<String, String?>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.areaList(map, areaLiveData)
        }
    }

    fun insertArea(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertArea(json, submitLiveData)
        }
    }

    fun updateArea(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateArea(json, submitLiveData)
        }
    }

    fun gridArea() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun gridArea(map: Map<String, String?>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridArea(map, gridFamilyLiveData)
        }
    }

    fun gridSelect() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.gridSelect(labelLiveData)
        }
    }

}
