/*
 * Mutable, all-optional entry that wheel pickers render through TextProvider.
 */
package com.belronor.common.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider

data class DictionaryBean(
    var code: String?=null,
    var codeName: String? =null,
    var id: String?=null,
    var name: String?=null,
    var state: Int? = null,
    var remarks: String? = null,
    var select: Boolean? = null
) : TextProvider {
    override fun provideText(): String {
        // Falls back to an empty label when name is null.
        return name ?: ""
    }
}
