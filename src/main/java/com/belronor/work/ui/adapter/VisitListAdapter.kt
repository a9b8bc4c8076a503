/*
 * Lists visit records, one VisitBean per row, with labelled lines for the visited person, visit
 * type, visit time and the visiting helper.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.VisitBean

class VisitListAdapter(context: Context,res:Int,list: List<VisitBean>) : CommonAdapter<VisitBean?>(context,res,list) {
    override fun convert(holder: ViewHolder?, t: VisitBean?, position: Int) {
        // Only this field falls back to an empty string, so a null name leaves the bare label,
        // while the other three lines print null.
        holder?.setText(R.id.tv1, "被访人："+(t?.populationName?:""))
        holder?.setText(R.id.tv2, "走访类型："+t?.typeDict)
        holder?.setText(R.id.tv3, "走访时间："+t?.visitTime)
        holder?.setText(R.id.tv4, "走访人："+t?.helpPeopleName)

    }
}
