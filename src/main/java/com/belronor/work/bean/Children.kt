/*
 * Immutable record with a nullable icon and model name, and an id that defaults to zero.
 */
package com.belronor.work.bean

data class Children(
    val icon: String?,
    val id: Int = 0,
    val modelName: String?
)
