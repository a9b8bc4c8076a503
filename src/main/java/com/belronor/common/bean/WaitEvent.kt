/*
 * Carries one to-do record of nullable strings and ints between Android components by flattening
 * it into a Parcel. writeToParcel emits the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two sequences must change
 * together.
 */
package com.belronor.common.bean

import android.os.Parcel
import android.os.Parcelable

data class WaitEvent(
    var createTime: String? = null,
    var h5Url: String? = null,
    /*代办事宜id */
    var id: String? = null,
    var pageId: String? = null,
    var relationId: Int? = null,
    var relationType: Int? = null,
    var sysModId: Int? = null,
    var sysModName: String? = null,
    var type: Int? = null,
    var typeName: String? = null,
    var userId: String? = null,
    var name: String? = null,
    var systemName: String? = null,
    var title: String? = null
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(createTime)
            writeString(h5Url)
            writeString(id)
            writeString(pageId)
            // Nullable ints are written as a presence flag followed by the value
            relationId.let {
                // For example, relationId = 7 writes 1 then 7, while null writes a single 0, which
                // the reader turns back into null without reading a second int.
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            relationType.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            sysModId.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            // sysModName sits between sysModId and type, matching its constructor slot; moving it
            // would shift every later read.
            writeString(sysModName)
            type.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(typeName)
            writeString(userId)
            writeString(name)
            writeString(systemName)
            writeString(title)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WaitEvent> {
        override fun createFromParcel(parcel: Parcel): WaitEvent {
            // Arguments are evaluated left to right, so each readInt flag is consumed before the
            // value it guards; each argument position must match the order used in writeToParcel.
            return WaitEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WaitEvent?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaitEvent> = Creator()
    }
}
