package com.belronor.common.network.net

import androidx.lifecycle.MutableLiveData
import com.belronor.common.network.BaseResp

class StateLiveData<T> : MutableLiveData<BaseResp<T>>()
