/*
 * Holds one XPopup loading dialog so that code elsewhere can dismiss it later through this object.
 */
package com.belronor.common.widget

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.belronor.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView

object DialogHelper {

    var dialog: BasePopupView? = null

    /**
     * Replaces the stored reference on each call. If two loadings overlap, only the newer one can
     * be dismissed through dismiss().
     */
    fun showLoadingDialog(context: Context?): BasePopupView {
        dialog = XPopup.Builder(context)
            .asLoading("", R.layout.common_loading_dialog, LoadingPopupView.Style.ProgressBar)
            .show()

        return dialog!!
    }

    fun dismiss() {
        // Runs the dismissal on the top activity's UI thread. If there is no top activity, nothing
        // happens.
        ActivityUtils.getTopActivity()?.runOnUiThread(Runnable { dialog?.dismiss() })
    }


}
