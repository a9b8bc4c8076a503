/*
 * Holds a fixed key and text plus a mutable selection flag, initially false.
 */
package com.belronor.common.bean

data class LabeBean(val key: Int, val value: String, var select: Boolean = false)
