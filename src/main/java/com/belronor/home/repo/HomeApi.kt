/*
 * Declares the Retrofit suspend endpoints used by the home screens. Each method maps to a relative
 * GET, POST or DELETE path and returns the server reply wrapped in BaseResp. The payload is either
 * a plain list or a paged BaseListDataBean. Several endpoints also send a fixed "urlname" header,
 * whose value differs between groups of endpoints. Paged lists take their filter and page keys
 * through a QueryMap, so the caller decides which keys are sent.
 */
package com.belronor.home.repo

import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.NewsBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.BaseResp
import com.belronor.home.bean.ArticleBean
import com.belronor.home.bean.AssessmentBean
import com.belronor.home.bean.FoodBean
import com.belronor.home.bean.ImageBean
import com.belronor.home.bean.LivelihoodBean
import com.belronor.home.bean.LowBean
import com.belronor.home.bean.TaskBean
import com.belronor.home.bean.TaskResultBean
import com.belronor.home.bean.TravelBean
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit rejects null values in a QueryMap or FieldMap, so callers must leave absent keys out
 * rather than map them to null. The DELETE path starts with "/", so Retrofit resolves it against
 * the host root instead of appending it to the base URL path.
 */
interface HomeApi {

    /**
     * 首页广告接口
     */
    @GET("rotationImage/list")
    @Headers(
        "urlname:home"
    )
    /**
     * This overload takes status and current as separate query strings and returns an unpaged list
     * from rotationImage/list.
     */
    suspend fun banner(
        @Query("status") status: String,
        @Query("current") current: String
    ): BaseResp<List<ImageBean>>

    /**
     * 首页活动接口
     */
    @GET("publicActivity/appPageList")
    @Headers(
        "urlname:zongzhi"
    )
    /**
     * The QueryMap entries are sent as query parameters exactly as given; no keys are added here.
     */
    suspend fun taskList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<TaskBean>>

    /**
     * 首页 通知公告接口
     */
    @GET("quickMessage/pageList")
    @Headers("urlname:yingji", "device:web")
    suspend fun homeNotice(
        @Query("curent") curent: Int, @Query("size") size: String
    ): BaseResp<BaseListDataBean<ArticleBean>>


    /**
     * 首页 任务接口
     */
    @FormUrlEncoded
    @Headers(
        "urlname:zongzhi"
    )
    /**
     * With the FormUrlEncoded annotation above, the FieldMap entries are sent as a form body
     * rather than in the URL.
     */
    @POST("publicActivity/updateUserRelationStatus")
    suspend fun updateTask(@FieldMap map: Map<String, String?>): BaseResp<TaskResultBean>

    /**
     * 经典宜昌接口
     */
    @GET("uniqueTravel/pageList")
    suspend fun travelList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<TravelBean>>


    /**
     * 特色美食接口
     */
    @GET("featureFood/pageList")
    suspend fun foodList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<FoodBean>>


    /**
     * 民声热线接口
     */
    @GET("hotLine/pageList")
    suspend fun livelihoodList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<LivelihoodBean>>

    /**
     * 低保政策接口
     */
    @GET("user/legalPageList")
    suspend fun lowList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<LowBean>>

    /**
     * 办事指南接口
     */

    @GET("assessment/appServiceGuide")
    suspend fun assessmentList(@QueryMap map: Map<String, String?>): BaseResp<List<AssessmentBean>>

    /**
     * 每日新闻接口
     */
    @GET("appNews/pageList")
    @Headers(
        "urlname:base"
    )
    /**
     * Unlike the other news calls here, this one sends the header value "base".
     */
    suspend fun dayNewsList(@QueryMap map: Map<String, String?>): BaseResp<BaseListDataBean<NewsBean>>

    /**
     * 收藏文章
     */

    @FormUrlEncoded
    @POST("dayNews/collection")
    suspend fun dayNewsCollect(@Field("id") id: Int): BaseResp<Any>


    /**
     * 取消收藏
     */

    @FormUrlEncoded
    @POST("dayNews/unCollection")
    suspend fun dayNewsUnCollect(@Field("id") id: Int): BaseResp<Any>


    /**
     * 首页广告接口
     */
    @GET("rotationImage/pageList")
    @Headers(
        "urlname:home"
    )
    /**
     * This overload shares its name with the method above, but it calls rotationImage/pageList and
     * returns a paged wrapper. Kotlin chooses between the two by their argument types.
     */
    suspend fun banner(
        @QueryMap map: Map<String, String?>
    ): BaseResp<BaseListDataBean<ImageBean>>


    /**
     * 网站公示接口
     */
    @GET("publicNotice/pageList")
    suspend fun systemMsg(
        @Query("curent") curent: Int, @Query("noticeType") noticeType: String
    ): BaseResp<BaseListDataBean<ArticleBean>>

    /**
     * 删除系统消息
     */
    @DELETE("/publicNotice/deleteById")
    suspend fun deltetSystemMsg(@Query("id") curent: Int): BaseResp<Any>

    /**
     * 新闻区域列表
     */
    @GET("gridArea/select")
    suspend fun areaSelectList(): BaseResp<List<LabeBean>>
}
