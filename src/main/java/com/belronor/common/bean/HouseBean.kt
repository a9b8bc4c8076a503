/*
 * Carries one housing record: id and name pairs for building, community, region, township and
 * grid, four type codes each with dictionary text, and unit and floor counts.
 */
package com.belronor.common.bean

/**
 * All 23 fields are nullable without defaults, so callers must pass each one explicitly.
 */
data class HouseBean(
        val buildingId: Int?,
        val buildingName: String?,
        val communityId: Int?,
        val communityName: String?,
        val id: Int?,
        val name: String?,
        val regionId: Int?,
        val regionName: String?,
        val townshipId: Int?,
        val townshipName: String?,
        val gridId: Int?,
        val gridName: String?,
        val type: String?,
        val type2: String?,
        val type3: String?,
        val type4: String?,
        val typeDict: String?,
        val type2Dict: String?,
        val type3Dict: String?,
        val type4Dict: String?,
        val totalUnit: Int?,
        val floorHouse: Int?,
        val totalFloor: Int?
)
