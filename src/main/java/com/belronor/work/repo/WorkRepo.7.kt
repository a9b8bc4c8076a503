package com.belronor.work.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.work.bean.AgriculturalBean
import com.belronor.work.bean.BreedBean
import com.belronor.work.bean.FarmingBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WorkRepo(private val service: WorkApi): BaseRepository() {

    // 新建农户档案
    suspend fun insertFarmer(json:String, liveData: StateLiveData<Any>){
        // The JSON string is sent as-is, encoded as UTF-8, with no validation here; a malformed
        // string still reaches the server. The media-type literal always parses, so the body's
        // content type is never null.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        // The service call is passed unevaluated as a lambda, so the request starts only when
        // executeResp invokes it, and the outcome goes to liveData instead of being returned.
        executeResp({ service.insertFarmer(body) },liveData)
    }

    // 更新农户档案
    suspend fun updateFarmer(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateFarmer(body) },liveData)
    }

    // 种植记录列表
    suspend fun farmingList(map:Map<String,String>,stateLiveData: StateLiveData<BaseListDataBean<FarmingBean>>){
        // The query map is passed on unchanged; no keys are added or removed here.
        executeResp({ service.farmingList(map) },stateLiveData)
    }

    // 新建种植记录
    suspend fun insertFarming(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertFarming(body) },liveData)
    }

    // 更新种植记录
    suspend fun updateFarming(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateFarming(body) },liveData)
    }

    // 养殖记录列表
    suspend fun breedList(map:Map<String,String>,stateLiveData: StateLiveData<BaseListDataBean<BreedBean>>){
        executeResp({ service.breedList(map) },stateLiveData)
    }

    // 新建养殖记录
    suspend fun insertBreed(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertBreed(body) },liveData)
    }

    // 更新养殖记录
    suspend fun updateBreed(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.updateBreed(body) },liveData)
    }

    // 农事记录列表
    suspend fun agriculturalList(map:Map<String,String>,stateLiveData: StateLiveData<BaseListDataBean<AgriculturalBean>>){
        executeResp({ service.agriculturalList(map) },stateLiveData)
    }

    // 新建农事记录
    suspend fun insertAgricultural(json:String, liveData: StateLiveData<Any>){
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        executeResp({ service.insertAgricultural(body) },liveData)
    }

}
