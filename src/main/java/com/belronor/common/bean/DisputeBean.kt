/*
 * Holds one dispute record as nullable fields and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the nested Creator reads
 * them back in that same order to rebuild the object, so both sequences must change together.
 * Nullable numbers and the party list carry a leading 0/1 marker so that null survives the round
 * trip, while strings rely on Parcel's own null handling. CREATOR is the entry point Android uses
 * to find the Creator.
 */
package com.belronor.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaults to null, so an instance can be built from a partial
 * record. createFromParcel passes the values by position, so reordering these parameters changes
 * which value lands in which field.
 */
data class DisputeBean(
        /**
         * acceptStatus : 0
         * acceptStatusDict : string
         * address : string
         * content : string
         * createId : 0
         * createName : string
         * createTime : string
         * disputeName : string
         * doc : string
         * endTime : string
         * date : string
         * id : 0
         * source : 0
         * sourceDict : string
         * type : 0
         * typeDict : string
         * lonLat : string
         * partyList : [{"certificateId":"string","certificateType":0,"certificateTypeName":"string","name":"string","partyId":0,"phone":"string"}]
         * img : string
         * townshipId : 0
         * townshipName : string
         * updateTime : string
         * level : 0
         * levelDict : string
         * gridName : string
         * communityId : string
         * gridId : string
         * registrationPersonName : string
         * deadline : string
         */

    val acceptStatus: Int?=null,
    val acceptStatusDict: String? = null,
    val address: String? = null,
    val content: String? = null,
    val createId: Int?=null,
    val createName: String? = null,
    val createTime: String? = null,
    val disputeName: String? = null,
    val doc: String? = null,
    val endTime: String? = null,
    val date: String? = null,
    val id: Int?=null,
    val source: Int?=null,
    val sourceDict: String? = null,
    val type: Int?=null,
    val typeDict: String? = null,
    val lonLat: String? = null,
    val partyList: List<Party>? = null,
    val img: String? = null,
    val townshipId: Int?=null,
    val townshipName: String? = null,
    val updateTime: String? = null,
    val level: Int?=null,
    val levelDict: String? = null,
    val gridName: String? = null,
    val communityId: String? = null,
    val gridId: String? = null,
    val registrationPersonName: String? = null,
    val deadline:String?=null
): Parcelable {
    /**
     * Returns 0, declaring that the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int is written as a marker followed by the value. Null writes only 0, while
        // acceptStatus = 3 writes 1 then 3, so a real 0 is still told apart from null. The same
        // pattern repeats for createId, id, source, type, townshipId and level.
        if (acceptStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(acceptStatus!!)
        }
        out.writeString(acceptStatusDict)
        out.writeString(address)
        out.writeString(content)
        if (createId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(createId!!)
        }
        out.writeString(createName)
        out.writeString(createTime)
        out.writeString(disputeName)
        out.writeString(doc)
        out.writeString(endTime)
        out.writeString(date)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (source == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(source!!)
        }
        out.writeString(sourceDict)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type!!)
        }
        out.writeString(typeDict)
        out.writeString(lonLat)
        // The list is written as a marker, then its size, then each Party in turn. An empty list
        // writes 1 and 0, and it comes back as an empty list rather than null.
        if (partyList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(partyList!!.size)
            for (partyBean in partyList!!) {
                // Party.CREATOR must read exactly what this call writes, or every field after the
                // list is read from the wrong position.
                partyBean.writeToParcel(out, flags)
            }
        }
        out.writeString(img)
        if (townshipId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(townshipId!!)
        }
        out.writeString(townshipName)
        out.writeString(updateTime)
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level!!)
        }
        out.writeString(levelDict)
        out.writeString(gridName)
        out.writeString(communityId)
        out.writeString(gridId)
        out.writeString(registrationPersonName)
        out.writeString(deadline)
    }

    class Creator : Parcelable.Creator<DisputeBean> {
        override fun createFromParcel(parcel: Parcel): DisputeBean {
            // The marker is read first because the condition is evaluated before the else branch.
            // For a 0 marker no value follows, so nothing more is consumed.
            val acceptStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val acceptStatusDict = parcel.readString()
            val address = parcel.readString()
            val content = parcel.readString()
            val createId = if (parcel.readInt() == 0) null else parcel.readInt()
            val createName = parcel.readString()
            val createTime = parcel.readString()
            val disputeName = parcel.readString()
            val doc = parcel.readString()
            val endTime = parcel.readString()
            val date= parcel.readString()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val source = if (parcel.readInt() == 0) null else parcel.readInt()
            val sourceDict = parcel.readString()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val typeDict = parcel.readString()
            val lonLat = parcel.readString()
            // Reads the size and then that many Party records, mirroring the loop in
            // writeToParcel.
            val partyList = if (parcel.readInt() == 0) null else {
                val partyListSize = parcel.readInt()
                val mutablePartyList = mutableListOf<Party>()
                for (i in 0 until partyListSize) {
                    mutablePartyList.add(Party.CREATOR.createFromParcel(parcel))
                }
                mutablePartyList
            }
            val img = parcel.readString()
            val townshipId = if (parcel.readInt() == 0) null else parcel.readInt()
            val townshipName = parcel.readString()
            val updateTime = parcel.readString()
            val level = if (parcel.readInt() == 0) null else parcel.readInt()
            val levelDict = parcel.readString()
            val gridName = parcel.readString()
            val communityId = parcel.readString()
            val gridId = parcel.readString()
            val registrationPersonName = parcel.readString()
            val deadline = parcel.readString()
            // Arguments are positional and follow the constructor's declared order, which here
            // matches the read order.
            return DisputeBean(
                    acceptStatus, acceptStatusDict, address, content, createId, createName,
                    createTime, disputeName, doc, endTime, date,id, source, sourceDict, type, typeDict, lonLat, partyList
                    , img, townshipId, townshipName, updateTime, level, levelDict, gridName, communityId, gridId, registrationPersonName,deadline
            )
        }

        /**
         * Supplies a null-filled array of the requested size when Parcelable arrays of this type
         * are created.
         */
        override fun newArray(size: Int): Array<DisputeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisputeBean> = Creator()
    }
}
