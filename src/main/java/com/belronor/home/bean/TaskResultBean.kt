/*
 * Holds activity status fields for a user; both statuses default to 0.
 */
package com.belronor.home.bean

data class TaskResultBean(
    val activityId: Int? = null,
    val collectStatus: Int? = 0,
    val enrollmentStatus: Int? = 0,
    val userId: Int? = null
)
