/*
 * Binds a CityBean row with four labelled fields, written in this order to tv1 through tv4 with no
 * formatting: grid name, code, type dictionary value and component name.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.CityBean

class CityListAdapter(context: Context, res: Int, list: List<CityBean>) :
    CommonAdapter<CityBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: CityBean?, position: Int) {
        holder?.setText(R.id.tv1, "所属区域：${t?.gridName}")
        holder?.setText(R.id.tv2, "编码：${t?.code}")
        holder?.setText(R.id.tv3, "类型：${t?.typeDict}")
        holder?.setText(R.id.tv4, "部件名称：${t?.name}")

    }
}
