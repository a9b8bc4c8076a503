package com.belronor.common.network.net;

import androidx.lifecycle.MutableLiveData;

import com.belronor.common.network.BaseResp;

/**
 * A LiveData of replies. Java, so that observers may take the data as nullable or not.
 */
public class StateLiveData<T> extends MutableLiveData<BaseResp<T>> {
}
