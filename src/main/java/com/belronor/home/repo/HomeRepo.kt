/*
 * Sends the home module's requests to HomeApi through BaseRepository's executeResp. Every method
 * wraps its service call in a lambda, so the call runs inside executeResp rather than at the call
 * site, and executeResp also gets the caller's StateLiveData for the outcome. Callers supply maps,
 * ids or pages, and the repository adds only the fixed arguments noted below.
 */
package com.belronor.home.repo

import com.belronor.common.base.BaseRepository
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

/**
 * The service is the only field, and the repository keeps no other state; all methods suspend, so
 * callers must run them from a coroutine.
 */
class HomeRepo(private val service: HomeApi) : BaseRepository() {

    /**
     * Puts the fixed string "1" before the caller's page; unlike the map overload, its LiveData
     * takes a plain List, not a BaseListDataBean.
     */
    suspend fun banner(page: String, liveData: StateLiveData<List<ImageBean>>) {
        executeResp({service.banner("1",page) }, liveData)

    }

    /**
     * Use this overload when the caller builds the whole query map; the map is passed on
     * unchanged.
     */
    suspend fun banner(map: MutableMap<String, String>, liveData: StateLiveData<BaseListDataBean<ImageBean>>) {
        executeResp({service.banner(map) }, liveData)
    }

    /**
     * Adds a fixed "10" as the second argument after the Int page.
     */
    suspend fun homeNotice(page: Int, liveData: StateLiveData<BaseListDataBean<ArticleBean>>) {
        executeResp({service.homeNotice(page,"10") }, liveData)
    }

    /**
     * Same shape as homeNotice, but the fixed second argument is "6".
     */
    suspend fun systemMsg(page: Int, liveData: StateLiveData<BaseListDataBean<ArticleBean>>) {
        executeResp({service.systemMsg(page,"6") }, liveData)
    }

    /**
     * The result type is Any, so observers learn only how the request ended, not a typed body.
     */
    suspend fun deltetSystemMsg(id: Int, liveData: StateLiveData<Any>) {
        executeResp({service.deltetSystemMsg(id) }, liveData)
    }

    suspend fun travelList(map: MutableMap<String, String>, stateLiveData: StateLiveData<BaseListDataBean<TravelBean>>) {
        executeResp({service.travelList(map) }, stateLiveData)
    }
    suspend fun dayNewsList(map: MutableMap<String, String>, stateLiveData: StateLiveData<BaseListDataBean<NewsBean>>) {
        executeResp({service.dayNewsList(map) }, stateLiveData)
    }
    suspend fun dayNewsCollect(id:Int, stateLiveData: StateLiveData<Any>) {
        executeResp({service.dayNewsCollect(id) }, stateLiveData)
    }
    suspend fun dayNewsUnCollect(id: Int, stateLiveData: StateLiveData<Any>) {
        executeResp({service.dayNewsUnCollect(id) }, stateLiveData)
    }

    suspend fun assessmentList(map: MutableMap<String, String>, stateLiveData: StateLiveData<List<AssessmentBean>>) {
        executeResp({service.assessmentList(map) }, stateLiveData)
    }

    suspend fun livelihoodList(
        map: MutableMap<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<LivelihoodBean>>
    ) {
        executeResp({service.livelihoodList(map) }, stateLiveData)
    }

    suspend fun lowList(map: MutableMap<String, String>, stateLiveData: StateLiveData<BaseListDataBean<LowBean>>) {
        executeResp({service.lowList(map) }, stateLiveData)
    }

    suspend fun areaSelectList(stateLiveData: StateLiveData<List<LabeBean>>) {
        executeResp({service.areaSelectList() }, stateLiveData)
    }

    suspend fun foodList(map: MutableMap<String, String>, stateLiveData: StateLiveData<BaseListDataBean<FoodBean>>) {
        executeResp({service.foodList(map) }, stateLiveData)
    }

    suspend fun taskList(
        map: MutableMap<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<TaskBean>>
    ) {
        executeResp({service.taskList(map) }, stateLiveData)
    }

    /**
     * Unlike the list calls, the result is a single TaskResultBean.
     */
    suspend fun updateTask(
        map: MutableMap<String, String>,
        liveData: StateLiveData<TaskResultBean>
    ) {
        executeResp({service.updateTask(map) }, liveData)
    }
}
