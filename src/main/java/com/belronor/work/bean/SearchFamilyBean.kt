/*
 * Holds one person's record, with their place in a chain of region, township, community, grid,
 * building and house, each given as an id and a name.
 */
package com.belronor.work.bean

/**
 * Every property except townshipName is nullable, so readers must null-check them. Being a data
 * class, equality and copy compare all properties by value.
 */
data class SearchFamilyBean(
    val age: Int?,
    val birthday: String?,
    val buildingId: Int?,
    val buildingName: String?,
    val communityId: Int?,
    val communityName: String?,
    val gridId: Int?,
    val gridName: String?,
    val houseId: Int?,
    val houseName: String?,
    val id: Int?,
    val idCard: String?,
    val idCardRace: String?,
    val idCardRaceDict: String?,
    val labels: String?,
    val lonLat: String?,
    val phoneNumber: String?,
    val populationName: String?,
    val regionId: Int?,
    val regionName: String?,
    val residenceBookletNature: String?,
    val residenceBookletNatureDict: String?,
    val residenceReligion: String?,
    val residenceReligionDict: String?,
    val sex: Int?,
    val sexDict: String?,
    val townshipId: Int?,
    val townshipName: String
)
