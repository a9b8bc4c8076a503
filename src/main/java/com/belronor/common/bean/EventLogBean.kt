/*
 * Holds one event log entry and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel walk the sixteen fields in the same
 * order, writing strings directly and the five nullable Ints as a flag plus value. Any change to
 * the fields or their order must be made on both sides, or every later read is misaligned.
 */
package com.belronor.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so EventLogBean() yields an empty entry.
 */
data class EventLogBean(
    val content: String? = null,
    val createTime: String? = null,
    val creatorId: Int? = null,
    val creatorName: String? = null,
    val dealId: Int? = null,
    val dealName: String? = null,
    val deptId: String? = null,
    val description: String? = null,
    val eventAccept: String? = null,
    val eventId: Int? = null,
    val id: Int? = null,
    val images: String? = null,
    val status: Int? = null,
    val statusDict: String? = null,
    val statusName: String? = null,
    val updateTime: String? = null,
) : Parcelable {

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createTime)
        // Example: creatorId 42 writes 1 then 42, while null writes only 0, so the reader must
        // read a second int only after a 1.
        if (creatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creatorId)
        }
        parcel.writeString(creatorName)
        if (dealId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealId)
        }
        parcel.writeString(dealName)
        parcel.writeString(deptId)
        parcel.writeString(description)
        parcel.writeString(eventAccept)
        if (eventId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventId)
        }
        // eventId and id are written back to back, matching the two consecutive flag reads in
        // createFromParcel.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(images)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(statusDict)
        parcel.writeString(statusName)
        parcel.writeString(updateTime)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventLogBean> {
        override fun createFromParcel(parcel: Parcel): EventLogBean {
            // Arguments are positional, so their order must match both the constructor's
            // declaration order and the write order.
            return EventLogBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<EventLogBean?> {
            return arrayOfNulls(size)
        }
    }
}
