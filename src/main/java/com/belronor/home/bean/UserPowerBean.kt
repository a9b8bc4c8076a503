/*
 * Describes a node with an optional list of child entries and implements Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must visit the fields in the same order: the children
 * list first, then icon, id and the remaining strings. The nullable list and the Int each get a
 * 0/1 presence flag before their data.
 */
package com.belronor.home.bean

import android.os.Parcel
import android.os.Parcelable

/***
 *     desc   : 用户权限的数据类
 */
data class UserPowerBean (
    val children: List<Children>? = null,
    val icon: String? = null,
    val id: Int? = null,
    val label: String? = null,
    val menuType: String? = null,
    val parentId: String? = null,
    val path: String? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<UserPowerBean> {
        override fun createFromParcel(source: Parcel): UserPowerBean {
            return UserPowerBean(
                    if (source.readInt() != 0) {
                        // The size follows the presence flag, so an empty list writes 1 then 0 and
                        // reads back as an empty list, not null.
                        val size = source.readInt()
                        ArrayList<Children>(size).apply {
                            repeat(size) {
                                // Each child is read in place from the same parcel, so its read
                                // order must match the writeToParcel call that stored it.
                                add(Children.CREATOR.createFromParcel(source))
                            }
                        }
                    } else null,
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

        }

        override fun newArray(size: Int): Array<UserPowerBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel ,flags: Int) {
        with(dest) {
            if (children == null){
                writeInt(0)
            }else{
                writeInt(1)
                // The count goes before the items so the reader knows how many children to read;
                // two children give 1, 2, then each child's fields.
                writeInt(children.size)
                children.forEach {
                    it.writeToParcel(dest,flags)
                }
            }
            writeString(icon)
            if (id == null){
                writeInt(0)
            }else{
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
