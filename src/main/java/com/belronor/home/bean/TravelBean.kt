/*
 * Carries a travel listing's fields as nullable values and implements Parcelable by hand.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so both sides must change together.
 */
package com.belronor.home.bean

import android.os.Parcel
import android.os.Parcelable

data class TravelBean(
     val address: String? = null,
     val businessTime: String? = null,
     val createTime: String? = null,
     val id: Int? = null,
     val img: String? = null,
     val name: String? = null,
     val playProject: String? = null,
     val publishStatus: Int? = null,
     val publishStatusDict: String? = null,
     val updateTime: String? = null
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<TravelBean> {
        override fun createFromParcel(source: Parcel): TravelBean {
            return TravelBean(
                source.readString(),
                source.readString(),
                source.readString(),
                // A leading 0 marks a null value, otherwise the value follows
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<TravelBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight through writeString, which accepts null. Each of the two Int fields gets
     * a presence flag first, because writeInt cannot carry null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(address)
            writeString(businessTime)
            writeString(createTime)
            // For example, id = 7 writes 1 then 7, while a null id writes only 0, so the reader
            // consumes one or two ints to match.
            if (id == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(id)
            }
            writeString(img)
            writeString(name)
            writeString(playProject)
            if (publishStatus == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(publishStatus)
            }
            writeString(publishStatusDict)
            writeString(updateTime)
        }
    }
}
