package com.belronor.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A legal-service staff member of user/legalPageList. */
@Parcelize
data class LowBean(
    val img: String? = null,
    val name: String? = null,
    val roleName: String? = null,
    val deptName: String? = null,
    val sexDict: String? = null,
    val educationDict: String? = null,
    val minorityDict: String? = null,
    val birthday: String? = null,
    val politicalOutlookDict: String? = null,
    val phone: String? = null,
    val isLawyerDict: String? = null,
    val lawyerNum: String? = null,
    val nativePlace: String? = null,
    val workDate: String? = null,
    val goodProblems: String? = null
) : Parcelable
