/*
 * Binds each article to a two-line notice row, with the title on top and the issue time below it
 * after a publish-time label.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.home.R
import com.belronor.home.bean.ArticleBean

class NoticeListAdapter(context: Context, res: Int, list: MutableList<ArticleBean>) :
    CommonAdapter<ArticleBean>(context, res, list) {
    override fun convert(holder: ViewHolder?, t: ArticleBean?, position: Int) {
        holder?.setText(R.id.tv1, t?.title)
        // Plain string concatenation turns a null issueTime into the text "null" after the label.
        holder?.setText(R.id.tv2, "发布时间：" + t?.issueTime)

    }
}
