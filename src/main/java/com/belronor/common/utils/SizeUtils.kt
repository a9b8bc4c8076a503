/*
 * Converts between dp, sp and pixels using the system display metrics from Resources.getSystem(),
 * not any particular context's metrics.
 */
package com.belronor.common.utils

import android.content.res.Resources

class SizeUtils {
    companion object {
        fun dip2px(dpValue :Float) :Int {
            val scale = Resources.getSystem().getDisplayMetrics().density
            // Adding 0.5 before truncating rounds positive values to the nearest integer. For
            // example, 10 dp at density 2.75 is 27.5, plus 0.5 is 28.0, which gives 28 px.
            return (dpValue * scale + 0.5f).toInt()
        }

        fun px2dp(pxValue :Float) :Int {
            val scale = Resources.getSystem().getDisplayMetrics().density
            return (pxValue / scale + 0.5f).toInt()
        }

        fun sp2px(spValue :Float) :Int {
            val fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity
            return (spValue * fontScale + 0.5f).toInt()
        }

        fun px2sp(pxValue :Float) :Int {
            val fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity
            return (pxValue / fontScale + 0.5f).toInt()
        }
    }
}
