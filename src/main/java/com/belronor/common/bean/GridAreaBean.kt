/*
 * Node of a nested area tree, holding its child nodes recursively.
 */
package com.belronor.common.bean

data class GridAreaBean(
    val key: Int,
    val parent: Int,
    val sort: Int,
    val value: String,
    val children: List<GridAreaBean>
)
