/*
 * Exposes home-screen requests to the UI through one StateLiveData field per kind of result. Each
 * public method starts a coroutine in viewModelScope on Dispatchers.IO and passes its arguments,
 * plus one of those fields, to the matching HomeRepo call. Every method returns Unit, so the UI
 * observes the fields instead of reading return values. Some targets are shared or reused:
 * homeNoticeLiveData serves two methods, and repo.updateTask is called by two. No Job is kept, so
 * calls never cancel one another, but viewModelScope cancels all of them when the ViewModel is
 * cleared.
 */
package com.belronor.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.NewsBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.home.bean.ArticleBean
import com.belronor.home.bean.AssessmentBean
import com.belronor.home.bean.FoodBean
import com.belronor.home.bean.ImageBean
import com.belronor.home.bean.LivelihoodBean
import com.belronor.home.bean.LowBean
import com.belronor.home.bean.TaskBean
import com.belronor.home.bean.TaskResultBean
import com.belronor.home.bean.TravelBean
import com.belronor.home.repo.HomeRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(private val repo: HomeRepo) : BaseViewModel() {

    //Banner数据LiveData
    val bannerLiveData = StateLiveData<List<ImageBean>>()
    /**
     * Target of the map overload of banner, while bannerLiveData serves the String overload, so
     * the two overloads report to different observers.
     */
    val bannerListLiveData = StateLiveData<BaseListDataBean<ImageBean>>()


    //主页公告数据LiveData
    val homeNoticeLiveData = StateLiveData<BaseListDataBean<ArticleBean>>()
    val travelLiveData = StateLiveData<BaseListDataBean<TravelBean>>()
    val newsLiveData = StateLiveData<BaseListDataBean<NewsBean>>()
    val assessmentLiveData = StateLiveData<List<AssessmentBean>>()
    val livelihoodLiveData = StateLiveData<BaseListDataBean<LivelihoodBean>>()
    val lowLiveData = StateLiveData<BaseListDataBean<LowBean>>()
    val labelLiveData = StateLiveData<List<LabeBean>>()
    val foodLiveData = StateLiveData<BaseListDataBean<FoodBean>>()
    val taskLiveData = StateLiveData<BaseListDataBean<TaskBean>>()
    val signLiveData = StateLiveData<TaskResultBean>()
    val collectLiveData = StateLiveData<TaskResultBean>()

    /**
     * These three fields carry Any, so observers get no typed payload from them; okLiveData is
     * passed only by deltetSystemMsg.
     */
    val okLiveData = StateLiveData<Any>()
    val newsCollectLiveData = StateLiveData<Any>()
    val newsUnCollectLiveData = StateLiveData<Any>()

    /**
     * Dispatchers.IO keeps the repo call off the main thread; a second call here starts another
     * coroutine rather than replacing the first.
     */
    fun banner(page: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.banner(page,bannerLiveData)
        }
    }

    fun banner(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.banner(map,bannerListLiveData)
        }
    }

    fun homeNotice(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.homeNotice(page, homeNoticeLiveData)
        }
    }

    /**
     * Passes the same homeNoticeLiveData as homeNotice, so an observer of that field cannot tell
     * which of the two requests a state came from.
     */
    fun systemMsg(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.systemMsg(page, homeNoticeLiveData)
        }
    }
    fun deltetSystemMsg(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.deltetSystemMsg(id, okLiveData)
        }
    }

    fun travelList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.travelList(map, travelLiveData)
        }
    }
    fun dayNewsList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.dayNewsList(map, newsLiveData)
        }
    }
    fun dayNewsCollect(id:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.dayNewsCollect(id, newsCollectLiveData)
        }
    }
    fun dayNewsUnCollect(id:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.dayNewsUnCollect(id, newsUnCollectLiveData)
        }
    }
    fun assessmentList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.assessmentList(map, assessmentLiveData)
        }
    }

    fun livelihoodList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.livelihoodList(map, livelihoodLiveData)
        }
    }
    fun lowList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.lowList(map, lowLiveData)
        }
    }

    /**
     * The only method without request arguments; its result goes to labelLiveData as a plain
     * List<LabeBean>.
     */
    fun areaSelectList() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.areaSelectList(labelLiveData)
        }
    }
    fun foodList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.foodList(map, foodLiveData)
        }
    }

    fun taskList(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.taskList(map, taskLiveData)
        }
    }
    /**
     * Makes the same repo.updateTask call as signTask and differs only in passing collectLiveData,
     * so any difference in the request itself must come from the map.
     */
    fun collectTask(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateTask(map, collectLiveData)
        }
    }
    fun signTask(map: MutableMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateTask(map, signLiveData)
        }
    }

}
