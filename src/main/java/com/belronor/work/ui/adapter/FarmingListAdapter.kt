/*
 * Shows one yearly crop-output record per row: the year with a 年 suffix, then six crop outputs in
 * tv2 to tv7, each followed by the unit 万吨.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.FarmingBean

class FarmingListAdapter(context: Context, res: Int, list: MutableList<FarmingBean>) : CommonAdapter<FarmingBean>(context, res, list) {
    override fun convert(holder: ViewHolder?, t: FarmingBean?, position: Int) {
        holder?.setText(R.id.tv1,"年份："+t?.year+"年")
        // Each value is appended through its string form with no rounding, so a null value prints
        // as "null" between the label and the unit.
        holder?.setText(R.id.tv2,"青稞产量："+t?.highlandBarleyOutput+"万吨")
        holder?.setText(R.id.tv3,"豌豆产量："+t?.peasOutput+"万吨")
        holder?.setText(R.id.tv4,"小麦产量："+t?.wheatOutput+"万吨")
        holder?.setText(R.id.tv5,"马铃薯产量："+t?.potatoOutput+"万吨")
        holder?.setText(R.id.tv6,"贝母产量："+t?.fritillariaOutput+"万吨")
        holder?.setText(R.id.tv7,"草饲料产量："+t?.grassFeedOutput+"万吨")
    }
}
