/*
 * Pairs a nullable userType string with a nullable UserInfo, both defaulting to null.
 */
package com.belronor.login.bean

import com.belronor.common.bean.UserInfo

data class PermissionBean(val userType: String? = null, val userInformation: UserInfo? = null)
