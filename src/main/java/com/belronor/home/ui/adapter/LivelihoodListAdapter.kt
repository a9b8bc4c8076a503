/*
 * Binds each livelihood entry to a row that shows its name and phone number as plain text, with no
 * click handling.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.home.R
import com.belronor.home.bean.LivelihoodBean

class LivelihoodListAdapter(context: Context, res: Int, list: MutableList<LivelihoodBean>) :
    CommonAdapter<LivelihoodBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: LivelihoodBean?, position: Int) {
        // A null entry passes null to both text setters.
        holder?.setText(R.id.tv_name, t?.name)
        holder?.setText(R.id.tv_phone, t?.phone)
    }
}
