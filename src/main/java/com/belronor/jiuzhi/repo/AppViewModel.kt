/*
 * Pairs each request with a StateLiveData field and a trigger method that launches AppRepo in
 * viewModelScope on the IO dispatcher.
 */
package com.belronor.jiuzhi.repo

import androidx.lifecycle.viewModelScope

import com.belronor.common.base.BaseViewModel
import com.belronor.common.bean.AppH5Bean
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.network.net.StateLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppViewModel(private val appRepo: AppRepo) : BaseViewModel() {


    /**
     * One instance per ViewModel, so each repeated dictionaryList call reports to the same
     * observers.
     */
    val liveData = StateLiveData<List<DictionaryBean>>()
    fun dictionaryList() {
        viewModelScope.launch(Dispatchers.IO) { appRepo.dictionaryList(liveData) }
    }

    val appH5liveData = StateLiveData<AppH5Bean>()
    fun appH5() {
        viewModelScope.launch(Dispatchers.IO) { appRepo.appH5(appH5liveData) }
    }

}
