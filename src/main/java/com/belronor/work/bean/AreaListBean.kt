package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 区域; the agricultural, labour and patrol lists show these records too.
@Parcelize
data class AreaListBean(
    var id: String? = null,
    var name: String? = null,
    var communityId: String? = null,
    var communityName: String? = null,
    var type: String? = null,
    var typeDict: String? = null,
    var remarks: String? = null,
    var centre: String? = null
) : Parcelable
