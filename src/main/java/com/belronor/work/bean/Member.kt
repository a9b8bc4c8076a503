/*
 * Holds one member record with mutable, nullable fields and lets it travel through an Android
 * Parcel. writeToParcel writes the fields in declaration order. Creator.createFromParcel reads
 * them back in that same order, so any change to one must be matched in the other. The CREATOR
 * field exposes the Creator where Android code that unparcels a Member expects to find it.
 */
package com.belronor.work.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so Member() gives an empty record that can be filled in later.
 */
data class Member(
    var createTime: String? = null,
    var familyId: Int? = null,
    var idCard: String? = null,
    var populationId: Int? = null,
    var populationName: String? = null,
    var populationPhone: String? = null,
    var relationType: Int? = null,
    var relationTypeDict: String? = null,
    var sex: Int? = null,
    var sexDict: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(createTime)
            // Nullable ints are written as a presence flag followed by the value
            if (familyId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The !! is needed because a mutable property can't be smart-cast after its null
                // check.
                writeInt(familyId!!)
            }
            writeString(idCard)
            if (populationId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(populationId!!)
            }
            writeString(populationName)
            writeString(populationPhone)
            if (relationType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(relationType!!)
            }
            writeString(relationTypeDict)
            if (sex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sex!!)
            }
            writeString(sexDict)
        }

    }

    class Creator : Parcelable.Creator<Member> {
        override fun createFromParcel(parcel: Parcel): Member {
            // Each int is read as a flag and then a value: a flag of 0 gives null and skips the
            // value. For example, a familyId of 5 is written as 1, 5 and read back as 5.
            return Member(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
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

        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Member> = Creator()
    }
}
