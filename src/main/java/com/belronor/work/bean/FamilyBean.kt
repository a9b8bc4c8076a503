/*
 * Carries one household record (its place in a city, county, township, community, grid, building
 * and house hierarchy, its leader's contact details, labels and members) and lets it travel inside
 * an Android Parcel. writeToParcel flattens the fields in constructor order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so the two methods must
 * change together. Nullable Ints and lists carry a presence flag, strings rely on writeString's
 * own null handling, and each list is prefixed with its size.
 */
package com.belronor.work.bean

import android.os.Parcel
import android.os.Parcelable
import com.belronor.common.bean.LabeInfo

/**
 *  @Description :家庭实体类
 */

data class FamilyBean(
    val buildingId: Int? = null,
    val buildingName: String? = null,
    val cityId: Int? = null,
    val cityName: String? = null,
    val communityId: Int? = null,
    val communityName: String? = null,
    val countyId: Int? = null,
    val countyName: String? = null,
    val createTime: String? = null,
    val creatorId: Int? = null,
    val gridId: Int? = null,
    val gridName: String? = null,
    val houseId: Int? = null,
    val houseName: String? = null,
    val id: Int? = null,
    val labels: List<LabeInfo>? = null,
    val leaderId: Int? = null,
    val leaderName: String? = null,
    val leaderPhone: String? = null,
    val members: List<Member>? = null,
    val name: String? = null,
    val regionId: Int? = null,
    val regionName: String? = null,
    val remarks: String? = null,
    val townshipId: Int? = null,
    val townshipName: String? = null,
    val updateId: Int? = null,
    val updateTime: String? = null
) : Parcelable {
    /**
     * For example, buildingId = 5 writes 1 then 5, while a null buildingId writes only 0. The
     * reader checks that first int to decide whether a second one follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (buildingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buildingId)
        }
        // Strings need no flag because writeString records null itself and readString returns it.
        parcel.writeString(buildingName)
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
        if (countyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countyId)
        }
        parcel.writeString(countyName)
        // createTime follows countyName directly with no id between them, and creatorId has no
        // matching name string, so the slot order is not a simple id/name alternation.
        parcel.writeString(createTime)
        if (creatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creatorId)
        }
        if (gridId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gridId)
        }
        parcel.writeString(gridName)
        if (houseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(houseId)
        }
        parcel.writeString(houseName)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // A list of two labels writes 1, then 2, then two Parcelable entries. An empty list writes
        // 1 and 0, which reads back as an empty list rather than null.
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(labels.size)
            for (label in labels) {
                // writeParcelable also stores each label's class name, which createFromParcel
                // needs to find the creator through the class loader.
                parcel.writeParcelable(label, flags)
            }
        }
        if (leaderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leaderId)
        }
        parcel.writeString(leaderName)
        parcel.writeString(leaderPhone)
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(members.size)
            for (member in members) {
                // Members are written inline without a class name, so the reader must call
                // Member.CREATOR directly rather than readParcelable.
                member.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        if (regionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regionId)
        }
        parcel.writeString(regionName)
        parcel.writeString(remarks)
        if (townshipId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(townshipId)
        }
        parcel.writeString(townshipName)
        if (updateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updateId)
        }
        parcel.writeString(updateTime)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyBean> {
        /**
         * Suppresses the warning for the list cast at the end of the label block.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FamilyBean {
            // Arguments are positional and consume the parcel in exactly the order writeToParcel
            // produced. Each ternary reads the presence flag before deciding whether to read a
            // value, so one extra or missing read shifts every later field.
            return FamilyBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val labelCount = parcel.readInt()
                    // Capacity comes from the stored count, and the loop reads exactly that many
                    // entries so the following fields start at the right position.
                    val labelList = ArrayList<LabeInfo?>(labelCount)
                    for (i in 0 until labelCount) {
                        // Elements are typed LabeInfo? because readParcelable can return null.
                        labelList.add(parcel.readParcelable(FamilyBean::class.java.classLoader))
                    }
                    // The cast changes only the static type; the elements are not checked at
                    // runtime.
                    labelList as List<LabeInfo>
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val memberCount = parcel.readInt()
                    // Each createFromParcel call reads one Member's fields in the order
                    // Member.writeToParcel wrote them.
                    val memberList = ArrayList<Member>(memberCount)
                    for (i in 0 until memberCount) {
                        memberList.add(Member.CREATOR.createFromParcel(parcel))
                    }
                    memberList
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Used by the Parcelable framework to allocate typed arrays of this class; every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<FamilyBean?> {
            return arrayOfNulls(size)
        }
    }
}
