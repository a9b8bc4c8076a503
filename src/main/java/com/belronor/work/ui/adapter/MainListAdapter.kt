/*
 * Shows PhoneBean contacts one per row, putting name and phone without labels into the name and
 * phone views; the list may be null and goes straight to CommonAdapter.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.bean.PhoneBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R

class MainListAdapter(context: Context, layoutId:Int, list: MutableList<PhoneBean>?) : CommonAdapter<PhoneBean>(context, layoutId, list) {
    override fun convert(holder: ViewHolder?, t: PhoneBean?, position: Int) {
        holder?.setText(R.id.name,t?.name)
        holder?.setText(R.id.phone,t?.phone)
    }
}
