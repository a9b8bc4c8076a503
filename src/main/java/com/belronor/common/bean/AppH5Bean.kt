/*
 * Groups four optional ListBean lists; each defaults to null when omitted.
 */
package com.belronor.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class AppH5Bean(
    val affairs: List<ListBean>? = null,
    val home: List<ListBean>? = null,
    val interaction: List<ListBean>? = null,
    val mine: List<ListBean>? = null
) : Parcelable
