package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 农村信息; counts stay the strings the form sends, so a blank one never breaks parsing.
@Parcelize
data class CountrysideBean(
    var id: String? = null,
    var townshipId: String? = null,
    var townshipIdName: String? = null,
    var communityId: String? = null,
    var communityName: String? = null,
    var gridId: String? = null,
    var name: String? = null,
    var address: String? = null,
    var populationNum: String? = null,
    var farmerNum: String? = null,
    var houseNum: String? = null,
    var partNum: String? = null,
    var keyHumanNum: String? = null,
    var specialFamilyNum: String? = null,
    var keyPlaceNum: String? = null,
    var area: String? = null,
    var gridNum: String? = null
) : Parcelable
