package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 教师
@Parcelize
data class TeacherBean(
    var id: String? = null,
    var name: String? = null,
    var sex: String? = null,
    var sexDict: String? = null,
    var phone: String? = null,
    var birth: String? = null,
    var positionalTitles: String? = null,
    var positionalTitlesDict: String? = null,
    var cultureEducation: String? = null,
    var cultureEducationDict: String? = null,
    var politicalOutlook: String? = null,
    var politicalOutlookDict: String? = null,
    var schoolId: String? = null,
    var schoolName: String? = null,
    var address: String? = null,
    var maritalStatus: String? = null,
    var maritalStatusDict: String? = null,
    var workStatus: String? = null,
    var workStatusDict: String? = null
) : Parcelable
