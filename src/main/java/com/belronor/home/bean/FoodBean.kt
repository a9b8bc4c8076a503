/*
 * Carries a food item with its list of Shop records so that it can be passed through an Android
 * Parcel. writeToParcel writes the fields in declaration order and createFromParcel reads them
 * back in that same order. Nullable Ints and the shop list get a 0/1 presence flag in front, so
 * null survives the trip. Each Shop is written and read inline through Shop's own parcel methods,
 * and those must stay consistent with each other for the stream to line up.
 */
package com.belronor.home.bean

import android.os.Parcel
import android.os.Parcelable

data class FoodBean(
    val createTime: String?=null,
    val id: Int?=null,
    val img: String?=null,
    val name: String?=null,
    val publishStatus: Int?=null,
    val publishStatusDict: String?=null,
    val shops: List<Shop>?=null,
    val synopsis: String?=null,
    val updateTime: String?=null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<FoodBean> {
        override fun createFromParcel(parcel: Parcel): FoodBean {

            return FoodBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<Shop>().apply {
                    for (i in 0 until parcel.readInt()) {
                        // Each call must consume exactly what Shop.writeToParcel wrote, or every
                        // field after it is misread.
                        add(Shop.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FoodBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is createTime, id, img, name, publishStatus, publishStatusDict, shops, synopsis,
     * updateTime, and createFromParcel reads them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(createTime)
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            writeString(img)
            writeString(name)
            if (publishStatus == null) writeInt(0) else {
                writeInt(1)
                writeInt(publishStatus)
            }
            writeString(publishStatusDict)
            // An empty list writes 1, 0 and comes back as an empty list, not null.
            if (shops == null) writeInt(0) else {
                writeInt(1)
                writeInt(shops.size)
                for (it in shops){
                    it.writeToParcel(dest,flags)
                }
            }
            writeString(synopsis)
            writeString(updateTime)
        }
    }
}
