/*
 * Finds a festival name from the month and day of a date, ignoring the year, and returns null on
 * days without one.
 */
package com.belronor.common.widget

import com.github.gzuliyujiang.calendarpicker.core.FestivalProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The fixed-date festivals named under their day in the calendar.
 */
class MyFestivalProvider : FestivalProvider {
    private val festivals = mapOf(
        "01-01" to "元旦", "03-08" to "妇女节", "03-12" to "植树节", "05-01" to "劳动节",
        "05-04" to "青年节", "06-01" to "儿童节", "07-01" to "建党节", "08-01" to "建军节",
        "09-10" to "教师节", "10-01" to "国庆节", "12-25" to "圣诞节"
    )

    /**
     * Locale.US keeps the digits ASCII, so the "MM-dd" keys match whatever the device locale is.
     */
    override fun provideText(date: Date): String? = festivals[SimpleDateFormat("MM-dd", Locale.US).format(date)]
}
