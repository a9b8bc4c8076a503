package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 场所
@Parcelize
data class PlaceBean(
    var id: String? = null,
    var townshipId: String? = null,
    var townshipName: String? = null,
    var communityId: String? = null,
    var gridId: String? = null,
    var gridName: String? = null,
    var type: String? = null,
    var typeDict: String? = null,
    var name: String? = null,
    var person: String? = null,
    var personPhone: String? = null
) : Parcelable
