/*
 * Binds each image entry to a row with a rounded picture, its name as the title and its createTime
 * after a publish-date label.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.home.R
import com.belronor.home.bean.ImageBean

class bannerListAdapter(context: Context, res: Int, list: MutableList<ImageBean>) :
    CommonAdapter<ImageBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: ImageBean?, position: Int) {
        val ivPic = holder?.getView<ImageView>(R.id.iv_image)
        ImageLoadUtil.loadRoundImage(ivPic, t?.img, 12f)
        holder?.setText(R.id.tv_title, t?.name)
        // The template keeps a space between the label and the date, and a null createTime prints
        // as the text "null".
        holder?.setText(R.id.tv_des, "发布日期： ${t?.createTime}")
    }
}
