/*
 * Pairs a key with a list of Value entries as a Parcelable value.
 */
package com.belronor.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssessmentBean(val key: String? = null,
                          val value: List<Value>? = null) : Parcelable
