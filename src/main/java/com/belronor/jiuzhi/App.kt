package com.belronor.jiuzhi

import android.app.Application
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.belronor.common.network.Interceptor.LocalHostInterceptor
import com.belronor.common.utils.AppHelper
import com.belronor.gove.di.moduleGove
import com.belronor.home.di.moduleHome
import com.belronor.jiuzhi.repo.moduleApp
import com.belronor.login.di.moduleLogin
import com.belronor.map.di.moduleMap
import com.belronor.mine.di.moduleMine
import com.belronor.work.di.moduleWork
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application(), ImageLoaderFactory {

    override fun onCreate() {
        super.onCreate()
        AppHelper.mContext = this
        Utils.init(this)
        initRouter()
        startKoin {
            androidContext(this@App)
            modules(listOf(moduleApp, moduleHome, moduleGove, moduleLogin, moduleMine, moduleMap, moduleWork))
        }
    }

    /**
     * ARouter looks for the generated route tables by scanning the APK's dex files, which a JVM
     * host has none of; for an unchanged version it reads their names from its cache instead, so
     * the cache is given them.
     */
    private fun initRouter() {
        val tables = listOf(Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS).flatMap { kind ->
            // this app's tables and the library's own
            listOf("jiuzhi", "arouterapi").map {
                Consts.ROUTE_ROOT_PAKCAGE + "." + Consts.SDK_NAME + Consts.SEPARATOR + kind + Consts.SEPARATOR + it
            }
        }
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables.toSet())
            .putString(Consts.LAST_VERSION_NAME, AppUtils.getAppVersionName())
            .putInt(Consts.LAST_VERSION_CODE, AppUtils.getAppVersionCode())
            .apply()
        ARouter.init(this)
    }

    /** Coil's image loads go through the same host setting as the Api calls. */
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .okHttpClient { OkHttpClient.Builder().addInterceptor(LocalHostInterceptor()).build() }
        .build()
}
