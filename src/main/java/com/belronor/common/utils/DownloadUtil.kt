/*
 * Streams a URL into a file named after its last path segment, under dirName in the app's files
 * folder, through one shared OkHttp client that applies the host redirect. download enqueues the
 * call and returns at once; progress, success and failure all arrive on OkHttp's callback thread.
 * AppHelper.mContext has to be set before a response arrives.
 */
package com.belronor.common.utils

import com.belronor.common.impl.OnDownloadListener
import com.belronor.common.network.Interceptor.LocalHostInterceptor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a file into the app's files folder dirName; the listener is called off the main
 * thread.
 */
class DownloadUtil private constructor() {
    /**
     * The singleton holds one client, so its connections are pooled across downloads.
     */
    private val client = OkHttpClient.Builder().addInterceptor(LocalHostInterceptor()).build()

    fun download(url: String, dirName: String, listener: OnDownloadListener) {
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = listener.onDownloadFailed()

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                // A non-2xx status or a missing body counts as failure; the response is closed so
                // its connection is released.
                if (!response.isSuccessful || body == null) {
                    response.close()
                    return listener.onDownloadFailed()
                }
                // The result of mkdirs is not checked; a folder that can't be made shows up as an
                // IOException when the file is opened, and that is reported as a failure.
                val dir = File(AppHelper.mContext.filesDir, dirName).apply { mkdirs() }
                // The name is the text after the last '/', including any query string, and an
                // existing file of that name is overwritten.
                val file = File(dir, url.substringAfterLast('/'))
                try {
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // The multiply runs in Long before the divide, so 4096 of 16384
                                // bytes gives 25; an unknown length of -1 means no progress calls.
                                if (total > 0) listener.onDownloading((done * 100 / total).toInt())
                            }
                        }
                    }
                    // use has already closed both streams here, so success is reported only once
                    // the file is complete.
                    listener.onDownloadSuccess(file)
                } catch (e: IOException) {
                    listener.onDownloadFailed()
                }
            }
        })
    }

    companion object {
        private val instance = DownloadUtil()

        @JvmStatic
        fun get() = instance
    }
}
