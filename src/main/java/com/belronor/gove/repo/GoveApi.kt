/*
 * Declares the Retrofit suspend endpoints that GoveRepo calls: module auth, paged notice lists,
 * event and dispute lookups by id, and paged pending items. Every result comes wrapped in
 * BaseResp, and list results are also wrapped in BaseListDataBean. Each request carries a urlname
 * header whose value is either home or zongzhi.
 */
package com.belronor.gove.repo

import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.NewsBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.BaseResp
import com.belronor.gove.bean.AuthBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GoveApi {
   @GET(value = "model/auth")
   @Headers("urlname:home")
   suspend fun auth(): BaseResp<List<AuthBean>>
  @GET(value = "publicNotice/pageList")
  @Headers("urlname:zongzhi")
  suspend fun systemMsg(@Query("curent") curent: Int, @Query("noticeType") noticeType: String): BaseResp<BaseListDataBean<NewsBean>>
  @GET(value = "event/findById")
  @Headers("urlname:zongzhi")
  suspend fun selectEvent(@Query("id") id: String): BaseResp<EventHandleBean>
  @GET(value = "policeAdjust/findById")
  @Headers("urlname:zongzhi")
  suspend fun selectDisput(@Query("id") code: String): BaseResp<DisputeBean>
  @GET(value ="govPend/pageList")
  @Headers("urlname:home")
  suspend fun waitEvent( @QueryMap map: MutableMap<String,String>): BaseResp<BaseListDataBean<WaitEvent>>
}
