/*
 * Registers with Koin a singleton API service and repository, and a new AppViewModel per request.
 */
package com.belronor.jiuzhi.repo

import com.belronor.common.network.RetrofitManager

import org.koin.dsl.module

val moduleApp = module {
    single { RetrofitManager.initRetrofit().getService(AppApi::class.java) }
    single { AppRepo(get()) }
    factory { AppViewModel(get()) }
}
