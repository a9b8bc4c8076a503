/*
 * Fills rows from FarmerBean items: four labelled strings for village, name, phone and report time
 * go into tv1 to tv4.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.FarmerBean

class FarmerListAdapter(context: Context, res: Int, list: MutableList<FarmerBean>) : CommonAdapter<FarmerBean>(context, res, list) {
    override fun convert(holder: ViewHolder?, t: FarmerBean?, position: Int) {
        // Plain concatenation: a null field, or a null item, shows as the text "null" after the
        // label.
        holder?.setText(R.id.tv1,"所属乡村："+t?.communityName)
        holder?.setText(R.id.tv2,"姓名："+t?.name)
        holder?.setText(R.id.tv3,"联系电话："+t?.phone)
        holder?.setText(R.id.tv4,"上报时间："+t?.createTime)
    }
}
