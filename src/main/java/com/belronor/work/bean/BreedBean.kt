package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * describe: 品种相关实体
 *
 */
@Parcelize
data class BreedBean(
    val areaId: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val communityId: String? = null,
    val communityName: String? = null,
    val countyId: String? = null,
    val countyName: String? = null,
    val createTime: String? = null,
    val creatorId: String? = null,
    val gridId: String? = null,
    val gridName: String? = null,
    val id: String? = null,
    val number: String? = null,
    val townshipId: String? = null,
    val townshipName: String? = null,
    val type: String? = null,
    val typeDict: String? = null,
    val updateId: String? = null,
    val updateTime: String? = null,
    val year: String? = null
) : Parcelable
