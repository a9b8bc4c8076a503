package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.RiverForestBean
import com.belronor.work.bean.RiverForestNameBean
import com.belronor.work.bean.RoleListBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * These methods return nothing, so callers see each request's outcome only through the
 * StateLiveData they pass in, which executeResp is given along with the call.
 */
class WorkRepo(private val service: WorkApi) : BaseRepository() {
    /**
     * 巡查列表数据
     * @param map Map<String, String>
     * @param stateLiveData StateLiveData<BaseListDataBean<RiverForestBean>>
     */
    suspend fun riverForestList(
        map: Map<String, String>,
        stateLiveData: StateLiveData<BaseListDataBean<RiverForestBean>>
    ) {
        executeResp({ service.riverForestList(map) }, stateLiveData)
    }

    /**
     * 新增巡查数据
     * @param json String
     * @param liveData StateLiveData<Any>
     */
    suspend fun insertRiverForest(json: String, liveData: StateLiveData<Any>) {
        // The string is sent unchanged as the JSON body. It is not parsed or checked here, so
        // malformed JSON only fails at the server.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        // The service call is passed as a lambda, not invoked here, so executeResp runs it inside
        // its own handling and its result or failure reaches liveData.
        executeResp(
            {
                service.insertRiverForest(body)
            },
            liveData
        )
    }

    /**
     * 修改巡查数据
     * @param json String
     * @param liveData StateLiveData<Any>
     */
    suspend fun updateRiverForest(json: String, liveData: StateLiveData<Any>) {
        // Same body handling as insertRiverForest. Only the endpoint called differs.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp(
            {
                service.updateRiverForest(body)
            },
            liveData
        )
    }

    /**
     * 巡查=》类型
     * @param type String
     * @param liveData StateLiveData<List<RoleListBean>>
     */
    suspend fun riverForestReportType(type: String, liveData: StateLiveData<List<RoleListBean>>) {
        executeResp({ service.riverForestReportType(type) }, liveData)
    }


    /**
     * 审核环节
     */
    suspend fun riverForestCheckType(
        level: String,
        parentId: String,
        liveData: StateLiveData<List<RoleListBean>>
    ) {
        // level and parentId are forwarded as given. Empty or invalid values are not rejected
        // before the request.
        executeResp({ service.riverForestCheckType(level, parentId) }, liveData)
    }

    /**
     * 巡查=》问题类型
     * @param level String
     * @param parentId String
     * @param liveData StateLiveData<List<RoleListBean>>
     */
    suspend fun riverForestContentType(
        level: String,
        parentId: String,
        liveData: StateLiveData<List<RoleListBean>>
    ) {
        executeResp({ service.riverForestContentType(level, parentId) }, liveData)
    }

    /**
     * 巡查=》人员
     * @param type String
     * @param liveData StateLiveData<List<RoleListBean>>
     */
    suspend fun riverForestPeopleList(
        type: String,
        liveData: StateLiveData<List<RoleListBean>>
    ) {
        executeResp({ service.riverForestPeopleList(type) }, liveData)
    }

    /**
     * 草原名字
     * @param stateLiveData StateLiveData<List<RiverForestNameBean>>
     */
    suspend fun forestGrassList(stateLiveData: StateLiveData<List<RiverForestNameBean>>) {
        executeResp({ service.forestGrassList() }, stateLiveData)
    }

    /**
     * 河流名字
     * @param stateLiveData StateLiveData<List<RiverForestNameBean>>
     */
    suspend fun riverList(stateLiveData: StateLiveData<List<RiverForestNameBean>>) {
        executeResp({ service.riverList() }, stateLiveData)
    }

    /** 巡查角色 */
    suspend fun roleList(
        role: String,
        liveData: StateLiveData<List<RoleListBean>>
    ) {
        executeResp({
            service.roleList(role)
        }, liveData)
    }

    /** 字典数据 */
    suspend fun dictList(
        role: String,
        liveData: StateLiveData<List<DictionaryBean>>
    ) {
        executeResp({
            service.dictList(role)
        }, liveData)
    }
}
