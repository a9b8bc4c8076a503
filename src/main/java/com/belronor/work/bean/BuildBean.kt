/*
 * Holds one record whose fields are all nullable: ids paired with names for city, county,
 * township, community, grid and region, several type and status codes with their dictionary texts,
 * and a list of labels. It is passed across Android Parcel boundaries. writeToParcel flattens the
 * fields in one fixed order, and the CREATOR companion reads them back in exactly that order to
 * rebuild the object. A field added, removed or reordered must change in both methods together, or
 * every later read lands on the wrong value.
 */
package com.belronor.work.bean

import android.os.Parcel
import android.os.Parcelable
import com.belronor.common.bean.LabeInfo

/**
 * @Description 楼栋实体bean
 */
data class BuildBean(
    val buildStatus: Int?,
    val buildStatusDict: String?,
    val cityId: Int?,
    val cityName: String?,
    val communityId: Int?,
    val communityName: String?,
    val completeSet: String?,
    val completionDate: String?,
    val countyId: Int?,
    val countyName: String?,
    val createTime: String?,
    val creatorId: Int?,
    val floorHouse: String?,
    val gridId: Int?,
    val gridName: String?,
    val houseNum: String?,
    val id: Int?,
    val internalPartition: String?,
    val labels: List<LabeInfo>?,
    val lonLat: String?,
    val name: String?,
    val number: String?,
    val personName: String?,
    val regionId: Int?,
    val regionName: String?,
    val remarks: String?,
    val serviceLife: String?,
    val status: Int?,
    val statusDict: String?,
    val totalFloor: Int?,
    val totalUnit: String?,
    val townshipId: Int?,
    val townshipName: String?,
    val type: Int?,
    val type2: Int?,
    val type2Dict: String?,
    val type3: Int?,
    val type3Dict: String?,
    val type4: Int?,
    val type4Dict: String?,
    val typeDict: String?,
    val updateId: Int?,
    val updateTime: String?
) : Parcelable {

    /**
     * Writes each nullable Int as a presence flag followed by the value only when present. Strings
     * go straight to writeString, which carries null on its own. The label list is written as a
     * flag, a count and then one parcelable per entry. The sequence here is the wire format that
     * createFromParcel walks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, buildStatus = 3 writes the ints 1 and 3, while a null buildStatus writes
        // only 0. A reader that sees the 0 must not consume a second int.
        if (buildStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buildStatus)
        }
        // The string goes right after its Int pair with no flag of its own, because writeString
        // already encodes null.
        parcel.writeString(buildStatusDict)
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
        parcel.writeString(cityName)
        if (communityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(communityId)
        }
        parcel.writeString(communityName)
        parcel.writeString(completeSet)
        parcel.writeString(completionDate)
        if (countyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countyId)
        }
        parcel.writeString(countyName)
        parcel.writeString(createTime)
        if (creatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creatorId)
        }
        parcel.writeString(floorHouse)
        if (gridId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gridId)
        }
        parcel.writeString(gridName)
        parcel.writeString(houseNum)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(internalPartition)
        // A null list writes only the 0 flag. An empty list writes 1 and then a size of 0 with no
        // entries, so the reader can still tell null and empty apart.
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is needed because the reader must know how many parcelables to pull before
            // moving on to lonLat.
            parcel.writeInt(labels.size)
            for (i in labels) {
                // Each label is written with the caller's flags, so LabeInfo must itself be
                // Parcelable. Its own write order is handled inside LabeInfo.
                parcel.writeParcelable(i, flags)
            }
        }
        parcel.writeString(lonLat)
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(personName)
        if (regionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regionId)
        }
        parcel.writeString(regionName)
        parcel.writeString(remarks)
        parcel.writeString(serviceLife)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(statusDict)
        if (totalFloor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalFloor)
        }
        parcel.writeString(totalUnit)
        if (townshipId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(townshipId)
        }
        parcel.writeString(townshipName)
        // type and type2 are written back to back with no string between them, and
        // createFromParcel reads them the same way. The dictionary text for type, typeDict, goes
        // near the end instead, right after type4Dict.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (type2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type2)
        }
        parcel.writeString(type2Dict)
        if (type3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type3)
        }
        parcel.writeString(type3Dict)
        if (type4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type4)
        }
        parcel.writeString(type4Dict)
        parcel.writeString(typeDict)
        if (updateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updateId)
        }
        // updateTime is the last value in the format, and the reader stops after it.
        parcel.writeString(updateTime)
    }

    /**
     * Returns 0, so no CONTENTS_FILE_DESCRIPTOR bit is set: none of the fields carries a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * by reflection to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<BuildBean> {
        /**
         * The suppression covers the cast of the label list from MutableList<LabeInfo?> to
         * List<LabeInfo>? near the end. That cast is not checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BuildBean {
            // The first readInt consumes the flag. Only when it is non-zero does the second
            // readInt take the value, which mirrors the 0 or 1-then-value pairs written in
            // writeToParcel.
            val buildStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val buildStatusDict = parcel.readString()
            val cityId = if (parcel.readInt() == 0) null else parcel.readInt()
            val cityName = parcel.readString()
            val communityId = if (parcel.readInt() == 0) null else parcel.readInt()
            val communityName = parcel.readString()
            val completeSet = parcel.readString()
            val completionDate = parcel.readString()
            val countyId = if (parcel.readInt() == 0) null else parcel.readInt()
            val countyName = parcel.readString()
            val createTime = parcel.readString()
            val creatorId = if (parcel.readInt() == 0) null else parcel.readInt()
            val floorHouse = parcel.readString()
            val gridId = if (parcel.readInt() == 0) null else parcel.readInt()
            val gridName = parcel.readString()
            val houseNum = parcel.readString()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val internalPartition = parcel.readString()
            // The list stays null when the flag is 0, keeping a list that was null on the writing
            // side null here.
            var labels: MutableList<LabeInfo?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // With size 0 this still produces an empty ArrayList rather than null, so an empty
                // list comes back empty.
                labels = ArrayList<LabeInfo?>(size)
                for (index in 0 until size) {
                    // Uses BuildBean's class loader so readParcelable can find LabeInfo's CREATOR.
                    labels.add(parcel.readParcelable<LabeInfo>(BuildBean::class.java.classLoader))
                }
            }
            val lonLat = parcel.readString()
            val name = parcel.readString()
            val number = parcel.readString()
            val personName = parcel.readString()
            val regionId = if (parcel.readInt() == 0) null else parcel.readInt()
            val regionName = parcel.readString()
            val remarks = parcel.readString()
            val serviceLife = parcel.readString()
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val statusDict = parcel.readString()
            val totalFloor = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalUnit = parcel.readString()
            val townshipId = if (parcel.readInt() == 0) null else parcel.readInt()
            val townshipName = parcel.readString()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val type2 = if (parcel.readInt() == 0) null else parcel.readInt()
            val type2Dict = parcel.readString()
            val type3 = if (parcel.readInt() == 0) null else parcel.readInt()
            val type3Dict = parcel.readString()
            val type4 = if (parcel.readInt() == 0) null else parcel.readInt()
            val type4Dict = parcel.readString()
            val typeDict = parcel.readString()
            val updateId = if (parcel.readInt() == 0) null else parcel.readInt()
            val updateTime = parcel.readString()
            // The arguments follow the constructor's parameter order, which matches the order of
            // the reads above.
            return BuildBean(
                buildStatus,
                buildStatusDict,
                cityId,
                cityName,
                communityId,
                communityName,
                completeSet,
                completionDate,
                countyId,
                countyName,
                createTime,
                creatorId,
                floorHouse,
                gridId,
                gridName,
                houseNum,
                id,
                internalPartition,
                labels as List<LabeInfo>?,
                lonLat,
                name,
                number,
                personName,
                regionId,
                regionName,
                remarks,
                serviceLife,
                status,
                statusDict,
                totalFloor,
                totalUnit,
                townshipId,
                townshipName,
                type,
                type2,
                type2Dict,
                type3,
                type3Dict,
                type4,
                type4Dict,
                typeDict,
                updateId,
                updateTime
            )
        }

        /**
         * The framework calls this to allocate a typed array when it unparcels arrays of this
         * type. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<BuildBean?> {
            return arrayOfNulls(size)
        }
    }
}
