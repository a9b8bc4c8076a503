/*
 * Data holder for modelName and icon with an optional children list; id defaults to 0.
 */
package com.belronor.work.bean

data class WorkFgBean(val children: List<Children>?,
                      val icon: String?,
                      val id: Int = 0,
                      val modelName: String?)
