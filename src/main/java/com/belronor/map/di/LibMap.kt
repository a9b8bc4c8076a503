/*
 * Koin module that chains one MapApi Retrofit service into one MapRepo, which every MapViewModel
 * then receives.
 */
package com.belronor.map.di

import com.belronor.common.network.RetrofitManager
import com.belronor.map.repo.MapApi
import com.belronor.map.repo.MapRepo
import com.belronor.map.viewmodel.MapViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleMap = module {
    single {
        RetrofitManager.initRetrofit().getService(MapApi::class.java)
    }
    single {
        MapRepo(get())
    }
    // Each view model built here gets the shared MapRepo singleton through get().
    viewModel {
        MapViewModel(get())
    }
}
