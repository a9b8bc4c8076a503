/*
 * Binds EventHandleBean rows, and the backing list may be null. The title goes to tv1, the
 * first-level classification to tv2, the contact phone to tv3 and the status dictionary text, with
 * no label, to tv5.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R

class EventAdapter(
    context: Context,
    layoutId: Int,
    list: MutableList<EventHandleBean>?
) :
    CommonAdapter<EventHandleBean>(context, layoutId, list) {
    override fun convert(holder: ViewHolder?, t: EventHandleBean?, position: Int) {
        holder?.setText(R.id.tv1, t?.title)
        holder?.setText(R.id.tv2, "事件分类：${t?.classifyName1}")
        // A null phone shows as an empty value after the label rather than as null.
        holder?.setText(R.id.tv3, "联系人电话：${t?.contactPhone?:""}")
        holder?.setText(R.id.tv5, t?.statusDict)
    }
}
