/*
 * Binds news rows, showing each NewsBean's title in tv_title and a time in tv_time.
 */
package com.belronor.gove.ui.adapter

import android.content.Context

import com.belronor.common.bean.NewsBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.gove.R

class NewsListAdapter : CommonAdapter<NewsBean> {
    constructor(context: Context, res: Int, list: MutableList<NewsBean>) : super(
        context,
        res,
        list
    )

    override fun convert(holder: ViewHolder?, t: NewsBean?, position: Int) {
        holder?.setText(R.id.tv_title, t?.title)
        // publishTime is shown when it is non-null. For example, an item with a null publishTime
        // shows its createTime instead.
        holder?.setText(R.id.tv_time, t?.publishTime ?: t?.createTime)
    }
}
