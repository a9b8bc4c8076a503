/*
 * Binds each news entry to a row with a rounded picture from img, its name as the title and its
 * createTime.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.belronor.common.bean.NewsBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.home.R

class NewsListAdapter(context: Context, res: Int, list: MutableList<NewsBean>) :
    CommonAdapter<NewsBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: NewsBean?, position: Int) {
        val ivPic = holder?.getView<ImageView>(R.id.iv_pic)
        ImageLoadUtil.loadRoundImage(ivPic, t?.img, 12f)
        holder?.setText(R.id.tv_title, t?.name)
        // createTime is shown as received, with no date formatting.
        holder?.setText(R.id.tv_time, t?.createTime)
    }
}
