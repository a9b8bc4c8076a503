/*
 * Parcelable pair of an optional integer label and its name, written and read by hand so a null
 * label survives the round trip.
 */
package com.belronor.common.bean

import android.os.Parcel
import android.os.Parcelable

data class LabeInfo constructor(var label: Int?, var labelName: String?) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LabeInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Local copy so the nullable var can be smart-cast
        val label = this.label
        // Null is written as marker 0 alone; otherwise marker 1 then the value, e.g. label 5
        // writes 1, 5.
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(label)
        }
        parcel.writeString(labelName)
    }


    class Creator : Parcelable.Creator<LabeInfo> {
        override fun createFromParcel(parcel: Parcel): LabeInfo {
            // Reads the marker first and reads the int only when it is nonzero, mirroring
            // writeToParcel's order.
            return LabeInfo(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LabeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
