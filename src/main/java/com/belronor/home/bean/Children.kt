/*
 * Carries one node of a menu tree, whose children are more nodes of the same type, so the whole
 * subtree can travel in an Android Parcel. writeToParcel emits the fields in a fixed order and
 * createFromParcel reads them back in that same order. Each nested child is written and read
 * inline by recursion. The nullable list and Int are preceded by a 0/1 presence flag, so null is
 * kept apart from a real value.
 */
package com.belronor.home.bean

import android.os.Parcel
import android.os.Parcelable

data class Children(
    val children: List<Children>? = null,
    val icon: String? = null,
    val id: Int? = null,
    val label: String? = null,
    val menuType: String? = null,
    val parentId: String? = null,
    val path: String? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<Children> {
        override fun createFromParcel(parcel: Parcel): Children {
            return Children(
                if (parcel.readInt() == 0) null else mutableListOf<Children>().apply {
                    // The count is read once, when the range is built, and each recursive call
                    // then consumes exactly one child's bytes.
                    for (i in 0 until parcel.readInt()) {
                        add(CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Children?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // This write order must stay in step with createFromParcel field by field; any change
            // to one needs the same change in the other.
            if (children == null) writeInt(0) else {
                writeInt(1)
                writeInt(children.size)
                for (it in children){
                    it.writeToParcel(dest,flags)
                }
            }
            writeString(icon)
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            writeString(label)
            writeString(menuType)
            writeString(parentId)
            writeString(path)

        }
    }
}
