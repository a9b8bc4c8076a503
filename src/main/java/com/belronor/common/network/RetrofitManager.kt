package com.belronor.common.network

import com.belronor.common.base.BaseUrl
import com.belronor.common.network.Interceptor.BodyInterceptor
import com.belronor.common.network.Interceptor.LocalHostInterceptor
import com.belronor.common.network.Interceptor.LoggingInterceptor
import com.belronor.common.network.Interceptor.MoreBaseUrlInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One Retrofit for every Api: the urlname header picks the host and puts "/java/" before the
 * path, so the base address carries no path; calls without the header stay on it.
 */
object RetrofitManager {
    private var retrofit: Retrofit? = null

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(MoreBaseUrlInterceptor())
            .addInterceptor(BodyInterceptor())
            .addInterceptor(LocalHostInterceptor())
            .addInterceptor(LoggingInterceptor())
            .build()
    }

    fun initRetrofit(): RetrofitManager {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(BaseUrl.baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return this
    }

    fun <T> getService(service: Class<T>): T = retrofit!!.create(service)
}
