/*
 * Shows patrol reports for rivers and lakes or for forests and grassland; the mode string given at
 * construction decides only how the tv2 name is labelled, and the other four lines are the same in
 * both modes.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.RiverForestBean

class RiverForestListAdapter(context: Context, res: Int, list: MutableList<RiverForestBean>,typeAc:String?) : CommonAdapter<RiverForestBean>(context, res, list) {
    /**
     * Copied from typeAc in init and reassigned nowhere, so switching mode needs a new adapter.
     */
    private var type:String?=null
    init {
        type=typeAc
    }
    override fun convert(holder: ViewHolder?, t: RiverForestBean?, position: Int) {
        holder?.setText(R.id.tv1,"巡查人："+t?.userName)
        // type is fixed at construction: "2" (forest/grassland) labels riverGrassName as a
        // forest-and-grass name; "1" or null labels it a river-and-lake name.
        if(type=="2"){
            holder?.setText(R.id.tv2,"林草名称："+t?.riverGrassName)
        }else{
            holder?.setText(R.id.tv2,"河湖名称："+t?.riverGrassName)
        }
        holder?.setText(R.id.tv3,"巡查类型："+t?.patrolTypeName)
        holder?.setText(R.id.tv4,"内容类型："+t?.contentTypeName)
        holder?.setText(R.id.tv5,"上报时间："+t?.createTime)
    }
}
