/*
 * Recursive tree node whose children list holds further nodes of this same type.
 */
package com.belronor.work.bean

data class XiaPaiBean(val children: List<XiaPaiBean>, //子类
                      val id: Int,
                      val name: String,  //名称
                      val type : Int,
                      val typeDict: String)
