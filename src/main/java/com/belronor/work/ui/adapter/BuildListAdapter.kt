/*
 * Shows each BuildBean as four labelled text lines in tv1 to tv4: name, total floor count, status
 * dictionary value and completion date. Each value goes through a string template with no
 * formatting.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.BuildBean

class BuildListAdapter(context: Context, res: Int, list: List<BuildBean>) :
    CommonAdapter<BuildBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: BuildBean?, position: Int) {
        holder?.setText(R.id.tv1, "建筑名称：${t?.name}")
        holder?.setText(R.id.tv2, "总层数：${t?.totalFloor}")
        holder?.setText(R.id.tv3, "建筑状况：${t?.statusDict}")
        holder?.setText(R.id.tv4, "建成日期：${t?.completionDate}")

    }
}
