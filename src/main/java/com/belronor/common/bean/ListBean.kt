/*
 * Parcelable option entry with optional id, name, parent and url. Each nullable int is preceded by
 * a presence marker (0 absent, 1 present) so nulls survive parceling, while strings are written
 * directly.
 */
package com.belronor.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 常用选项实体类
 */
data class ListBean(val id:Int ? = null,val name:String? = null,val parent:Int? = null,val url:String? = null) :Parcelable{
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ListBean> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is id marker, id, name, parent marker, parent, url; createFromParcel depends on
     * this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (parent == null) {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            parcel.writeInt(parent)
        }
        parcel.writeString(url)
    }
    class Creator : Parcelable.Creator<ListBean> {
        override fun createFromParcel(parcel: Parcel): ListBean {
            // Arguments are evaluated left to right, so the reads follow write order; e.g. null id
            // and parent 3 read 0, name, 1, 3, url.
            return ListBean(
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else
                {
                    null
                },parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else
                {
                    null
                },parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ListBean?> {
            return arrayOfNulls(size)
        }
    }
}
