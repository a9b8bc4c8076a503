/*
 * Holds a version record (number, remark, url, creator and updater ids, times) and makes it
 * Parcelable so it can be passed between Android components. Writing and reading follow the same
 * field order. Nullable numbers carry a flag written as 1 when present and 0 when absent. Being a
 * data class, it also gets value equality and copy over these eight fields.
 */
package com.belronor.common.bean

import android.os.Parcel
import android.os.Parcelable

data class VersonBean(
    val createTime: String? = null,
    val creatorId: Int? = null,
    val id: Int? = null,
    val remark: String? = null,
    val updateId: Int? = null,
    val updateTime: String? = null,
    val url: String? = null,
    val version: Double? = null
) : Parcelable {
    // Each nullable number is preceded by a flag: 0 means null, anything else means the value follows.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    /**
     * Writes in constructor order: createTime, creatorId, id, remark, updateId, updateTime, url,
     * version. The constructor must read in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        if (creatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creatorId)
        }
        // creatorId and id are consecutive flagged ints, so with both set the parcel holds flag,
        // value, flag, value before remark.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(remark)
        if (updateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updateId)
        }
        parcel.writeString(updateTime)
        parcel.writeString(url)
        // version is a Double, so after the flag it is written with writeDouble. The matching read
        // must use readDouble or the bytes are misread.
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(version)
        }
    }

    /**
     * Zero reports that no written field carries special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by the Parcelable mechanism to rebuild VersonBean values; newArray returns an all-null
     * array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<VersonBean> {
        override fun createFromParcel(parcel: Parcel): VersonBean {
            return VersonBean(parcel)
        }

        override fun newArray(size: Int): Array<VersonBean?> {
            return arrayOfNulls(size)
        }
    }
}
