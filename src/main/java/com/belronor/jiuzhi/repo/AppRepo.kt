/*
 * Forwards each AppApi request as a lambda to the inherited executeResp, together with the
 * caller's StateLiveData.
 */
package com.belronor.jiuzhi.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.AppH5Bean
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.network.net.StateLiveData

class AppRepo(private val appApi: AppApi) : BaseRepository() {

    // 获取数据字典 app 文字列表
    suspend fun dictionaryList(stateLiveData: StateLiveData<List<DictionaryBean>>) {
        // A lambda, not a result, is passed, so executeResp runs the suspend call itself.
        executeResp({ appApi.dictionaryList() }, stateLiveData)
    }

    suspend fun appH5(stateLiveData: StateLiveData<AppH5Bean>) {
        executeResp({ appApi.appH5() }, stateLiveData)
    }
}
