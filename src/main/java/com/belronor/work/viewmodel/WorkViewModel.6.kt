package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.DeviceBean
import com.belronor.work.bean.HelpBean
import com.belronor.work.bean.HelpListBean
import com.belronor.work.bean.VisitBean
import com.belronor.work.repo.WorkRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Launchers that send help, device and visit requests through the repository
// on the IO dispatcher and store their results in the live data holders.
class WorkViewModel : BaseViewModel() {

    private val repo = WorkRepo()



    /**
     * 获取帮扶人列表
     */
    val helpListLiveData = StateLiveData<BaseListDataBean<HelpListBean>>()

    /**
     * Each call starts its own coroutine and nothing cancels an earlier one, so overlapping calls
     * may finish in any order.
     */
    fun helpList(map: Map<String, String>) {
        // viewModelScope cancels this request when the ViewModel is cleared. The repository is
        // handed the holder and fills it from the IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            repo.helpList(map, helpListLiveData)
        }
    }

    /**
     * 提交结果
     */
    val submitLiveData = StateLiveData<Any>()

    /**
     * 新增帮扶人
     */
    fun insertHelp(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // submitLiveData is shared by every insert and update call in this class, so an
            // observer cannot tell which request a result belongs to.
            repo.insertHelp(json, submitLiveData)
        }
    }


    /**
     * 修改帮扶人
     */
    fun updateHelp(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateHelp(json, submitLiveData)
        }
    }

    /**
     * 新增帮扶人筛选条件
     */
    val labelLiveData = StateLiveData<List<LabeBean>>()

    fun helpPeopleSelect() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.helpPeopleSelect(labelLiveData)
        }
    }

    /**
     * 搜索帮扶人
     */
    val helpSearchLiveData = StateLiveData<BaseListDataBean<HelpBean>>()

    fun toHelpList(map: Map<String, String>) {
        // Search results go to helpSearchLiveData, a holder separate from helpListLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            repo.toHelpList(map, helpSearchLiveData)
        }
    }

    /**
     * 获取物资帮扶
     */
    val deviceLiveData = StateLiveData<BaseListDataBean<DeviceBean>>()

    fun deviceList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.deviceList(map, deviceLiveData)
        }
    }

    /**
     * 新增物资帮扶
     */
    fun insertDevice(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertDevice(json, submitLiveData)
        }
    }


    /**
     * 修改物资帮扶
     */
    fun updateDevice(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateDevice(json, submitLiveData)
        }
    }

    /**
     * 获取走访记录
     */
    val visitListLiveData = StateLiveData<BaseListDataBean<VisitBean>>()

    fun visitList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.visitList(map, visitListLiveData)
        }
    }


    /**
     * 新增走访记录
     */
    fun insertVisit(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertVisit(json, submitLiveData)
        }
    }
}
