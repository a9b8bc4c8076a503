/*
 * Trims date-time strings of the form yyyy-MM-dd HH:mm:ss, formats the current time that way, and
 * turns millisecond durations into minutes and seconds. Null input gives an empty string.
 */
package com.belronor.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /** "2023-05-01 08:30:00" → "2023-05-01". */
    fun splitTimeDate(time: String?): String = time?.substringBefore(" ") ?: ""

    /** "2023-05-01 08:30:00" → "2023-05-01 08:30". */
    fun splitTime(time: String?): String = time?.let { if (it.length > 16) it.substring(0, 16) else it } ?: ""

    /** Milliseconds → "mm:ss". */
    fun getDuration(duration: Long): String {
        val seconds = duration / 1000
        // Minutes are not capped at 59. For example, 3,725,000 ms is 3725 s, shown as "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }

    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
