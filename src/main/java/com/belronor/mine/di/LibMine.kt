/*
 * Registers Koin bindings for the mine feature: one shared Retrofit MineApi service, a repository
 * built from it, and a view model built from the repository.
 */
package com.belronor.mine.di

import com.belronor.common.network.RetrofitManager
import com.belronor.mine.repo.MineApi
import com.belronor.mine.repo.MineRepo
import com.belronor.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleMine = module {
    single { RetrofitManager.initRetrofit().getService(MineApi::class.java) }
    single { MineRepo(get()) }
    viewModel { MineViewModel(get()) }
}
