/*
 * Event grade entry whose level text a wheel picker displays through TextProvider.
 */
package com.belronor.work.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider

data class EventGradeBean(
    val createTime: String? = null,
    val eventLevel: String? = null,
    val handlerTime: Int? = null,
    val id: Int? = null,
    val updateTime: String? = null
): TextProvider {
    override fun provideText(): String {
        // A null level shows as empty text.
        return eventLevel?:""
    }

}
