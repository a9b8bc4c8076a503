/*
 * Declares the HTTP endpoints of the map module as Retrofit suspend functions, so callers await
 * each request from a coroutine and get the payload inside a BaseResp wrapper. Lookups are GET
 * calls that pass one String as a query parameter. Starting or ending a patrol record, raising an
 * alarm and uploading trajectory points are POST calls, and for these the caller builds the
 * RequestBody itself. Trajectory and detail of a record are read back by id.
 */
package com.belronor.map.repo

import com.belronor.common.bean.CityBean
import com.belronor.common.network.BaseResp
import com.belronor.map.bean.PersonBean
import com.belronor.map.bean.RiverBean
import com.belronor.map.bean.RiverOrganizeBean
import com.belronor.map.bean.WaterTaskBean
import com.belronor.map.bean.WaterTaskListBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, so the paths and query names must
 * match the server exactly. The reach and river organize lookups send their argument as
 * organizeId. huboByOrganize sends it as regionArea, and the person lookups send hzIds or xhyIds.
 * startWater is the only call typed to return a String payload. heartbeat, endWater, oneKeyAlarm
 * and insertLatLong return BaseResp<Any>.
 */
interface MapApi {

    /**
     * 获取城市
     */
    @GET("/sysOrganization/currentOrganizeTreeselect")
    suspend fun getCity(): BaseResp<List<CityBean>>


    /**
     * 获取河段列表
     */
    @GET("/platformReach/list")
    suspend fun reachList(): BaseResp<List<RiverBean>>

    /**
     * 通过机构获取河段列表
     */
    @GET("/platformReach/selectReachListByOrganizeId")
    suspend fun reachByOrganize(@Query("organizeId") code: String): BaseResp<List<RiverOrganizeBean>>


    /**
     * 获取河道列表
     */
    @GET("/platformRiver/list")
    suspend fun riverList(): BaseResp<List<RiverBean>>

    /**
     * 通过机构获取河道列表
     */
    @GET("/platformRiver/selectRiverListByOrganizeId")
    suspend fun riverByOrganize(@Query("organizeId") code: String): BaseResp<List<RiverOrganizeBean>>


    /**
     * 获取湖泊列表
     */
    @GET("/platformHubo/selectHuboListByOrganizeId")
    suspend fun huboByOrganize(@Query("regionArea") code: String): BaseResp<List<RiverOrganizeBean>>

    /**
     * 心跳接口
     */
    @GET("/appHeartbeat/heartbeat")
    suspend fun heartbeat(@Query("lonLat") code: String):BaseResp<Any>

    /**
     * 获取最新开始和结束的巡河任务
     */
    @GET("/platformTaskRiverPatrol/selectCheckRiverRecord")
    suspend fun selectNewsRiverRecord(): BaseResp<WaterTaskBean>


    /**
     * 开始巡河任务
     */
    @POST("/platformTaskRiverPatrol/insertCheckRiverRecord")
    suspend fun startWater(@Body body: RequestBody): BaseResp<String >

    /**
     * 结束巡河任务
     */
    @POST("/platformTaskRiverPatrol/updateCheckRiverRecord")
    suspend fun endWater(@Body body: RequestBody): BaseResp<Any>

    /**
     * 一键报警
     */
    @POST("oneKeyAlarm/insert")
    suspend fun oneKeyAlarm(@Body body: RequestBody):BaseResp<Any>


    /**
     * INSERT CHECK RIVER TRAJECTORY
     */
    @POST("/platformTaskRiverPatrol/insertCheckRiverTrajectory")
    suspend fun insertLatLong(@Body body: RequestBody): BaseResp<Any>


    /**
     * 根据 id 获取巡河轨迹信息
     */
    @GET("/platformTaskRiverPatrol/selectCheckRiverTrajectory")
    suspend fun selectWaterList(@Query("taskRecordId") code: String): BaseResp<List<WaterTaskListBean>>

    /**
     *TASK DETAIL
     */
    @GET("/platformTaskRiverPatrol/appCheckRiverRecordDetail")
    suspend fun selectWaterDetail(@Query("id") code: String): BaseResp<List<RiverOrganizeBean>>
    /**
     *  河长查询
     */
    @GET("/riverPersonBook/selectHzList")
    suspend fun selectRiverPerson(@Query("hzIds") code: String): BaseResp<List<PersonBean>>


    /**
     *  人员查询
     */
    @GET("/app/relevant/selectXhyList")
    suspend fun selectWaterPerson(@Query("xhyIds") code: String): BaseResp<List<PersonBean>>
}
