package com.belronor.common.widget

import kotlin.math.roundToInt

object DisUtil {
    /**
     * Under 1000 metres, the value is truncated to whole metres. Otherwise it is shown in
     * kilometres with one decimal place: 1234 becomes 12.34, rounds to 12, and displays as 1.2.
     */
    fun distence(dist: Float): String {
        return if (dist < 1000) {
            dist.toInt().toString() + "米"
        } else ((dist / 100.0).roundToInt() / 10.0).toString() + "公里"
    }
}
