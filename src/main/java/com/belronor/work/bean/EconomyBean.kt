/*
 * Carries one record of nullable text fields that can be written to and read from a Parcel, so it
 * can be passed between Android components.
 */
package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EconomyBean(
    val address: String? = null,
    val businessType: String? = null,
    val businessTypeDict: String? = null,
    val contacts: String? = null,
    val createTime: String? = null,
    val email: String? = null,
    val id: String? = null,
    val industryForm: String? = null,
    val industryFormDict: String? = null,
    val lawIdCard: String? = null,
    val lawName: String? = null,
    val lawPhone: String? = null,
    val licenseNum: String? = null,
    val lonlat: String? = null,
    val name: String? = null,
    val organizationForm: String? = null,
    val organizationFormDict: String? = null,
    val organizationType: String? = null,
    val organizationTypeDict: String? = null,
    val phone: String? = null,
    val range: String? = null,
    val regionId: String? = null,
    val regionName: String? = null,
    val socialCreditCode: String? = null,
    val staffNum: String? = null,
    val updateTime: String? = null
) : Parcelable
