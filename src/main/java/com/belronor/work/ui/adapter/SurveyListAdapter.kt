/*
 * Lists surveys, one SurveyBean per row: the research theme on its own, then labelled lines for
 * the time span, the investigators and the location.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.SurveyBean

class SurveyListAdapter(context: Context, res:Int, list: List<SurveyBean>) : CommonAdapter<SurveyBean?>(context,res,list) {


    override fun convert(holder: ViewHolder?, t: SurveyBean?, position: Int) {
        holder?.setText(R.id.tv1, t?.researchTheme)
        // Start and end are joined by a tilde, so start 09:00 and end 11:00 give 调研时间：09:00~11:00;
        // a null end prints as null.
        holder?.setText(R.id.tv2, "调研时间："+t?.startTime+"~"+t?.endTime)
        holder?.setText(R.id.tv3, "调研人："+t?.investigators)
        holder?.setText(R.id.tv4, "调研地址："+t?.researchLocation)

    }
}
