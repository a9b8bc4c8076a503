/*
 * Holds one read-only record of seventeen nullable strings and lets it travel through an Android
 * Parcel. writeToParcel writes every field with writeString, in declaration order.
 * Creator.createFromParcel reads them back by position in that same order. The two lists must
 * therefore stay aligned: swapping two lines in either one would silently swap those values after
 * unparceling. The CREATOR companion field exposes the Creator to Android code that rebuilds the
 * record.
 */
package com.belronor.work.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are vals, so a changed record has to be made with copy().
 */
data class RiverForestBean(
    val contentType: String? = null,
    val contentTypeName: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val image: String? = null,
    val patrolType: String? = null,
    val patrolTypeName: String? = null,
    val rectifyStep: String? = null,
    val rectifyTime: String? = null,
    val reportType: String? = null,
    val reportTypeName: String? = null,
    val riverGrassId: String? = null,
    val riverGrassName: String? = null,
    val taskId: String? = null,
    val updateTime: String? = null,
    val userId: String? = null,
    val userName: String? = null
) : Parcelable {
    /**
     * Returns 0 because the record holds only strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // writeString also carries null, so none of these fields needs the presence flag that
            // Member writes for its ints.
            writeString(contentType)
            writeString(contentTypeName)
            writeString(createTime)
            writeString(id)
            writeString(image)
            writeString(patrolType)
            writeString(patrolTypeName)
            writeString(rectifyStep)
            writeString(rectifyTime)
            writeString(reportType)
            writeString(reportTypeName)
            writeString(riverGrassId)
            writeString(riverGrassName)
            writeString(taskId)
            writeString(updateTime)
            writeString(userId)
            writeString(userName)
        }

    }

    class Creator : Parcelable.Creator<RiverForestBean> {
        override fun createFromParcel(parcel: Parcel): RiverForestBean {
            // The arguments are positional: the first readString fills contentType and the
            // seventeenth fills userName, matching the write order.
            return RiverForestBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested size for callers that unparcel arrays.
         */
        override fun newArray(size: Int): Array<RiverForestBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiverForestBean> = Creator()
    }
}
