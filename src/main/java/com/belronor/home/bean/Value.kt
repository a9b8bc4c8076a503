/*
 * A data record whose fields are all nullable and default to null, so any subset of them can be
 * supplied.
 */
package com.belronor.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in an Intent or Bundle.
 */
@Parcelize
data class Value(
    val acceptTerm: String? = null,
    val address: String? = null,
    val applicationMaterial: String? = null,
    val charge: String? = null,
    val createTime: String? = null,
    val eventTitle: Int? = null,
    val eventTitleName: String? = null,
    val handleTime: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val process: String? = null,
    val publishStatus: Int? = null,
    val setting: String? = null,
    val updateTime: String? = null
) : Parcelable
