/*
 * Shows an EconomyBean as four labelled lines in tv1 through tv4: region name, name, address and
 * the legal representative's name. Per Kotlin string templates, a null field appears as the text
 * null.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.EconomyBean

class EconomyListAdapter(context: Context, res: Int, list: List<EconomyBean>) :
    CommonAdapter<EconomyBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: EconomyBean?, position: Int) {
        holder?.setText(R.id.tv1, "所属区域：${t?.regionName}")
        holder?.setText(R.id.tv2, "名称：${t?.name}")
        holder?.setText(R.id.tv3, "地址：${t?.address}")
        holder?.setText(R.id.tv4, "法人姓名：${t?.lawName}")

    }
}
