/*
 * Renders an event's processing log as a list, one EventLogBean per row, with five labelled lines
 * for stage, receive time, status, reporter and report time.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.bean.EventLogBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R

class StepListAdapter(context:Context,res:Int,list: List<EventLogBean>) : CommonAdapter<EventLogBean?>(context,res,list) {
    override fun convert(holder: ViewHolder?, t: EventLogBean?, position: Int) {
        // The stage line here and the status line on tv17 both read statusDict, so they always
        // show the same value.
        holder?.setText(R.id.tv15, "受理阶段："+t?.statusDict)
        holder?.setText(R.id.tv16, "接收时间："+t?.createTime)
        holder?.setText(R.id.tv17, "受理状态："+t?.statusDict)
        holder?.setText(R.id.tv18, "上报人："+t?.creatorName)
        holder?.setText(R.id.tv19, "上报时间："+t?.updateTime)
    }
}
