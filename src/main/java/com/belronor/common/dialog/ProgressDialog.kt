/*
 * Holds one loading dialog at a time. show dismisses any dialog that is showing and, given a
 * non-null context, opens a fresh LoadDialog whose cancel calls hidden; hidden dismisses it and
 * clears the reference. Exceptions in either are printed and ignored.
 */
package com.belronor.common.dialog

import android.content.Context

object ProgressDialog {

    private var loadingDialog: LoadDialog? = null

    fun show(context: Context?) {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
            if (context != null) {
                loadingDialog = LoadDialog(context)
                loadingDialog?.apply {
                    setOnCancelListener { hidden() }
                    show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hidden() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadingDialog = null
    }
}
