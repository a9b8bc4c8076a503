/*
 * Binds each home tab entry to an icon and title cell. Each title is sized to one fifth of the
 * screen width minus 24dp, so five cells fit across.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.home.R
import com.belronor.home.bean.HomeTabBean

class HomeTabAdapter(context: Context, res: Int, list: MutableList<HomeTabBean>) :
    CommonAdapter<HomeTabBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: HomeTabBean?, position: Int) {
        val ivIcon = holder?.getView<ImageView>(R.id.iv_image)
        // icon is converted with toInt and loaded through Coil as a drawable resource id. A null
        // icon skips loading.
        t?.icon?.toInt()?.let { ivIcon?.load(it) }
        val tvTitle = holder?.getView<TextView>(R.id.tv_title)
        t?.title?.let { tvTitle?.setText(it) }
        // Example: on a 1080 px screen at density 3, 24dp is 72 px, which leaves 1008 px. div(5)
        // then gives 201 px per title, because integer division drops the remainder.
        val screenWidth = ScreenUtils.getAppScreenWidth().minus(SizeUtils.dp2px(24f))
        tvTitle?.width = screenWidth.div(5)
    }
}
