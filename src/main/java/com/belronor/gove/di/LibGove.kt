/*
 * Registers Koin definitions: one shared GoveApi built from RetrofitManager, one GoveRepo injected
 * with it, and a GoveViewModel injected with that repo.
 */
package com.belronor.gove.di

import com.belronor.common.network.RetrofitManager
import com.belronor.gove.repo.GoveApi
import com.belronor.gove.repo.GoveRepo
import com.belronor.gove.viewmodel.GoveViewModel
import org.koin.dsl.module

// 在 Koin 模块中定义依赖项
val moduleGove = module {
    //创建 GoveApi
    single {
        RetrofitManager.initRetrofit().getService(GoveApi::class.java)
    }
    //创建 GoveRepo
    single {
        GoveRepo(get())
    }

    //创建 GoveViewModel
    factory {
        // Being a factory, each injection gets a new view model, while all of them share the
        // single repo.
        GoveViewModel(get())
    }
}
