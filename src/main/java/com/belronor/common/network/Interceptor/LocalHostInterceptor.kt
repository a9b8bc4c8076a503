package com.belronor.common.network.Interceptor

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points every backend host at one address: the system property "jiuzhi.host"
 * (host:port), set where the backend is a stand-in on this machine. Unset, addresses stay as the
 * code gives them.
 */
class LocalHostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().url(redirect(request.url)).build())
    }

    companion object {
        fun redirect(url: HttpUrl): HttpUrl {
            val host = System.getProperty("jiuzhi.host") ?: return url
            return url.newBuilder().host(host.substringBefore(":"))
                .port(host.substringAfter(":", "80").toInt()).build()
        }

        @JvmStatic
        fun redirect(url: String): String = url.toHttpUrlOrNull()?.let { redirect(it).toString() } ?: url
    }
}
