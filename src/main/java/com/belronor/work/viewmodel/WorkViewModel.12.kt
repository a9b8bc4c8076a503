package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.RiverForestBean
import com.belronor.work.bean.RiverForestNameBean
import com.belronor.work.bean.RoleListBean
import com.belronor.work.repo.WorkRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each call launches a new coroutine without cancelling earlier ones, so repeated calls can
 * deliver results out of order. All of them are cancelled when viewModelScope ends.
 */
class WorkViewModel : BaseViewModel() {

    private val repo = WorkRepo()

    /**
     * Shared by insertRiverForest and updateRiverForest; a result does not say which of the two
     * produced it.
     */
    val submitLiveData = StateLiveData<Any>()

    val riverForestLiveData = StateLiveData<BaseListDataBean<RiverForestBean>>()

    val roleLiveData = StateLiveData<List<RoleListBean>>()

    val riverPeopleLiveData = StateLiveData<List<RoleListBean>>()

    val riverCheckLiveData = StateLiveData<List<RoleListBean>>()

    val riverContentLiveData = StateLiveData<List<RoleListBean>>()

    /**
     * forestGrassList and riverList both post here, so observers cannot tell which list arrived,
     * and the later response overwrites the earlier one.
     */
    val riverForestNameLiveData = StateLiveData<List<RiverForestNameBean>>()

    val dictLiveData = StateLiveData<List<DictionaryBean>>()

    // 列表
    fun riverForestList(map: Map<String, String>) {
        // Runs on the IO dispatcher, not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repo.riverForestList(map, riverForestLiveData)
        }
    }

    // 添加
    fun insertRiverForest(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertRiverForest(json, submitLiveData)
        }
    }
    // 修改
    fun updateRiverForest(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateRiverForest(json, submitLiveData)
        }
    }

    fun riverForestCheckType(level: String, parentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.riverForestCheckType(level,parentId, riverCheckLiveData)
        }
    }

    fun riverForestContentType(level: String, parentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.riverForestContentType(level,parentId, riverContentLiveData)
        }
    }

    fun riverForestPeopleList(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.riverForestPeopleList(type, riverPeopleLiveData)
        }
    }

    // 林草局列表和河长列表
    fun forestGrassList(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.forestGrassList(riverForestNameLiveData)
        }
    }

    fun riverList(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.riverList(riverForestNameLiveData)
        }
    }

    fun roleList(role: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.roleList(role, roleLiveData)
        }
    }

    fun dictList(role: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.dictList(role, dictLiveData)
        }
    }
}
