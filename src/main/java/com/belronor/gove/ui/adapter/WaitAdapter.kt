/*
 * Binds WaitEvent rows across four text views: a headline built from the module name and title,
 * the type name, the system name, and the creation time passed through TimeUtil.splitTimeDate.
 */
package com.belronor.gove.ui.adapter

import android.content.Context
import android.text.TextUtils

import com.belronor.common.bean.WaitEvent
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.TimeUtil
import com.belronor.gove.R

class WaitAdapter : CommonAdapter<WaitEvent> {
    constructor(context: Context, layoutId: Int, list: MutableList<WaitEvent>?) : super(
        context,
        layoutId,
        list
    )

    override fun convert(holder: ViewHolder?, t: WaitEvent?, position: Int) {
        // A null or empty title shows sysModName alone; otherwise the two are joined by a colon,
        // for example "Tax" and "Renewal" give "Tax:Renewal". A null sysModName in the joined form
        // is rendered as the text null by string templating.
        if (TextUtils.isEmpty(t?.title)) holder?.setText(R.id.tv1, t?.sysModName)
        else holder?.setText(R.id.tv1, "${t?.sysModName}:${t?.title}")
        holder?.setText(R.id.tv2, t?.typeName)
        holder?.setText(R.id.tv3, t?.systemName)
        holder?.setText(R.id.tv4, TimeUtil.splitTimeDate(t?.createTime))
    }
}
