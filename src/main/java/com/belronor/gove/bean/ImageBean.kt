/*
 * Holds one image record (timestamps, id, image string, name, sort order and status) that can be
 * passed through an Android Parcel. The Parcel constructor must read fields in the same order
 * writeToParcel writes them. Strings go in directly, and each nullable Int is written as a
 * presence flag followed by its value.
 */
package com.belronor.gove.bean

import android.os.Parcel
import android.os.Parcelable

data class ImageBean constructor(
    val createTime: String? = null,
    val id: Int? = null,
    val img: String? = null,
    val name: String? = null,
    val sort: Int? = null,
    val status: Int? = null,
    val updateTime: String? = null
) : Parcelable {
    /**
     * Mirrors writeToParcel step by step. A mismatch in order or flag handling would shift every
     * later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        // With id = 5, this writes 1 then 5, and with id = null it writes only 0. The constructor
        // reads the flag first to decide whether a second int follows.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(img)
        parcel.writeString(name)
        if (sort == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sort!!)
        }
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this CREATOR object to rebuild instances and arrays of
     * them on the receiving side.
     */
    companion object CREATOR : Parcelable.Creator<ImageBean> {
        override fun createFromParcel(parcel: Parcel): ImageBean {
            return ImageBean(parcel)
        }

        override fun newArray(size: Int): Array<ImageBean?> {
            return arrayOfNulls(size)
        }
    }
}
