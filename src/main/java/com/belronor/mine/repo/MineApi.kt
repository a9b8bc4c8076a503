/*
 * Declares the Retrofit suspend endpoints for user account actions: photo update, password change,
 * image upload, latest-version lookup and real-name verification. Each endpoint tags its request
 * with a "urlname" header whose value is either zongzhi or base, and every reply is wrapped in
 * BaseResp.
 */
package com.belronor.mine.repo

import com.belronor.common.bean.VersonBean
import com.belronor.common.network.BaseResp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Callers pass bodies that are already encoded; only uploadImage takes multipart parts, and its
 * reply carries a String.
 */
interface MineApi {
    //更新用户头像
    @Headers("urlname:zongzhi")
    @POST("user/updatePhoto")
    suspend fun userHeadImg(@Body body: RequestBody):BaseResp<Any>

    //修改密码
    @Headers("urlname:base")
    @POST("appUser/updatePassword")
    suspend fun changePwd(@Body body: RequestBody):BaseResp<Any>

    //上传头像用，图片
    @Headers("urlname:zongzhi")
    @Multipart
    @POST("file/multiUpload")
    suspend fun uploadImage(@Part file: List<MultipartBody.Part>): BaseResp<String>

    //检查版本
    @Headers("urlname:base")
    @GET("sysAppVersion/latest")
    suspend fun checkVerson():BaseResp<VersonBean>

    //实名认证
    @Headers("urlname:base")
    @POST("sysUserInformation/authentication")
    suspend fun relName(@Body body: RequestBody):BaseResp<Any>
}
