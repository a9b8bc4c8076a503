/*
 * OkHttp interceptor that runs the request first, then logs the URL, request headers, request body
 * and response body as one error-level message under the http tag. It reads the request body by
 * writing it into a scratch buffer, and it reads the response body from a clone of the buffered
 * source, so the body stays unread for the caller.
 */
package com.belronor.common.network.Interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Proceeding before formatting lets the logged message include the response.
        val result = chain.proceed(request)
        val message = String.format(
            "...\n请求链接：%s\n请求头：%s\n请求参数：%s\n请求响应%s\n",
            request.url, getRequestHeaders(request), getRequestInfo(request), getResponseInfo(result)
        )
        Log.e(TAG, message)
        return result
    }


    private fun getRequestHeaders(request: Request?): String {
        if (request == null) return ""
        return request.headers.toString()
    }

    private fun getRequestInfo(request: Request?): String {
        try {
            request ?: return ""
            // A request without a body logs an empty string instead of failing.
            val body = request.body ?: return ""
            val buffer = Buffer()
            body.writeTo(buffer)
            val charset: Charset = Charset.forName("utf-8")
            return buffer.readString(charset)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun getResponseInfo(response: Response?): String {
        var responseContent = ""
        // A null or unsuccessful response logs an empty string, so error bodies never appear.
        if (response != null && response.isSuccessful) {
            val responseBody = response.body!!
            val contentLength = responseBody.contentLength()
            val source = responseBody.source()
            try {
                source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val buffer = source.buffer
            val charset = Charset.forName("utf-8")
            // An unknown length of -1 is still read, and only a declared length of 0 skips
            // reading.
            if (contentLength != 0L) {
                val clone = buffer.clone()
                responseContent = clone.readString(charset)
            }
        }
        return responseContent
    }

    companion object {
        private const val TAG = "http"
    }

}
