/*
 * Holds one entry of a tree that carries a link, an icon, a name, numeric ids, flags and optional
 * nested children, and lets it pass through an Android Parcel. writeToParcel and the Parcel
 * constructor must agree on field order and encoding, since a Parcel carries no field names. Each
 * nullable Int or Boolean is written as a presence flag and then its value, and children are
 * written recursively after their count.
 */
package com.belronor.gove.bean

import android.os.Parcel
import android.os.Parcelable

data class AuthBean(
    var h5Url: String? = null,
    var state: Boolean? = null,
    var icon: String? = null,
    var name: String? = null,
    var pageId: Int? = null,
    var type: Int? = null,
    var typeDict: String? = null,
    var children: List<AuthBean>? = null,
    var childState: Boolean? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For example, state true arrives
     * as 1 then 1, and a null pageId arrives as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        // a presence flag precedes the list size
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<AuthBean>(size).apply {
            for(index in 0 until size){
                // Each child is read in full, including its own children, before the next one
                // starts, so the tree is rebuilt depth-first in the same order it was written.
                add(AuthBean.createFromParcel(parcel))
            }
        }}},
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }) {
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(h5Url)
        if (state == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (state == true) 1 else 0)
        }
        parcel.writeString(icon)
        parcel.writeString(name)
        if (pageId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pageId!!)
        }
        if (type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(typeDict)
        // A null list writes just 0, while an empty list writes 1 then 0. The reader therefore
        // gets back null or an empty list as it was sent.
        if (children == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(children!!.size)
            children!!.forEach{
                it.writeToParcel(parcel,flags)
            }
        }

        if(childState ==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (childState == true) 1 else 0)
        }
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, and naming the
     * companion object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<AuthBean> {
        override fun createFromParcel(parcel: Parcel): AuthBean {
            return AuthBean(parcel)
        }

        override fun newArray(size: Int): Array<AuthBean?> {
            return arrayOfNulls(size)
        }
    }


}
