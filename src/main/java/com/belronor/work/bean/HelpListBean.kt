package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 帮扶登记
@Parcelize
data class HelpListBean(
    var id: String? = null,
    var beHelpedPeopleId: String? = null,
    var populationName: String? = null,
    var populationSexDict: String? = null,
    var populationIdCardRaceDict: String? = null,
    var populationTownShipName: String? = null,
    var populationCommunityName: String? = null,
    var populationGridName: String? = null,
    var populationBuildingName: String? = null,
    var populationHouseName: String? = null,
    var populationIdCard: String? = null,
    var populationLabels: String? = null,
    var populationPhone: String? = null,
    var populationBirthday: String? = null,
    var type: String? = null,
    var typeDict: String? = null,
    var helpPeopleId: String? = null,
    var helpPeopleName: String? = null,
    var helpContent: String? = null
) : Parcelable
