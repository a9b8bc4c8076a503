/*
 * Category entry that a wheel picker displays through TextProvider.
 */
package com.belronor.work.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider

data class EventClassIfyBean (
    val code :String? = null,
    val description:String? = null,
    val highCode:String? = null,
    val highName:String? = null,
    val lowCode :String? = null,
    val lowName :String? = null
) : TextProvider {
    override fun provideText(): String {
        // Falls back to highName, converted to a string, when lowName is null.
        return lowName?: ("" + highName)
    }
}
