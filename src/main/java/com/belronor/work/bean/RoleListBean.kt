/*
 * Holds one role record and gives its name as the row text for a wheel picker.
 */
package com.belronor.work.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider

data class RoleListBean(
        val createTime: String,
        val creatorId: Int,
        val id: Int,
        val name: String,
        val remarks: String,
        val userId: String,
        ): TextProvider {

    /**
     * Only the name is shown, so roles sharing a name produce identical rows.
     */
    override fun provideText(): String = name

}
