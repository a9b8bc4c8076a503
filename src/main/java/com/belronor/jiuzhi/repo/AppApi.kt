/*
 * Declares two suspending Retrofit GET calls returning BaseResp wrappers; both send the header
 * urlname:base, and the dictionary call also sends device:web.
 */
package com.belronor.jiuzhi.repo

import com.belronor.common.bean.AppH5Bean
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.network.BaseResp

import retrofit2.http.GET
import retrofit2.http.Headers

interface AppApi {
    // 获取数据字典 app 文字列表
    @Headers("urlname:base","device:web")
    @GET("revoke/dict/list")
    suspend fun dictionaryList(
    ):BaseResp<List<DictionaryBean>>

    @Headers("urlname:base")
    @GET("sysAppH5/list")
    suspend fun appH5(
    ):BaseResp<AppH5Bean>
}
