/*
 * Holds one article's fields, all nullable and defaulting to null. Parcelize generates the
 * Parcelable code, so it can be put into Bundles and Intents.
 */
package com.belronor.gove.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class ArticleBean(
 var id: Int? = null,
 var title: String? = null,
 var articleSn: String? = null,
 var status: Int? = null,
 var issueTime: String? = null,
 var author: String? = null,
 var source: String? = null,
 var content: String? = null,
 var mainGraph: String? = null,
 var createTime: String? = null,
 var publishTime: String? = null,
 var updateTime: String? = null,
 var files: MutableList<ImageBean>? = null,
 var typeView: String? = null

): Parcelable{

}
