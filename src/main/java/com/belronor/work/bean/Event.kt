/*
 * Parcelable record of one population event; every field is nullable, mutable and defaults to
 * null.
 */
package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Event(
    var populationEventRecordStatus: Int? = null,
    var populationEventRecordStatusDict: String? = null,
    var populationEventDate:String? = null,
    var populationEventReason:String? = null,
    var populationHappendOrg:String? = null
) : Parcelable
