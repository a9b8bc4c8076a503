/*
 * Shows pending items, one WaitEvent per row: a heading built from the module name and optional
 * title, then type name, system name and createTime after formatting by TimeUtil.splitTimeDate.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import android.text.TextUtils

import com.belronor.common.bean.WaitEvent
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.TimeUtil
import com.belronor.work.R

class WaitAdapter(context: Context, layoutId: Int, list: List<WaitEvent>?) :
    CommonAdapter<WaitEvent?>(context, layoutId, list) {
    override fun convert(holder: ViewHolder?, t: WaitEvent?, position: Int) {

        // TextUtils.isEmpty is true for a null or empty title, and either case shows the module
        // name alone; otherwise module Repair and title Leak become Repair:Leak.
        if (TextUtils.isEmpty(t?.title)){
            holder?.setText(R.id.tv1, t?.sysModName)
        }else{
            holder?.setText(R.id.tv1,  "${t?.sysModName}:${t?.title}")
        }
        holder?.setText(R.id.tv2, t?.typeName)
        holder?.setText(R.id.tv3, t?.systemName)
        holder?.setText(R.id.tv4, TimeUtil.splitTimeDate(t?.createTime))

    }

}
