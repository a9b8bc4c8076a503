/*
 * Holds one image or file record: only fileName is non-null, and updateTime and title cannot be
 * reassigned.
 */
package com.belronor.work.bean

data class ImageBean(
    var createTime: String?,
    var path: String?,
    var fileFormat: String?,
    var name: String?,
    var photo: String?,
    var content: String?,
    val updateTime: String?,
    val title: String?,
    var fileName: String
)
