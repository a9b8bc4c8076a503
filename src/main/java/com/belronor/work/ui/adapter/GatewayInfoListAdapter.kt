/*
 * Binds GatewayInfoBean items to rows as four labelled lines: township, grid, community and house
 * name, in tv1 through tv4.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.GatewayInfoBean

class GatewayInfoListAdapter(context: Context, res: Int, list: MutableList<GatewayInfoBean>) : CommonAdapter<GatewayInfoBean>(context, res, list) {
    override fun convert(holder: ViewHolder?, t: GatewayInfoBean?, position: Int) {
        // Labels are joined by plain concatenation, so a missing field reads "乡镇：null" rather than
        // an empty value.
        holder?.setText(R.id.tv1,"乡镇："+t?.townshipName)
        holder?.setText(R.id.tv2,"网格："+t?.gridName)
        holder?.setText(R.id.tv3,"社区："+t?.communityName)
        holder?.setText(R.id.tv4,"房屋名称："+t?.name)
    }
}
