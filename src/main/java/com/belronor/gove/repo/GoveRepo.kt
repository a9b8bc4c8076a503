/*
 * Exposes one suspend method per GoveApi endpoint. Each one hands the service call, as a lambda,
 * to the inherited executeResp, together with the StateLiveData supplied by the caller. Results
 * therefore reach the caller through that live data rather than as return values.
 */
package com.belronor.gove.repo

import com.belronor.common.base.BaseRepository
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.NewsBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.StateLiveData
import com.belronor.gove.bean.AuthBean

class GoveRepo(private val service: GoveApi) : BaseRepository() {
  suspend fun auth(stateLiveData: StateLiveData<List<AuthBean>>) {
    // The call is passed unevaluated, so executeResp controls when it runs.
    executeResp({ service.auth() }, stateLiveData)
  }
  suspend fun systemMsg(page: Int, liveData: StateLiveData<BaseListDataBean<NewsBean>>) {
    // The notice type is always "2", so only the page changes between calls.
    executeResp({ service.systemMsg(page, "2") }, liveData)
  }
  suspend fun selectEvent(id: String, stateLiveData: StateLiveData<EventHandleBean>) {
    executeResp({ service.selectEvent(id) }, stateLiveData)
  }
  suspend fun selectDisput(type: String, stateLiveData: StateLiveData<DisputeBean>) {
    // Despite its name, type is forwarded as the dispute id.
    executeResp({ service.selectDisput(type) }, stateLiveData)
  }

  suspend fun waitEvent(
    map: MutableMap<String,String>,
    stateLiveData: StateLiveData<BaseListDataBean<WaitEvent>>
  ) {
    // The map is passed through untouched, so the caller supplies every query key.
    executeResp({ service.waitEvent(map) }, stateLiveData)
  }
}
