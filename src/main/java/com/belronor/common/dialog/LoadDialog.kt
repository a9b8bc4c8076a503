/*
 * Dialog shown in the loading style with the loading layout as its content.
 */
package com.belronor.common.dialog

import android.app.Dialog
import android.content.Context

import com.belronor.common.R

class LoadDialog(context: Context) : Dialog(context, R.style.LoadDialogStyle) {

    init {
        setContentView(R.layout.dialog_loading)

    }

}
