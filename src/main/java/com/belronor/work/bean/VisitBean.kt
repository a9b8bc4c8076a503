package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 走访记录. images is a val so that VisitDetailAc can smart-cast it after its null check.
 */
@Parcelize
data class VisitBean(
    var id: String? = null,
    var populationId: String? = null,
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
    var populationResidenceBookletNatureDict: String? = null,
    var type: String? = null,
    var typeDict: String? = null,
    var helpPeopleId: String? = null,
    var helpPeopleName: String? = null,
    var helpPeoplePhone: String? = null,
    var helpContent: String? = null,
    var content: String? = null,
    var visitTime: String? = null,
    var problem: String? = null,
    val images: String? = null
) : Parcelable
