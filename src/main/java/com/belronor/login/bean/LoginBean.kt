/*
 * Holds one nullable token, null by default, with data class equality and copy.
 */
package com.belronor.login.bean

data class LoginBean(val token: String? = null)
