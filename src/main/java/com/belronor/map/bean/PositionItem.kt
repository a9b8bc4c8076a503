package com.belronor.map.bean

import com.amap.api.services.core.LatLonPoint

/**
 * One row of the place picker: the current position, a nearby place or an input tip.
 */
class PositionItem(
    var poiId: String? = null,
    var latLonPoint: LatLonPoint? = null,
    var poiName: String? = null,
    var address: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var adName: String? = null,
    var cityCode: String? = null
) {
    var isSelect = false
    var isMyLocation = false
}
