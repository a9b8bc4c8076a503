/*
 * Sets up wheel pickers from the gzuliyujiang wheelpicker library with one shared look, shows
 * them, and reports the chosen date or date-time as a zero-padded string through
 * OnTimeSelectListener. The three setters store start, end and default dates in fields that the
 * show methods read later, so call them before brithdayTime, yearMonthDayTime or dateTime.
 * yearMonthDayTime fills any unset field from today's date and writes it back. A later dateTime
 * call on the same instance therefore uses those filled values instead of nulls.
 */
package com.belronor.common.utils

import android.graphics.Color
import com.belronor.common.impl.OnTimeSelectListener
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import java.util.Calendar

class SelectTimeDialogUtil {

    private var startTime :DateEntity? = null
    private var endTime :DateEntity? = null
    private var defTime :DateEntity? = null

    /**
     * Zero means no default was set. brithdayTime checks defYear alone to choose between the
     * stored default and today.
     */
    private var defYear = 0
    private var defMonth = 0
    private var defDay = 0

    fun setStartTime(year :Int, month :Int, day :Int) {
        startTime = DateEntity.target(year, month, day)
    }

    /**
     * Keeps the plain numbers for brithdayTime and a DateEntity for the range-based pickers, so
     * either picker can use the same default.
     */
    fun setDefTime(year :Int, month :Int, day :Int) {
        defYear = year
        defMonth = month
        defDay = day
        defTime = DateEntity.target(year, month, day)
    }

    fun setEndTime(year :Int, month :Int, day :Int) {
        endTime = DateEntity.target(year, month, day)
    }

    /**
     * Uses only the default date. The start and end fields are never applied to this picker.
     */
    fun brithdayTime(picker :BirthdayPicker, onTimeSelectListener :OnTimeSelectListener) {
        if (defYear != 0) {
            picker.setDefaultValue(defYear, defMonth, defDay)
        } else {
            val instance = Calendar.getInstance()
            val currentYear = instance[Calendar.YEAR]
            // Calendar.MONTH counts from zero, so adding 1 gives the picker's numbering, where
            // January is 1.
            val currentMonth = instance[Calendar.MONTH] + 1
            val currentDay = instance[Calendar.DAY_OF_MONTH]
            picker.setDefaultValue(currentYear, currentMonth, currentDay)
        }
        picker.cancelView.setTextColor(Color.parseColor("#317FFD"))
        picker.okView.setTextColor(Color.parseColor("#317FFD"))
        //设置字符的颜色
        picker.wheelLayout.setTextColor(Color.parseColor("#666666"))
        picker.wheelLayout.setSelectedTextColor(Color.parseColor("#4187FF"))
        // Multiplying by scaledDensity turns 14 sp into pixels. For example, a scaledDensity of 3
        // gives 42 px, so the text follows the user's font scale.
        picker.wheelLayout.setTextSize(14f * AppHelper.mContext.resources.displayMetrics.scaledDensity)
        picker.wheelLayout.setIndicatorColor(Color.parseColor("#4187FF"))
        picker.wheelLayout.setSelectedTextSize(14f * AppHelper.mContext.resources.displayMetrics.scaledDensity)
        picker.wheelLayout.setSelectedTextBold(true)
        picker.wheelLayout.setResetWhenLinkage(false)
        // Pads single-digit month and day to two digits. A pick of year 2024, month 3, day 7
        // becomes "2024-03-07".
        picker.setOnDatePickedListener { year :Int, month :Int, day :Int ->
            var s1 = "$month"
            if (s1.length == 1) {
                s1 = "0$s1"
            }
            var s2 = "$day"
            if (s2.length == 1) {
                s2 = "0$s2"
            }
            val time = "$year" + "-" + s1 + "-" + s2
            onTimeSelectListener.onTime(time)
        }
        picker.show()
    }

    fun yearMonthDayTime(picker :DatePicker, onTimeSelectListener :OnTimeSelectListener) {
        picker.cancelView.setTextColor(Color.parseColor("#317FFD"))
        picker.okView.setTextColor(Color.parseColor("#317FFD"))
        //设置字符的颜色
        picker.wheelLayout.setTextColor(Color.parseColor("#666666"))
        picker.wheelLayout.setSelectedTextColor(Color.parseColor("#4187FF"))
        picker.wheelLayout.setTextSize(14f * AppHelper.mContext.resources.displayMetrics.scaledDensity)
        picker.wheelLayout.setIndicatorColor(Color.parseColor("#4187FF"))
        picker.wheelLayout.setSelectedTextSize(14f * AppHelper.mContext.resources.displayMetrics.scaledDensity)
        picker.wheelLayout.setSelectedTextBold(true)
        picker.wheelLayout.setDateMode(0)
        val instance = Calendar.getInstance()
        val currentYear = instance[Calendar.YEAR]
        val currentMonth = instance[Calendar.MONTH] + 1
        val currentDay = instance[Calendar.DAY_OF_MONTH]
        // Fills each unset bound relative to the current year Y. The start is Y-100, the end is
        // Y+10, and the default is today. The results stay in the fields, so later calls reuse
        // them.
        if (startTime == null) startTime = DateEntity.target(currentYear - 100, currentMonth, currentDay)
        if (endTime == null) endTime = DateEntity.target(currentYear + 10, currentMonth, currentDay)
        if (defTime == null) defTime = DateEntity.target(currentYear, currentMonth, currentDay)
        // Each field is non-null here because the three lines above assign any field that was
        // null.
        picker.wheelLayout.setRange(startTime!!, endTime!!, defTime!!)
        picker.wheelLayout.setDateLabel("年", "月", "日")
        picker.setOnDatePickedListener { year :Int, month :Int, day :Int ->
            var s1 = "$month"
            if (s1.length == 1) {
                s1 = "0$s1"
            }
            var s2 = "$day"
            if (s2.length == 1) {
                s2 = "0$s2"
            }
            val time = "$year" + "-" + s1 + "-" + s2
            onTimeSelectListener.onTime(time)
        }
        picker.show()
    }

    /**
     * Wraps the stored dates as they stand. Unlike yearMonthDayTime, it fills nothing in, so unset
     * fields reach setDate as null unless an earlier call assigned them.
     */
    fun dateTime(picker :DatimePicker, onTimeSelectListener :OnTimeSelectListener) {
        val startEntity = DatimeEntity();
        startEntity.setDate(startTime)
        val endEntity = DatimeEntity();
        endEntity.setDate(endTime)
        val defEntity = DatimeEntity();
        defEntity.setDate(defTime)
        picker.cancelView.setTextColor(Color.parseColor("#317FFD"))
        picker.okView.setTextColor(Color.parseColor("#317FFD"))
        //设置字符的颜色
        picker.wheelLayout.setTextColor(Color.parseColor("#666666"))
        picker.wheelLayout.setSelectedTextColor(Color.parseColor("#4187FF"))
        picker.wheelLayout.setTextSize(14f * AppHelper.mContext.resources.displayMetrics.scaledDensity)
        picker.wheelLayout.setIndicatorColor(Color.parseColor("#4187FF"))
        picker.wheelLayout.setSelectedTextSize(14f * AppHelper.mContext.resources.displayMetrics.scaledDensity)
        picker.wheelLayout.setSelectedTextBold(true)
        picker.wheelLayout.setDateMode(0)
        picker.wheelLayout.setTimeMode(0)
        picker.wheelLayout.setRange(startEntity, endEntity, defEntity)
        picker.wheelLayout.setDateLabel("年", "月", "日")
        picker.wheelLayout.setTimeLabel("时", "分", "秒")
        // Pads every part except the year to two digits. Hour 9, minute 5, second 0 gives a time
        // part of "09:05:00", which follows the date with a space.
        picker.setOnDatimePickedListener { year :Int, month :Int, day :Int, hour :Int, minute :Int, second :Int ->
            var s1 = "$month"
            if (s1.length == 1) {
                s1 = "0$s1"
            }
            var s2 = "$day"
            if (s2.length == 1) {
                s2 = "0$s2"
            }
            var s3 = "$hour"
            if (s3.length == 1) {
                s3 = "0$s3"
            }
            var s4 = "$minute"
            if (s4.length == 1) {
                s4 = "0$s4"
            }
            var s5 = "$second"
            if (s5.length == 1) {
                s5 = "0$s5"
            }
            val time = "$year" + "-" + s1 + "-" + s2 + " " + s3 + ":" + s4 + ":" + s5
            onTimeSelectListener.onTime(time)
        }
        picker.show()
    }
}
