/*
 * Holds one task record and copies it into an Android Parcel and back by hand. writeToParcel
 * writes the fields in declaration order, and the private constructor reads them back in that same
 * order, so a field added, removed or moved must change in both places. Each nullable Int is
 * written as a presence flag (0 for null, 1 followed by the value), while strings rely on Parcel's
 * own null handling. The users list is written as a flag, a count and then each element, and it is
 * rebuilt through the element type's creator.
 */
package com.belronor.home.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * enrollmentStatus and collectStatus are var and default to 0 rather than null, so they can be
 * updated after construction and are written with a flag of 1 unless set to null.
 */
data class TaskBean(
    //预约状态
    val appointmentStatus: Int? = null, val content: String? = null,

    //创建或添加的时间
    val createTime: String? = null,

    //创建者的区域ID
    val creatorAreaId: String? = null,

    //创建者的区域名称
    val creatorAreaName: String? = null,

    //创建者部门ID
    val creatorDeptId: Int? = null,

    //创建者ID
    val creatorId: Int? = null,

    //创建者名称
    val creatorName: String? = null,

    val depts: String? = null,

    //截止时间
    val endTime: String? = null,

    //报名状态
    var enrollmentStatus: Int? = 0,

    //任务的唯一标识ID
    val id: Int? = null,

    //任务的名称
    val name: String? = null,

    //名额
    val num: Int? = null,

    //参与任务的总次数
    val participateCount: Int? = null,

    val restriction: String? = null,

    //地址
    val site: String? = null,

    //任务的开始时间
    val startTime: String? = null,

    //状态
    val status: Int? = null,

    val statusDict: String? = null,

    val sysType: Int? = null,

    //任务类型
    val type: Int? = null,

    //更新者ID
    val updateId: Int? = null,

    //更新时间
    val updateTime: String? = null,

    //参与任务的用户信息
    val users: List<ActivityUsersBean>? = null,

    //图片的地址
    val pictureUrl: String? = null,

    //收藏状态
    var collectStatus: Int? = 0
) : Parcelable {

    /**
     * Arguments are positional and follow the primary constructor's parameter order; each nullable
     * Int consumes a flag and then, only if the flag is non-zero, the value. For example,
     * appointmentStatus = 3 was written as 1, 3 and reads back as 3, while null was written as a
     * lone 0 and reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let {
            // it is the element count read after the presence flag, and it is used as the list's
            // initial capacity.
            val arrayList: ArrayList<ActivityUsersBean> = ArrayList(it)
            for (i in 0 until it) {
                // Each element is read with the CREATOR that parcelableCreator looks up for
                // ActivityUsersBean. This mirrors the direct writeToParcel calls in writeToParcel,
                // which write no class name.
                arrayList.add(parcelableCreator<ActivityUsersBean>().createFromParcel(parcel))
            }
            arrayList
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * The order of writes must match the reads in the private constructor exactly, or every later
     * field will be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appointmentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointmentStatus)
        }
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(creatorAreaId)
        parcel.writeString(creatorAreaName)
        if (creatorDeptId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creatorDeptId)
        }
        if (creatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creatorId)
        }
        parcel.writeString(creatorName)
        parcel.writeString(depts)
        parcel.writeString(endTime)
        if (enrollmentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // !! is needed because enrollmentStatus is a var and cannot be smart-cast after the
            // null check; the same applies to collectStatus.
            parcel.writeInt(enrollmentStatus!!)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num)
        }
        if (participateCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(participateCount)
        }
        parcel.writeString(restriction)
        parcel.writeString(site)
        parcel.writeString(startTime)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(statusDict)
        if (sysType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sysType)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (updateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updateId)
        }
        parcel.writeString(updateTime)
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size lets the reader know how many elements follow. For two users the parcel
            // holds 1, 2 and then the two element records.
            parcel.writeInt(users.size)
            for (bean in users) {
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(pictureUrl)
        if (collectStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectStatus!!)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds the object through this companion, which is named CREATOR; newArray returns
     * an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(parcel: Parcel): TaskBean {
            return TaskBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskBean?> {
            return arrayOfNulls(size)
        }
    }

}
