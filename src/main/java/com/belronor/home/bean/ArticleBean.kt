/*
 * Describes one article (title, content, main image, author, source and timestamps) with its
 * attached images, as a Parcelable value for Android components.
 */
package com.belronor.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The properties are var, so callers can change an instance after it is built; Parcelize writes
 * each constructor property, including the files list, into the parcel.
 */
@Parcelize
data class ArticleBean(var id: Int? = null,
                       var title: String? = null,
                       var articleSn: String? = null,
                       var status: Int? = null,
                       var issueTime: String? = null,
                       var author: String? = null,
                       var source: String? = null,
                       var content: String? = null,
                       var mainGraph: String? = null,
                       var createTime: String? = null,
                       var updateTime: String? = null,
                       var files: List<ImageBean>? = null,
                       var typeView: String? = null) : Parcelable
