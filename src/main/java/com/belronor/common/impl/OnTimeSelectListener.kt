package com.belronor.common.impl

/**
 * Receives the chosen time already formatted as a String.
 */
interface OnTimeSelectListener {
    fun onTime(time: String)
}
