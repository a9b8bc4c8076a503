/*
 * Holds a party's address, identity card, name, phone and two optional numeric fields, and
 * implements Parcelable by hand. writeToParcel and Creator.createFromParcel must walk the fields
 * in the same order. id and type are each written as a 0 or 1 marker, then the value only when
 * present.
 */
package com.belronor.common.bean

import android.os.Parcel
import android.os.Parcelable

data class Party(var address : String?=null,
                 var id : Int?=null,
                 var idCard : String?=null,
                 var name : String?=null,
                 var phone : String?=null,
                 var type : Int?=null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        with(dest) {
            writeString(address)
            // id is a var, so it cannot be smart-cast after this check; !! is needed below.
            if (id == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(id!!)
            }
            writeString(idCard)
            writeString(name)
            writeString(phone)
            if (type == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(type!!)
            }
        }
    }

    class Creator : Parcelable.Creator<Party>
    {
        override fun createFromParcel(source: Parcel): Party
        {
            // For id null and type 5, the parcel holds address, 0, idCard, name, phone, 1, 5, and
            // these reads consume it in that order.
            return Party(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() ,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Party?>
        {
            return  arrayOfNulls(size)
        }
    }

    companion object
    {
        // @JvmField makes CREATOR a static field so Android can find it.
        @JvmField
        val CREATOR: Parcelable.Creator<Party> = Creator()
    }

}
