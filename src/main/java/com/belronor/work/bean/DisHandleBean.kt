/*
 * An immutable data holder whose equals, hashCode, toString and copy come from its fourteen
 * constructor values.
 */
package com.belronor.work.bean

/**
 * The four fields typed Any take any non-null value, so callers must check or cast them before
 * use.
 */
data class DisHandleBean(
    val adjustId: Int,
    val createTime: String,
    val descRemark: String,
    val id: Int,
    val mediatorName: String,
    val mediatorPhone: String,
    val number: Any,
    val processDeptId: Any,
    val processDeptName: Any,
    val processUserId: Any,
    val processUserName: String,
    val solution: String,
    val solveStatus: Int,
    val solveStatusDict: String
)
