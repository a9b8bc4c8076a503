/*
 * Holds an image record's optional fields and makes it Parcelable so Android can pass it between
 * components. writeToParcel flattens the fields in a fixed order, Creator.createFromParcel reads
 * them back in that same order, and CREATOR is the static entry point the framework uses to
 * rebuild instances. Adding or reordering a field means changing both methods together.
 */
package com.belronor.home.bean

import android.os.Parcel
import android.os.Parcelable

data class ImageBean(
        val createTime: String? = null,
        val id: Int? = null,
        val img: String? = null,
        val name: String? = null,
        val sort: Int? = null,
        val status: Int? = null,
        val url: String? = null,
        val updateTime: String? = null
) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Parcel carries no field names, so this write order must match the argument order in
        // createFromParcel exactly.
        out.writeString(createTime)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        out.writeString(img)
        out.writeString(name)

        if (sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sort)
        }

        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }

        out.writeString(url)
        out.writeString(updateTime)
    }

    /**
     * 0 signals that the written data contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ImageBean> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read consumes the Parcel
         * in write order; id=5 is read as flag 1 then 5, while id=null is just flag 0.
         */
        override fun createFromParcel(parcel: Parcel): ImageBean = ImageBean(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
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
                parcel.readString()
        )

        override fun newArray(size: Int): Array<ImageBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageBean> = Creator()
    }
}
