package com.belronor.work.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.DisHandleBean
import com.belronor.work.bean.SurveyBean
import com.belronor.work.bean.XiaPaiBean
import com.belronor.work.repo.WorkRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View-model actions that launch repository calls on the IO dispatcher and push results into live data.
 */
class WorkViewModel : BaseViewModel() {

    private val repo = WorkRepo()
    /**
     * Shared by disputState and insertSurvey, so an observer of getSubmitLiveData receives the
     * results of both submissions and cannot tell from the value which call produced it.
     */
    private val submitLiveData = StateLiveData<Any>()
    private val eventUpdateLiveData = StateLiveData<Any>()
    private val xiaPaiLiveData = StateLiveData<List<XiaPaiBean>>()
    /**
     * Holds the result of the dispute submission. Its name differs only in letter case from
     * disHandleLiveData below, which holds the fetched dispute list.
     */
    private val dishandleLiveData = StateLiveData<Any>()
    private val disHandleLiveData = StateLiveData<List<DisHandleBean>>()
    private val eventSelectLiveData = StateLiveData<EventHandleBean>()
    private val waitEventListLiveData = StateLiveData<BaseListDataBean<WaitEvent>>()
    private val disputeListLiveData = StateLiveData<DisputeBean>()
    private val surveyListLiveData = StateLiveData<BaseListDataBean<SurveyBean>>()

    /**
     * 事件信息更新
     */
    fun eventUpdate(json: String) {
        // Every call starts a new coroutine with no job tracking. Repeated or overlapping calls
        // all run, and their results land in the same live data in whatever order they finish.
        // Work is cancelled when viewModelScope ends with the view model.
        viewModelScope.launch(Dispatchers.IO) {
            repo.eventUpdate(json, getEventUpdateLiveData())
        }
    }

    /**
     * 获取下派记录
     */
    fun xiaPai() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.xiapai(getXiaPaiLiveData())
        }
    }

    /**
     * 纠纷调解信息提交
     */
    fun disputHander(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.disputHander(json, getDishandleLiveData())
        }
    }

    /**
     * 纠纷调解信息获取
     */
    fun disputHanderManger(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.disputHanderManger(id, getDisHandleLiveData())
        }
    }

    /**
     * 纠纷状态提交
     */
    fun disputState(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Shares submitLiveData with insertSurvey.
            repo.disputState(json, getSubmitLiveData())
        }
    }

    /**
     * 事件详细信息获取
     */
    fun selectEvent(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectEvent(id, getEventSelectLiveData())
        }
    }

    /**
     * 事件列表获取
     */
    fun waitEvent(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.waitEvent(map, getWaitEventListLiveData())
        }
    }

    /**
     * 纠纷信息获取
     */
    fun selectDisput(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.selectDisput(type, getDisputeListLiveData())
        }
    }

    /**
     * 获取随访列表
     */
    fun surveyList(map: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.surveyList(map, getSurveyListLiveData())
        }
    }

    /**
     * 随访信息提交
     */
    fun insertSurvey(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.insertSurvey(json, getSubmitLiveData())
        }
    }

    fun getSubmitLiveData(): StateLiveData<Any> {
        return submitLiveData
    }

    fun getEventUpdateLiveData(): StateLiveData<Any> {
        return eventUpdateLiveData
    }

    fun getXiaPaiLiveData(): StateLiveData<List<XiaPaiBean>> {
        return xiaPaiLiveData
    }

    fun getDishandleLiveData(): StateLiveData<Any> {
        return dishandleLiveData
    }

    /**
     * Paired with disputHanderManger. Not to be confused with getDishandleLiveData.
     */
    fun getDisHandleLiveData(): StateLiveData<List<DisHandleBean>> {
        return disHandleLiveData
    }

    fun getEventSelectLiveData(): StateLiveData<EventHandleBean> {
        return eventSelectLiveData
    }

    fun getWaitEventListLiveData(): StateLiveData<BaseListDataBean<WaitEvent>> {
        return waitEventListLiveData
    }

    fun getDisputeListLiveData(): StateLiveData<DisputeBean> {
        return disputeListLiveData
    }

    fun getSurveyListLiveData(): StateLiveData<BaseListDataBean<SurveyBean>> {
        return surveyListLiveData
    }
}
