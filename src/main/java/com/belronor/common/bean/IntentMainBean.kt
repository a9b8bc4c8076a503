/*
 * Pairs a mutable index with an optional string value that is null by default.
 */
package com.belronor.common.bean

data class IntentMainBean(var index: Int, var value: String? = null)
