/*
 * Holds one river record as an immutable value with no logic of its own, grouping its identifiers,
 * names, flow figures, start and end coordinates, classification, parent river and audit fields.
 */
package com.belronor.map.bean

/**
 * All 41 properties are read-only, non-null and have no defaults, so every constructor call must
 * pass each value. The generated equals, hashCode and copy cover all of them, so two records that
 * differ only in updateTime are unequal. Coordinates are kept as String and only riverLength is a
 * Double, so callers must parse positions before doing arithmetic.
 */
data class RiverBean(
    val administrativeDepartment: String,
    val averageFlow: String,
    val averageLowFlow: String,
    val createBy: String,
    val createTime: String,
    val crossCity: Int,
    val crossCityName: String,
    val destinationLocationLatitude: String,
    val destinationLocationLongitude: String,
    val drainageArea: String,
    val eventAlCount: Int,
    val eventUnCount: Int,
    val governanceObjectives: String,
    val hydrologicalStation: String,
    val hzIds: String,
    val hzName: String,
    val id: Int,
    val organizeId: Int,
    val organizeName: String,
    val organizeRiverRelation: String,
    val remark: String,
    val riverClassification: Int,
    val riverClassificationName: String,
    val riverCode: String,
    val riverDestinationLocationLatitude: String,
    val riverDestinationLocationLongitude: String,
    val riverEndLatitude: String,
    val riverLeftTributary: Int,
    val riverLength: Double,
    val riverName: String,
    val riverPicture: String,
    val riverRightTributary: Int,
    val riverStartLongitude: String,
    val startingPointPositionLatitude: String,
    val startingPointPositionLongitude: String,
    val superiorRiverCode: String,
    val superiorRiverName: String,
    val updateBy: String,
    val updateTime: String,
    val xhyIds: String,
    val xhyName: String
)
