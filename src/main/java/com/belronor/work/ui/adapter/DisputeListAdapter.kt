/*
 * Binds each DisputeBean row with its content, category, level, place and accept status, then uses
 * the numeric acceptStatus to choose which action buttons show. Button taps are forwarded to the
 * Click listener held in cClick, which is read only when a tap happens, so it can be set after the
 * adapter is attached.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.bean.DisputeBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R

class DisputeListAdapter(context: Context, res: Int, list: List<DisputeBean>) :
    CommonAdapter<DisputeBean>(context, res, list) {

    /**
     * Callbacks for the three row buttons; each one receives the bean of the tapped row, which may
     * be null.
     */
    interface Click {
        fun editClick(t: DisputeBean?)
        fun lookClick(t: DisputeBean?)
        fun handleClick(t: DisputeBean?)
    }

    var cClick: Click? = null

    override fun convert(holder: ViewHolder?, t: DisputeBean?, position: Int) {
        holder?.setText(R.id.tv1,t?.content)
        // A missing category falls back to a fixed placeholder and a missing place to an empty
        // string, while a missing level or status shows as "null".
        holder?.setText(R.id.tv2,"纠纷分类：${t?.typeDict ?:"无"}")
        holder?.setText(R.id.tv3,"等级：${t?.levelDict}")
        holder?.setText(R.id.tv4,"事件发生地：${t?.gridName?:""}")
        holder?.setText(R.id.tv_state,"处理状态：${t?.acceptStatusDict}")

        /*处理状态 判断*/
        val acceptStatus = t?.acceptStatus
        // status 4 only allows viewing
        if (t!=null && acceptStatus!=null && acceptStatus == 4){
            holder?.setVisible(R.id.tv_edit, false)
            holder?.setVisible(R.id.tv_handle, false)
            holder?.setVisible(R.id.tv_look, true)

        }else{
            holder?.setVisible(R.id.tv_edit, true)
            holder?.setVisible(R.id.tv_handle, true)
            holder?.setVisible(R.id.tv_look, true)
        }

        // The listeners are replaced on every bind and capture this row's bean; when cClick is
        // null, a tap does nothing.
        holder?.setOnClickListener(R.id.tv_look) {
            cClick?.lookClick(t)
        }
        holder?.setOnClickListener(R.id.tv_handle) {
            cClick?.handleClick(t)
        }
        holder?.setOnClickListener(R.id.tv_edit) {
            cClick?.editClick(t)
        }

    }

    fun setClick(cClick:Click){
        this.cClick = cClick
    }
}
