/*
 * Carries a shop's optional details and makes them Parcelable so instances can travel in Intents
 * or Bundles. writeToParcel and Creator.createFromParcel must agree on one order: address,
 * createTime, foodId, id, img, name, phone, updateTime. CREATOR exposes the reader to the
 * framework.
 */
package com.belronor.home.bean

import android.os.Parcel
import android.os.Parcelable

data class Shop(
        val address: String? = null,
        val createTime: String? = null,
        val foodId: Int? = null,
        val id: Int? = null,
        val img: String? = null,
        val name: String? = null,
        val phone: String? = null,
        val updateTime: String? = null
) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Two strings come first, so the reader's first two readString calls map to address and
        // then createTime.
        out.writeString(address)
        out.writeString(createTime)
        if (foodId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(foodId)
        }

        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        out.writeString(img)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(updateTime)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Shop> {
        /**
         * Reads mirror writeToParcel step by step; when foodId was null only its 0 flag was
         * written, so the next readInt is id's flag rather than a leftover value.
         */
        override fun createFromParcel(parcel: Parcel): Shop = Shop(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Shop?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = Creator()
    }
}
