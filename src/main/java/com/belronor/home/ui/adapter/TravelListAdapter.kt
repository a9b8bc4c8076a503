/*
 * Binds each travel entry to a row with a rounded image, its name, its opening hours and its
 * address. The hours and the address are wrapped in fixed label text.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.home.R
import com.belronor.home.bean.TravelBean

class TravelListAdapter(context: Context, res: Int, list: MutableList<TravelBean>) :
    CommonAdapter<TravelBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: TravelBean?, position: Int) {
        val ivPic = holder?.getView<ImageView>(R.id.iv_image)
        ImageLoadUtil.loadRoundImage(ivPic, t?.img, 12f)
        holder?.setText(R.id.tv_title, t?.name)
        // The template prints the field inside the label and unit, so businessTime 10 gives
        // "营业时间：10小时". A null field prints as the text "null".
        holder?.setText(R.id.tv_time, "营业时间：${t?.businessTime}小时")
        // A null address likewise shows as "null" after the label.
        holder?.setText(R.id.tv_address, "地点：${t?.address}")
    }
}
