/*
 * Holds one news item's text fields, a publish status and a collection flag, and lets Android pass
 * it between components as a Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order. Any field added, removed or
 * reordered must change in both places. Each nullable Int is written as a 0 or 1 presence marker,
 * followed by its value only when the marker is 1.
 */
package com.belronor.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * isCollection is the only var and defaults to 2, so it can be updated after the bean is built.
 */
data class NewsBean(val content : String ?= null,
                     val title : String?=null,
                     val publishTime : String?=null,
                     val issueTime : String?=null,
                     val createTime : String?=null,
                     val id : String?=null,
                     val img : String?=null,
                     val name : String?=null,
                     val publishStatus : Int?=null,
                     val publishStatusDict : String?=null,
                     val updateTime : String?=null,
                     var isCollection : Int ?= 2) : Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        with(dest) {
            writeString(content)
            writeString(title)
            writeString(publishTime)
            writeString(issueTime)
            writeString(createTime)
            writeString(id)
            writeString(img)
            writeString(name)
            // publishStatus null becomes the single int 0, while a value such as 3 becomes the two
            // ints 1 then 3.
            if (publishStatus == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(publishStatus)
            }
            writeString(publishStatusDict)
            writeString(updateTime)
            // isCollection is a mutable property, so Kotlin cannot smart-cast it after the null
            // check, hence the !! below.
            if (isCollection == null)
            {
                writeInt(0)
            }
            else
            {
                writeInt(1)
                writeInt(isCollection!!)
            }
        }
    }

    class Creator : Parcelable.Creator<NewsBean>
    {
        override fun createFromParcel(source: Parcel): NewsBean
        {
            // Arguments are evaluated left to right, which matches the write order; each marker is
            // read before its value, and the value is read only when the marker is not 0.
            return NewsBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<NewsBean?>
        {
            return  arrayOfNulls(size)
        }
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for a
        // Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<NewsBean> = Creator()
    }
}
