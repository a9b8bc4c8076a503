/*
 * Registers the login dependencies with Koin: one LoginApi from RetrofitManager, one LoginRepo
 * built with it through get(), and a LoginViewModel built with that repo.
 */
package com.belronor.login.di

import com.belronor.common.network.RetrofitManager
import com.belronor.login.repo.LoginApi
import com.belronor.login.repo.LoginRepo
import com.belronor.login.viewmodel.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleLogin = module {
    single { RetrofitManager.initRetrofit().getService(LoginApi::class.java) }
    single { LoginRepo(get()) }
    viewModel { LoginViewModel(get()) }
}
