/*
 * Holds one farmer record whose fields may all be null, and makes it Parcelable so it can be
 * passed between Android components. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. The two sequences must change
 * together: adding, removing or reordering a field on only one side shifts every later read.
 */
package com.belronor.work.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so a record can be built from partial data, and equality and
 * copy cover all fourteen fields.
 */
data class FarmerBean(
    val address: String? = null,
    val communityId: Int? = null,
    val communityName: String? = null,
    val createTime: String? = null,
    val humanType: Int? = null,
    val humanTypeDict: String? = null,
    val id: Int? = null,
    val income: Double? = null,
    val name: String? = null,
    val phone: String? = null,
    val townshipId: Int? = null,
    val townshipIdName: String? = null,
    val unitArea: Double? = null,
    val updateTime: String? = null
) : Parcelable {

    /**
     * The companion is named CREATOR because Android's Parcelable mechanism looks up a static
     * field of that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FarmerBean> {
        // Each nullable number is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): FarmerBean {
            // The arguments are positional, so they must follow both the constructor order and the
            // write order; strings need no flag because writeString and readString carry null
            // themselves.
            return FarmerBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        /**
         * Returns an empty array of the requested size, which the caller fills when it unparcels
         * an array of these records.
         */
        override fun newArray(size: Int): Array<FarmerBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // For example, communityId 5 writes 1 and then 5, while null writes only 0, so the reader
        // checks the flag before reading a value.
        if (communityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(communityId)
        }
        parcel.writeString(communityName)
        parcel.writeString(createTime)
        if (humanType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(humanType)
        }
        parcel.writeString(humanTypeDict)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // income and unitArea are written as doubles after their flag, so the matching reads must
        // use readDouble.
        if (income == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(income)
        }
        parcel.writeString(name)
        parcel.writeString(phone)
        if (townshipId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(townshipId)
        }
        parcel.writeString(townshipIdName)
        if (unitArea == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unitArea)
        }
        // updateTime is written last, so it must stay the last value read.
        parcel.writeString(updateTime)
    }
}
