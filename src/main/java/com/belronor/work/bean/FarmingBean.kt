package com.belronor.work.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 农作物产量 (万吨); outputs stay the strings the form sends, so a blank one never breaks parsing.
@Parcelize
data class FarmingBean(
    var id: String? = null,
    var year: String? = null,
    var highlandBarleyOutput: String? = null,
    var peasOutput: String? = null,
    var wheatOutput: String? = null,
    var potatoOutput: String? = null,
    var fritillariaOutput: String? = null,
    var grassFeedOutput: String? = null
) : Parcelable
