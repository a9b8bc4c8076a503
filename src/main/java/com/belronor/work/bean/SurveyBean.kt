/*
 * Carries one survey record, every field nullable, between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must change together. Adding, removing or reordering a field
 * in only one of them misaligns every later read. Strings pass through writeString/readString,
 * which carry null by themselves, while the two nullable Int fields use an explicit presence flag.
 */
package com.belronor.work.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check is silenced because the creator is written by hand as the companion object named
 * CREATOR, the field Android looks up.
 */
@SuppressLint("ParcelCreator")
data class SurveyBean(var chargePerson: String? = null,
                      var contact: String? = null,
                      var createTime: String? = null,
                      var creatorId: Int? = null,
                      var endTime: String? = null,
                      var id: String? = null,
                      var investigators: String? = null,
                      var researchContent: String? = null,
                      var researchLocation: String? = null,
                      var researchResults: String? = null,
                      var researchTheme: String? = null,
                      var researchUnit: String? = null,
                      var sitePictures: String? = null,
                      var startTime: String? = null,
                      var updateId: Int? = null,
                      var updateTime: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SurveyBean> {
        /**
         * Kotlin evaluates arguments left to right, so each read takes the next value from the
         * parcel in constructor order. For creatorId, a flag of 0 gives null, and any other flag
         * means the value follows.
         */
        override fun createFromParcel(parcel: Parcel): SurveyBean {
            // Nullable Int fields are preceded by a 0/1 presence flag
            return SurveyBean(parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SurveyBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chargePerson)
        parcel.writeString(contact)
        parcel.writeString(createTime)
        // Null writes only the 0 flag with no value after it, so the reader must not read a value
        // in that case; for example, creatorId = 42 writes 1 and then 42.
        if (creatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creatorId!!)
        }
        parcel.writeString(endTime)
        parcel.writeString(id)
        parcel.writeString(investigators)
        parcel.writeString(researchContent)
        parcel.writeString(researchLocation)
        parcel.writeString(researchResults)
        parcel.writeString(researchTheme)
        parcel.writeString(researchUnit)
        parcel.writeString(sitePictures)
        parcel.writeString(startTime)
        if (updateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updateId!!)
        }
        parcel.writeString(updateTime)
    }
}
