/*
 * Binds each article to a system notification row, copying its title, content and issue time as
 * they are into separate text views.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.home.R
import com.belronor.home.bean.ArticleBean

class SystemNotificeAdapter(context: Context, res: Int, list: MutableList<ArticleBean>) :
    CommonAdapter<ArticleBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: ArticleBean?, position: Int) {
        holder?.setText(R.id.tv_title, t?.title)
        holder?.setText(R.id.tv_content, t?.content)
        // Unlike NoticeListAdapter, issueTime gets no label prefix here.
        holder?.setText(R.id.tv_time, t?.issueTime)

    }
}
