/*
 * Functional interface that passes a selected time as a String, so a lambda can implement it.
 */
package com.belronor.common.impl

fun interface OnTimeSelectListener {
    fun onTime(time: String)
}
