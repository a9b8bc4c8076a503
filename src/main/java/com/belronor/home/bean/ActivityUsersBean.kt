/*
 * Holds one user's enrollment in an activity, including enrollment time and status and collect
 * status, as a Parcelable value that Android components can pass to each other.
 */
package com.belronor.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable String that defaults to null, so an instance can be built with no
 * arguments.
 */
@Parcelize
data class ActivityUsersBean(val activityId: String? = null,
                             val activityName: String? = null,
                             val collectStatus: String? = null,
                             val enrollmentStatus: String? = null,
                             val enrollmentTime: String? = null,
                             val name: String? = null,
                             val phone: String? = null,
                             val userId: String? = null,
                             val userName: String? = null) : Parcelable
