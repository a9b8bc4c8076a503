/*
 * Pairs an optional icon Int with an optional tab title.
 */
package com.belronor.home.bean

class HomeTabBean(var icon: Int? = null, var title: String? = null)
