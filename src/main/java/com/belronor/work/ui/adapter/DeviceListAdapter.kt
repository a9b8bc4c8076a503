/*
 * Renders a DeviceBean as four labelled lines in tv1 to tv4: device name, number, purchase time
 * and position. The purchase time is shown exactly as the bean holds it, with no date formatting.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.DeviceBean

class DeviceListAdapter(context: Context, res: Int, list: List<DeviceBean>) :
    CommonAdapter<DeviceBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: DeviceBean?, position: Int) {
        holder?.setText(R.id.tv1, "设备名称：${t?.name}")
        holder?.setText(R.id.tv2, "设备编号：${t?.number}")
        holder?.setText(R.id.tv3, "购入时间：${t?.buyTime}")
        holder?.setText(R.id.tv4, "设备位置：${t?.position}")

    }
}
