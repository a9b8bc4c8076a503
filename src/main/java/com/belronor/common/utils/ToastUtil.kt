/*
 * Shows short toasts through one reused Toast, so a new message replaces the text of the current
 * one. If that fails, it posts a fresh toast to the main looper.
 */
package com.belronor.common.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

object ToastUtil {

    private var toast: Toast? = null

    /**
     * 吐司显示
     *
     * @param msg 显示的内容
     */
    fun show(msg: String?) {
        // Empty or null messages are dropped before any Toast is created.
        if (TextUtils.isEmpty(msg) || AppHelper.mContext == null) return
        try {
            if (toast == null)
                toast = Toast.makeText(AppHelper.mContext, "", Toast.LENGTH_SHORT)
            toast!!.setText(msg)
            toast!!.show()
        } catch (e: Exception) {
            // Creating or showing a Toast on a thread without a Looper throws. Posting to the main
            // looper runs the fallback on the UI thread.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(AppHelper.mContext, msg, Toast.LENGTH_SHORT).show()
            }
        }

    }

}
