/*
 * Wires the work feature into Koin: one Retrofit-built WorkApi feeds one shared WorkRepo, and each
 * WorkViewModel injection gets a new instance.
 */
package com.belronor.work.di

import com.belronor.common.network.RetrofitManager
import com.belronor.work.repo.WorkApi
import com.belronor.work.repo.WorkRepo
import com.belronor.work.viewmodel.WorkViewModel
import org.koin.dsl.module

val moduleWork = module {

    single<WorkApi> { RetrofitManager.initRetrofit().getService(WorkApi::class.java) }

    single { WorkRepo(get()) }

    factory { WorkViewModel(get()) }
}
