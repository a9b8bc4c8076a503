/*
 * Shows plain strings in rows with top and bottom divider views. The upper divider is hidden on
 * the first row and the lower one on the last, so the line joining the rows stops at both ends.
 */
package com.belronor.common.adapter

import android.content.Context
import android.view.View
import com.belronor.common.R
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder

class XSelectAdapter(context: Context, res: Int, list: MutableList<String>) :
    CommonAdapter<String>(context, res, list) {
    /**
     * The same list object as the constructor argument, so the last-row test uses its current
     * size.
     */
    private var mlist: MutableList<String>? = null
    override fun convert(holder: ViewHolder?, t: String?, position: Int) {
        val line = holder?.getView<View>(R.id.line)
        val line1 = holder?.getView<View>(R.id.line1)
        if (position == 0) {
            line?.visibility = View.INVISIBLE
        } else {
            line?.visibility = View.VISIBLE
        }
        // With a single item, row 0 hides both dividers.
        if (position == mlist!!.size - 1) {
            line1?.visibility = View.INVISIBLE
        } else {
            line1?.visibility = View.VISIBLE
        }
        holder?.setText(
            R.id.tv_name, t
        )

    }

    init {
        mlist = list
    }
}
