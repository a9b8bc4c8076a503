/*
 * Binds left-pane category rows. Each row shows the entry's name in #2B84FB when its state flag is
 * set, otherwise in #434343, so the selection held by the activity appears as a colour change.
 */
package com.belronor.gove.ui.adapter

import android.content.Context
import android.graphics.Color

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.gove.R
import com.belronor.gove.bean.AuthBean

class GoveLeftAdapter(context: Context, layoutId: Int, list: List<AuthBean>?) :
    CommonAdapter<AuthBean>(context, layoutId, list) {

    override fun convert(holder: ViewHolder?, t: AuthBean?, position: Int) {
        holder?.setText(R.id.tv_name, t?.name)
        // A null item, or a state of null or false, falls to the unselected colour.
        if (t?.state == true) {
            holder?.setTextColor(R.id.tv_name, Color.parseColor("#2B84FB"))
        } else {
            holder?.setTextColor(R.id.tv_name, Color.parseColor("#434343"))
        }
    }
}
