/*
 * Holds one home-screen article or notice record as nullable fields, and lets it be passed through
 * an Android Parcel. `writeToParcel` writes the fields in declaration order.
 * `Creator.createFromParcel` reads them back in that same order. Strings go in directly. Each
 * `Int?` is written as a presence flag followed, when present, by its value. `CREATOR` exposes the
 * creator to the Android framework. Any field added, removed or reordered must be changed
 * identically in both methods, or later fields are read from the wrong positions.
 */
package com.belronor.home.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeDataBean(
    var articleSn: String? = null,
    var author: String? = null,
    var content: String? = null,
    var createTime: String? = null,
    var creatorId: Int? = null,
    var deptIds: String? = null,
    var files: String? = null,
    var id: Int? = null,
    var issueTime: String? = null,
    var mainGraph: String? = null,
    var noticeType: Int? = null,
    var publishTime: String? = null,
    var source: String? = null,
    var status: Int? = null,
    var statusDict: String? = null,
    var title: String? = null,
    var top: String? = null,
    var topDict: String? = null,
    var updateId: Int? = null,
    var updateTime: String? = null,
) : Parcelable {

    /**
     * Write order here is the wire format, so it must match the argument order in
     * `createFromParcel` exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleSn)
        parcel.writeString(author)
        parcel.writeString(content)
        parcel.writeString(createTime)
        // A nullable Int cannot be written directly, so a flag goes first: null writes only 0,
        // while `creatorId = 5` writes 1 then 5. Each later nullable Int field repeats this
        // pattern.
        if (creatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creatorId!!)
        }
        parcel.writeString(deptIds)
        parcel.writeString(files)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(issueTime)
        parcel.writeString(mainGraph)
        if (noticeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noticeType!!)
        }
        parcel.writeString(publishTime)
        parcel.writeString(source)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(statusDict)
        parcel.writeString(title)
        parcel.writeString(top)
        parcel.writeString(topDict)
        if (updateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updateId!!)
        }
        parcel.writeString(updateTime)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeDataBean> {

        override fun createFromParcel(parcel: Parcel): HomeDataBean {
            // Kotlin evaluates arguments left to right, so each `readInt()` flag is consumed
            // before its value. A flag of 0 yields null and reads nothing more, which keeps the
            // parcel aligned with the writer.
            return HomeDataBean(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (0 == parcel.readInt()) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (0 == parcel.readInt()) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (0 == parcel.readInt()) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (0 == parcel.readInt()) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (0 == parcel.readInt()) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<HomeDataBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeDataBean> = Creator()
    }

}
