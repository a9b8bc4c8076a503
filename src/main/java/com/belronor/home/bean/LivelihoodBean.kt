/*
 * Plain data holder whose fields all default to null, so any subset can be supplied; it has no
 * Parcel support.
 */
package com.belronor.home.bean

data class LivelihoodBean(
        val createTime: String? = null,
        val creatorId: Int? = null,
        val id: Int? = null,
        val name: String? = null,
        val phone: String? = null,
        val publishStatus: Int? = null,
        val publishStatusDict: String? = null,
        val updateId: Int? = null,
        val updateTime: String? = null
)
