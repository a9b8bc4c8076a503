/*
 * OkHttp interceptor that adds common headers to each outgoing request before passing it down the
 * chain. The token and language are read from MMkvHelper on every call, and the app version from
 * AppUtils, so any change applies to the next request.
 */
package com.belronor.common.network.Interceptor

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.belronor.common.utils.MMkvHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class BodyInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val appVersion = AppUtils.getAppVersionName()
        val url = request.url.newBuilder().build()
        val token = MMkvHelper.getToken()
        val language = MMkvHelper.getLanguage()
        val headers = request.headers
        val build = request.newBuilder().apply {
            // A device header the caller already set is kept, and android is used only when it is
            // absent.
            this.header("device", headers["device"] ?:"android")
            this.header("appVersion", appVersion)
            this.header("Content_Type", "application/json")
            this.header("charset", "UTF-8")
            if (!TextUtils.isEmpty(token)) this.header("TOKEN", token!!)
            // Only the language bo maps to za; every other value, including null, sends cn.
            if (language == "bo") this.header("i18n", "za") else this.header("i18n", "cn")
        }
        build.url(url)
        return chain.proceed(build.build())
    }
}
