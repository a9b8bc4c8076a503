/*
 * Recursive tree node whose children list holds further CityBean nodes.
 */
package com.belronor.common.bean

data class CityBean(
    val children: List<CityBean>,
    val icon: Any,
    val id: Int,
    val label: String,
    val menuType: Any,
    val parentId: Int,
    val path: Any
)
