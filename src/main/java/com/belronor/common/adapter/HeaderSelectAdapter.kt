/*
 * Binds DictionaryBean names into rows that carry two divider views, line and line1. The first row
 * hides line and the last row hides line1, so the connecting line between rows has open ends.
 */
package com.belronor.common.adapter

import android.content.Context
import android.view.View
import com.belronor.common.R
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder

class HeaderSelectAdapter(context: Context, res: Int, list: MutableList<DictionaryBean>) : CommonAdapter<DictionaryBean>(context,res,list) {
    /**
     * Holds the constructor's list object itself, not a copy, so the last-row test below uses that
     * list's current size.
     */
    private var mlist: MutableList<DictionaryBean>? = null
    override fun convert(holder: ViewHolder?, t: DictionaryBean?, position: Int) {
        val line = holder?.getView<View>(R.id.line)
        val line1 = holder?.getView<View>(R.id.line1)
        if (position == 0) {
            line?.visibility = View.INVISIBLE
        } else {
            line?.visibility = View.VISIBLE
        }
        // With three items, row 0 hides line, row 2 hides line1, and row 1 shows both dividers.
        if (position == mlist!!.size - 1) {
            line1?.visibility = View.INVISIBLE
        } else {
            line1?.visibility = View.VISIBLE
        }
        if(holder!=null){
            holder.setText(
                R.id.tv_name,if(t!=null) t.name else null)
        }
    }

    init {
        mlist = list
    }
}
