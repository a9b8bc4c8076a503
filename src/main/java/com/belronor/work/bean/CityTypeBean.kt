/*
 * Describes one category entry with its code, sort order and audit fields, and exposes its name as
 * the text a wheel picker shows.
 */
package com.belronor.work.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider

data class CityTypeBean(
    val code: String,
    val createTime: String,
    val creatorId: Int,
    val id: Int,
    val name: String,
    val sort: Int,
    val type: Int,
    val typeDict: String,
    val updateId: Int,
    val updateTime: String
) :TextProvider {
    override fun provideText(): String {
        return name
    }
}
