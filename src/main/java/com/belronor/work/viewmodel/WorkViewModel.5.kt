package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.SchoolBean
import com.belronor.work.bean.TeacherBean
import com.belronor.work.repo.WorkRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// School, teacher and dispute actions that load lists and submit records on the IO dispatcher.
class WorkViewModel : BaseViewModel() {
    /**
     * Each repo call is handed the LiveData to fill; these methods return nothing themselves.
     */
    private val repo: WorkRepo = WorkRepo()

    val schoolLiveData = StateLiveData<BaseListDataBean<SchoolBean>>()

    val teacherLiveData = StateLiveData<BaseListDataBean<TeacherBean>>()

    val disputeLiveData = StateLiveData<BaseListDataBean<DisputeBean>>()

    /**
     * Filled only by schoolSelect, with the school dropdown options.
     */
    val labelLiveData = StateLiveData<List<LabeBean>>()

    /**
     * Shared by all six insert and update calls, so an observer sees only the latest result and
     * cannot tell which entity or action produced it.
     */
    val submitLiveData = StateLiveData<Any>()

    // 学校
    fun schoolList(map: MutableMap<String, String>) {
        // Runs on the IO dispatcher and is cancelled when the ViewModel is cleared. Each call
        // starts its own coroutine without cancelling earlier ones, so results arrive in
        // completion order.
        viewModelScope.launch(Dispatchers.IO) {
            repo.schoolList(map, schoolLiveData)
        }
    }

    // 添加学校
    fun insertSchool(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertSchool(json, submitLiveData)
        }
    }

    // 编辑学校
    fun updateSchool(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateSchool(json, submitLiveData)
        }
    }

    // 老师
    fun teacherList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.teacherList(map, teacherLiveData)
        }
    }

    // 添加老师
    fun insertTeacher(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertTeacher(json, submitLiveData)
        }
    }

    // 编辑老师
    fun updateTeacher(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateTeacher(json, submitLiveData)
        }
    }

    // 学校下拉列表
    fun schoolSelect() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.schoolSelect(labelLiveData)
        }
    }

    // 诉求项目 列表
    fun disputeList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.disputeList(map, disputeLiveData)
        }
    }

    // 添加诉求项目
    fun insertDispute(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertDispute(json, submitLiveData)
        }
    }

    // 编辑诉求项目
    fun updateDispute(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateDispute(json, submitLiveData)
        }
    }

}
