/*
 * Sets a given OptionPicker's data, listener, colours and wheel text sizes, then shows it,
 * dismissing an already visible instance first.
 */
package com.belronor.common.utils

import android.graphics.Color
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

class PickerDialogUtil<T>(
    private val picker: OptionPicker,
    private val data: List<T>?,
    private val onOptionPickedListener: OnOptionPickedListener
) {

    fun optionDialog() {
        picker.setTitle("")
        picker.setData(data)
        picker.cancelView.setTextColor(Color.parseColor("#317FFD"))
        picker.okView.setTextColor(Color.parseColor("#317FFD"))
        // Selection always starts on the first item, whatever was picked before.
        picker.setDefaultPosition(0)
        picker.setOnOptionPickedListener(onOptionPickedListener)
        val layout = picker.wheelLayout
        layout.setTextColor(Color.parseColor("#666666"))
        layout.setSelectedTextColor(Color.parseColor("#4187FF"))
        // Text size is 14 times scaledDensity, so it follows the user's font scale.
        // AppHelper.mContext must be set before this call.
        layout.setTextSize(AppHelper.mContext.resources.displayMetrics.scaledDensity * 14)
        layout.setIndicatorColor(Color.parseColor("#4187FF"))
        layout.setSelectedTextSize(AppHelper.mContext.resources.displayMetrics.scaledDensity * 14)
        layout.setSelectedTextBold(true)
        // Dismissing first means show() always opens the picker fresh with the new settings.
        if (picker.isShowing) {
            picker.dismiss()
        }
        picker.show()
    }
}
