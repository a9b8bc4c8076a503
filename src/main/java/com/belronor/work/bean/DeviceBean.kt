package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 社区安防设备
@Parcelize
data class DeviceBean(
    var id: String? = null,
    var communityId: String? = null,
    var communityName: String? = null,
    var name: String? = null,
    var number: String? = null,
    var position: String? = null,
    var buyTime: String? = null,
    var param: String? = null,
    var warrantyPeriod: String? = null,
    var person: String? = null,
    var personPhone: String? = null,
    var deviceType: String? = null,
    var lonLat: String? = null
) : Parcelable
