/*
 * Registers home-feature dependencies in a Koin module: the Retrofit-built HomeApi feeds HomeRepo,
 * which feeds HomeViewModel.
 */
package com.belronor.home.di

import com.belronor.common.network.RetrofitManager
import com.belronor.home.repo.HomeApi
import com.belronor.home.repo.HomeRepo
import com.belronor.home.viewmodel.HomeViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val moduleHome : Module = module {
    single<HomeApi> {
        RetrofitManager.initRetrofit().getService(HomeApi::class.java)
    }
    single<HomeRepo> {
        HomeRepo(get())
    }
    // factory gives a new HomeViewModel on each request, while the API and repo are shared
    // singletons.
    factory<HomeViewModel> {
        HomeViewModel(get())
    }

}
