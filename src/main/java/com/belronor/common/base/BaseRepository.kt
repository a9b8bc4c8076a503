/*
 * Runs a suspending network call and turns its response into a DataState that is posted to a
 * StateLiveData. Code 200 gives success, or empty when the data is an empty list or an empty first
 * page. Code 10015 clears stored user info and opens the login route. Any other code gives failed
 * with a toast of the server message, and a thrown exception gives error. The loading dialog is
 * dismissed on every outcome except a non-empty success, and the finally block posts the result on
 * every path.
 */
package com.belronor.common.base

import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.BaseResp
import com.belronor.common.network.DataState
import com.belronor.common.network.net.StateLiveData
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DialogHelper
import java.util.concurrent.CancellationException

open class BaseRepository {
    companion object {
        private const val TAG = "BaseRepository"
    }

    suspend fun <T : Any?> executeResp(
        block: suspend () -> BaseResp<T>,
        stateLiveData: StateLiveData<T>
    ) {
        // Starts from an empty response, so there is still an object to post when block throws
        // before returning.
        var result = BaseResp<T>()
        try {
            // This loading state is replaced by block's result or overwritten in the catch, so it
            // is never posted.
            result.dataState = DataState.STATE_LOADING
            result = block()
            if (result.code == 200) {
                if (result.data is BaseListDataBean<*>) {
                    val bean: BaseListDataBean<*> = result.data as BaseListDataBean<*>
                    // Only an empty first page counts as empty: records of size 0 with current 2
                    // stays success, and null records give null size, which is not 0, so that is
                    // also success.
                    if (bean.records?.size == 0 && bean.current == 1) {
                        result.dataState = DataState.STATE_EMPTY
                        DialogHelper.dismiss()
                    } else {
                        result.dataState = DataState.STATE_SUCCESS
                    }
                } else if (result.data is List<*>) {
                    if ((result.data as List<*>).size == 0) {
                        DialogHelper.dismiss()
                        result.dataState = DataState.STATE_EMPTY
                    } else {
                        result.dataState = DataState.STATE_SUCCESS
                    }
                } else {
                    result.dataState = DataState.STATE_SUCCESS
                }
            } else if (result.code == 10015) {
                DialogHelper.dismiss()
                result.dataState = DataState.STATE_SUCCESS
                MMkvHelper.removeUserInfo()
                // The state is still marked success here, so observers get a normal result while
                // login opens.
                ARouter.getInstance().build("/module_login/LoginActivity").navigation()
            } else {
                DialogHelper.dismiss()
                result.dataState = DataState.STATE_FAILED
                result.error = java.lang.Exception("error")
                // The finally block posts this same object again, so observers receive it twice.
                stateLiveData.postValue(result)
                ToastUtil.show(result.msg)
            }

        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops normally; the finally block still
            // posts the response.
            if (e is CancellationException) throw e
            result.dataState = DataState.STATE_ERROR
            result.error = e
            stateLiveData.postValue(result)
            DialogHelper.dismiss()
            ToastUtil.show(result.error.toString())
        } finally {
            stateLiveData.postValue(result)
        }
    }

}
