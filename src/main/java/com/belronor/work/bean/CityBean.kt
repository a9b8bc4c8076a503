/*
 * Holds one location record of 25 optional text fields and lets Android pass it between components
 * as a Parcel. writeToParcel flattens the fields as strings in constructor order, and the CREATOR
 * companion rebuilds an instance by reading them back by position, so both sides must keep the
 * same sequence.
 */
package com.belronor.work.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable and defaults to null, so a partly filled record can be built;
 * writeString accepts null and readString returns it, so nulls survive the round trip.
 */
data class CityBean(
    val address: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val code: String? = null,
    val communityId: String? = null,
    val communityName: String? = null,
    val countyId: String? = null,
    val countyName: String? = null,
    val createTime: String? = null,
    val creatorId: String? = null,
    val gridId: String? = null,
    val gridName: String? = null,
    val id: String? = null,
    val lonLat: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val subclass: String? = null,
    val subclassName: String? = null,
    val supervise: String? = null,
    val townshipId: String? = null,
    val townshipName: String? = null,
    val type: String? = null,
    val typeDict: String? = null,
    val updateId: String? = null,
    val updateTime: String? = null
) : Parcelable {
    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a property needs the same change here and in
     * createFromParcel, or every later field lands in the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString (address)
        parcel.writeString (cityId)
        parcel.writeString (cityName)
        parcel.writeString (code)
        parcel.writeString (communityId)
        parcel.writeString (communityName)
        parcel.writeString (countyId)
        parcel.writeString (countyName)
        parcel.writeString (createTime)
        parcel.writeString (creatorId)
        parcel.writeString (gridId)
        parcel.writeString (gridName)
        parcel.writeString (id)
        parcel.writeString (lonLat)
        parcel.writeString (name)
        parcel.writeString (phone)
        parcel.writeString (subclass)
        parcel.writeString (subclassName)
        parcel.writeString (supervise)
        parcel.writeString (townshipId)
        parcel.writeString (townshipName)
        parcel.writeString (type)
        parcel.writeString (typeDict)
        parcel.writeString (updateId)
        parcel.writeString (updateTime)
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this class, which this companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<CityBean> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): CityBean {
            // The first read becomes address and the twenty-fifth becomes updateTime.
            return CityBean(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework a null-filled array of the requested size when it unparcels arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<CityBean?> {
            return arrayOfNulls (size)
        }
    }
}
