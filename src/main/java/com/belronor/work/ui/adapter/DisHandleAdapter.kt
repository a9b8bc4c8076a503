/*
 * Displays one mediation record per row, filling tv1 through tv5 with the mediator name, the
 * mediator phone, the creation time, the solve status dictionary value and the process
 * description.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.DisHandleBean

class DisHandleAdapter(context: Context, res: Int, list: List<DisHandleBean>) :
    CommonAdapter<DisHandleBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: DisHandleBean?, position: Int) {
        holder?.setText(R.id.tv1, "调解人：${t?.mediatorName}")
        holder?.setText(R.id.tv2, "调解人电话：${t?.mediatorPhone}")
        holder?.setText(R.id.tv3, "调解时间：${t?.createTime}")
        holder?.setText(R.id.tv4, "解决状态：${t?.solveStatusDict}")
        // The description goes last, into tv5, so the layout given as res needs five text ids.
        holder?.setText(R.id.tv5, "调解过程和办法：${t?.descRemark}")
    }
}
