package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 可帮扶/走访的人口
@Parcelize
data class HelpBean(
    var id: String? = null,
    var populationName: String? = null,
    var sexDict: String? = null,
    var idCardRaceDict: String? = null,
    var gridName: String? = null,
    var regionName: String? = null,
    var buildingName: String? = null,
    var houseName: String? = null,
    var idCard: String? = null,
    var labels: String? = null,
    var phoneNumber: String? = null,
    var birthday: String? = null,
    var residenceBookletNature: String? = null,
    var residenceBookletNatureDict: String? = null,
    var residenceReligionDict: String? = null
) : Parcelable
