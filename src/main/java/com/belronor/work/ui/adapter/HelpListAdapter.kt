/*
 * Fills help-record rows with the helped person, the help type and the helper, in tv1 to tv3.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.HelpListBean

class HelpListAdapter(context: Context, res: Int, list: MutableList<HelpListBean>) : CommonAdapter<HelpListBean>(context, res, list) {
    override fun convert(holder: ViewHolder?, t: HelpListBean?, position: Int) {
        // The ?: fallback leaves only the label when a name is null; typeDict below has none, so
        // it shows "null".
        holder?.setText(R.id.tv1,"被帮人："+(t?.populationName?:""))
        holder?.setText(R.id.tv2,"帮扶类型："+t?.typeDict)
        holder?.setText(R.id.tv3,"帮扶人："+(t?.helpPeopleName?:""))
    }
}
