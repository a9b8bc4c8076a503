/*
 * Holds a user's profile fields (identity card data and images, contact details, township and
 * village) and lets Android pass the object between components as a Parcel. The write method
 * writes the fields in constructor order, and the private Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. Both sides must always be edited
 * together.
 */
package com.belronor.common.bean

import android.os.Parcel
import android.os.Parcelable

class UserInfo(
    val createTime: String? = null,
    val id: Int? = null,
    var idCard: String? = null,
    val idCardImgBack: String? = null,
    val idCardImgFront: String? = null,
    var img: String? = null,
    var name: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val townshipId: Int? = null,
    val townshipName: String? = null,
    val updateTime: String? = null,
    val userId: Int? = null,
    val villageId: Int? = null,
    val villageName: String? = null,
) : Parcelable{

    // Each nullable number is preceded by a flag: 0 means null, anything else means the value follows.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Each write here pairs with one read in the private constructor, in the same position.
     * Swapping two string writes would not fail at runtime but would silently put each value into
     * the other's field on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        // A null id writes a single int 0. Otherwise the flag 1 is followed by the value, so id =
        // 42 writes 1 then 42, and the reader sees a nonzero flag and reads 42.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(idCard)
        parcel.writeString(idCardImgBack)
        parcel.writeString(idCardImgFront)
        parcel.writeString(img)
        parcel.writeString(name)
        parcel.writeString(password)
        parcel.writeString(phone)
        // The townshipId flag sits between phone and townshipName, matching where the constructor
        // checks its second flag.
        if (townshipId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(townshipId)
        }
        parcel.writeString(townshipName)
        parcel.writeString(updateTime)
        // userId and villageId are adjacent flagged ints; each flag is read immediately before its
        // own value, so four ints are written when both are set.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        if (villageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(villageId)
        }
        parcel.writeString(villageName)
    }

    /**
     * Zero reports that no written field carries special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the object the Parcelable mechanism uses to rebuild UserInfo instances from
     * parcels.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for use when a parcel holds
         * an array of UserInfo.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
