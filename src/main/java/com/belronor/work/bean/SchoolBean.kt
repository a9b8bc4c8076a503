package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 学校; counts stay the strings the form sends, so a blank one never breaks parsing.
@Parcelize
data class SchoolBean(
    var id: String? = null,
    var townshipId: String? = null,
    var townshipName: String? = null,
    var communityId: String? = null,
    var communityName: String? = null,
    var gridId: String? = null,
    var gridName: String? = null,
    var name: String? = null,
    var type: String? = null,
    var typeDict: String? = null,
    var operateStatus: String? = null,
    var operateStatusDict: String? = null,
    var studentNum: String? = null,
    var teachNum: String? = null,
    var policeNum: String? = null,
    var securityNum: String? = null,
    var area: String? = null,
    var principal: String? = null,
    var phone: String? = null,
    var address: String? = null,
    var lon: String? = null,
    var lat: String? = null
) : Parcelable
