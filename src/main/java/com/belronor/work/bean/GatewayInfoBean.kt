/*
 * Holds one record of location, registration and label data and lets Android pass it between
 * components as a Parcel. writeToParcel writes the fields in a fixed order, and the private
 * constructor reads them back in exactly that order. A nullable Int is written as a 0/1 presence
 * flag, followed by the value only when the flag is 1. Strings are written directly, and labels
 * are written as a flag, a count and then each element. CREATOR is the entry the platform uses to
 * rebuild an instance, and it goes through the private constructor.
 */
package com.belronor.work.bean

import android.os.Parcel
import android.os.Parcelable
import com.belronor.common.bean.LabeInfo

/**
 * Every property is nullable, so an instance can be built and parcelled with any subset of fields
 * missing. As a data class, its equals, hashCode, copy and toString cover every property in the
 * primary constructor.
 */
data class GatewayInfoBean(
        val buildingId: Int?,
        val buildingName: String?,
        val buildingNum: Int?,
        val cityId: Int?,
        val cityName: String?,
        val communityId: Int?,
        val communityName: String?,
        val countyId: Int?,
        val countyName: String?,
        val createTime: String?,
        val creatorId: String?,
        val floor: Int?,
        val gridId: Int?,
        val gridName: String?,
        val id: Int?,
        val labels: List<LabeInfo>?,
        val lcChartNumber: String?,
        val lcDroit: String?,
        val lcDroitType: String?,
        val lcLandNumber: String?,
        val lcLandType: String?,
        val lcLocated: String?,
        val lcPrice: String?,
        val lcPrivateArea: String?,
        val lcPublicArea: String?,
        val lcTerm: String?,
        val lonLat: String?,
        val name: String?,
        val number: Int?,
        val oldRecArea: String?,
        val oldRecBuildingArea: String?,
        val oldRecBuildingNumber: String?,
        val oldRecDroitNature: String?,
        val oldRecFloor: String?,
        val oldRecHill: String?,
        val oldRecLcNumber: String?,
        val oldRecLocated: String?,
        val oldRecOwner: String?,
        val oldRecPurpose: String?,
        val oldRecRoomNumber: String?,
        val oldRecShare: String?,
        val oldRecStructure: String?,
        val oldRecTerm: String?,
        val oldRecTotalFloor: String?,
        val recArea: String?,
        val recDroitNature: String?,
        val recDroitType: String?,
        val recLocated: String?,
        val recOwner: String?,
        val recPurpose: String?,
        val recRemarks: String?,
        val recShare: String?,
        val recTerm: String?,
        val recUnit: String?,
        val regionId: Int?,
        val regionName: String?,
        val remarks: String?,
        val townshipId: Int?,
        val townshipName: String?,
        val unit: Int?,
        val updateId: String?,
        val updateTime: String?

) : Parcelable {
    // Kotlin evaluates these arguments left to right, so each read takes the next value from the
    // stream in property order. Adding, removing or moving a property here without the same change
    // in writeToParcel shifts every later read. For each Int the first readInt is the presence
    // flag: a stream of 1 then 42 yields 42, while 0 yields null and consumes nothing more for
    // that field.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        // null flag, then element count, then each label
        if (parcel.readInt() == 0) null else {
            // The count is read only after a flag of 1, matching the order writeToParcel uses for
            // labels.
            val size = parcel.readInt()
            // The list is sized up front from the count, so a count of 0 gives an empty list, not
            // null.
            ArrayList<LabeInfo>(size).apply {
                repeat(size) {
                    // The class loader of this class is handed to readParcelable to resolve each
                    // LabeInfo. The cast makes each element non-null, as the list type requires.
                    add(parcel.readParcelable<LabeInfo>(GatewayInfoBean::class.java.classLoader) as LabeInfo)
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, buildingId = 7 writes 1 and then 7, while a null buildingId writes only 0;
        // the constructor's flag check relies on this pairing.
        parcel.writeInt(if (null == buildingId) { 0 } else { 1 })
        // run is used only as a null guard here; the value itself is written from the smart-cast
        // property.
        buildingId?.run {
            parcel.writeInt(buildingId)
        }
        // writeString accepts null and readString returns it, so String fields need no separate
        // flag.
        parcel.writeString(buildingName)
        parcel.writeInt(if (null == buildingNum) { 0 } else { 1 })
        buildingNum?.run {
            parcel.writeInt(buildingNum)
        }
        parcel.writeInt(if (null == cityId) { 0 } else { 1 })
        cityId?.run {
            parcel.writeInt(cityId)
        }
        parcel.writeString(cityName)
        parcel.writeInt(if (null == communityId) { 0 } else { 1 })
        communityId?.run {
            parcel.writeInt(communityId)
        }
        parcel.writeString(communityName)
        parcel.writeInt(if (null == countyId) { 0 } else { 1 })
        countyId?.run {
            parcel.writeInt(countyId)
        }
        parcel.writeString(countyName)
        parcel.writeString(createTime)
        parcel.writeString(creatorId)
        parcel.writeInt(if (null == floor) { 0 } else { 1 })
        floor?.run {
            parcel.writeInt(floor)
        }
        parcel.writeInt(if (null == gridId) { 0 } else { 1 })
        gridId?.run {
            parcel.writeInt(gridId)
        }
        parcel.writeString(gridName)
        parcel.writeInt(if (null == id) { 0 } else { 1 })
        id?.run {
            parcel.writeInt(id)
        }
        // The three states stay distinct: null writes 0; an empty list writes 1 and 0; two labels
        // write 1, 2 and then both labels.
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(labels.size)
            labels.forEach {
                // Each label is written with writeParcelable, which the constructor reads back
                // with readParcelable, and the caller's flags are passed on to it.
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(lcChartNumber)
        parcel.writeString(lcDroit)
        parcel.writeString(lcDroitType)
        parcel.writeString(lcLandNumber)
        parcel.writeString(lcLandType)
        parcel.writeString(lcLocated)
        parcel.writeString(lcPrice)
        parcel.writeString(lcPrivateArea)
        parcel.writeString(lcPublicArea)
        parcel.writeString(lcTerm)
        parcel.writeString(lonLat)
        parcel.writeString(name)
        // number sits between name and oldRecArea on both the write and the read side, and it is
        // the only flagged Int in this run of strings.
        parcel.writeInt(if (null == number) { 0 } else { 1 })
        number?.run {
            parcel.writeInt(number)
        }
        parcel.writeString(oldRecArea)
        parcel.writeString(oldRecBuildingArea)
        parcel.writeString(oldRecBuildingNumber)
        parcel.writeString(oldRecDroitNature)
        parcel.writeString(oldRecFloor)
        parcel.writeString(oldRecHill)
        parcel.writeString(oldRecLcNumber)
        parcel.writeString(oldRecLocated)
        parcel.writeString(oldRecOwner)
        parcel.writeString(oldRecPurpose)
        parcel.writeString(oldRecRoomNumber)
        parcel.writeString(oldRecShare)
        parcel.writeString(oldRecStructure)
        parcel.writeString(oldRecTerm)
        parcel.writeString(oldRecTotalFloor)
        parcel.writeString(recArea)
        parcel.writeString(recDroitNature)
        parcel.writeString(recDroitType)
        parcel.writeString(recLocated)
        parcel.writeString(recOwner)
        parcel.writeString(recPurpose)
        parcel.writeString(recRemarks)
        parcel.writeString(recShare)
        parcel.writeString(recTerm)
        parcel.writeString(recUnit)
        // regionId is followed by regionName and remarks, matching the order of reads near the end
        // of the constructor.
        parcel.writeInt(if (null == regionId) { 0 } else { 1 })
        regionId?.run {
            parcel.writeInt(regionId)
        }
        parcel.writeString(regionName)
        parcel.writeString(remarks)
        parcel.writeInt(if (null == townshipId) { 0 } else { 1 })
        townshipId?.run {
            parcel.writeInt(townshipId)
        }
        parcel.writeString(townshipName)
        // unit is the last flagged Int, and updateId and updateTime close the stream in the same
        // order they are read.
        parcel.writeInt(if (null == unit) { 0 } else { 1 })
        unit?.run {
            parcel.writeInt(unit)
        }
        parcel.writeString(updateId)
        parcel.writeString(updateTime)
    }

    // Returning 0 tells the platform that the parcelled contents declare no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Because the companion object is named CREATOR, it is exposed as a static field with that
    // name. That is the field Android looks up to unparcel this type.
    companion object CREATOR : Parcelable.Creator<GatewayInfoBean> {
        override fun createFromParcel(parcel: Parcel): GatewayInfoBean {
            // This delegates to the private constructor, which is the only path that reads a
            // GatewayInfoBean from a Parcel.
            return GatewayInfoBean(parcel)
        }

        /**
         * The array holds only nulls, and the platform fills it when unparcelling arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<GatewayInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
