package com.belronor.work.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider

data class RiverForestNameBean(
        val grasslandAddr: String,
        val grasslandArea: String,
        val grasslandName: String,
        val name: String,
        val id: Int,
        val img: String,
        val lonLatRange: String,
        val mainAquaculture: String,
        ): TextProvider {

    /** Wheel picker rows: a grassland's name, or a river's, which has only name. */
    override fun provideText(): String = (grasslandName as String?) ?: name

}
