/*
 * Declares the Retrofit endpoints for the login module: sign-in, registration, security-question
 * lookup and check, password reset, grid-area lookup and a permission check, all as suspend calls
 * returning a BaseResp wrapper. Each endpoint sends a fixed urlname header set to login, base or
 * zongzhi along with its relative path. POST bodies arrive as ready-made RequestBody objects, so
 * callers such as LoginRepo encode JSON before calling.
 */
package com.belronor.login.repo

import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseResp
import com.belronor.login.bean.LoginBean
import com.belronor.login.bean.PermissionBean
import com.belronor.login.bean.PwdBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so annotation values are the only place paths,
 * methods and headers are defined.
 */
interface LoginApi {


    /**
     * Unlike register and forgetPassword, sign-in uses the login header value, not base.
     */
    @Headers("urlname:login")
    @POST("login/app/signIn")
    suspend fun login(@Body body: @JvmSuppressWildcards RequestBody): BaseResp<LoginBean>

    /**
     * The response data here is a plain String, not a bean.
     */
    @Headers("urlname:base")
    @POST("appUser/register")
    suspend fun register(@Body body: @JvmSuppressWildcards RequestBody): BaseResp<String>



    /**
     *  获取密保问题
     */
    @Headers("urlname:login")
    @GET("login/app/app/securityQuestion")
    suspend fun securityQuestion(@Query("phone") phone: String): BaseResp<Any>



    /**
     *  校验密保问题
     */
    @Headers("urlname:login")
    @POST("login/app/securityQuestion/verify")
    suspend fun verifySecurityQuestion(@Body body: @JvmSuppressWildcards RequestBody): BaseResp<Any>

    /**
     * 重置密码
     */
    @Headers("urlname:base")
    @POST("appUser/forgetPassword")
    suspend fun forgetPassword(@Body body: @JvmSuppressWildcards RequestBody): BaseResp<PwdBean>



    /**
     * 网格划分
     */

    @Headers("urlname:zongzhi")
    @GET("gridArea/select")
    suspend fun gridSelect(@Query("level") level: String): BaseResp<List<LabeBean>>


    /**
     *
     * 权限验证
     */

    @Headers("urlname:base")
    @POST("appUser/permissionVerification")
    suspend fun permissionUser(): BaseResp<PermissionBean>

}
