/*
 * Shows LabeBean values as chips that toggle on tap. A selected bean gets the blue background and
 * white text; any other bean gets the white background and dark text.
 */
package com.belronor.common.adapter

import android.content.Context
import com.belronor.common.R
import com.belronor.common.bean.LabeBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder

class SelectLabeAdapter(context: Context, res: Int, list: List<LabeBean>) :
    CommonAdapter<LabeBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: LabeBean?, position: Int) {
        holder?.setText(R.id.tv_name, t?.value)
        if (t != null && t.select) {
            //选中时
            holder?.setBackgroundRes(R.id.tv_name, R.drawable.bg_blue)
            holder?.setTextColor(R.id.tv_name, R.color.color_ffffff)
        } else {
            holder?.setBackgroundRes(R.id.tv_name, R.drawable.shape_r6_color_white)
            holder?.setTextColor(R.id.tv_name, R.color.color_333333)
        }
        // A tap flips the bean's select flag and rebinds only this row, so its colours follow the
        // new state; the selection lives in the beans themselves, where the caller can read it
        // back.
        holder?.setOnClickListener(R.id.tv_name) {
            if (t != null) {
                t.select = !t.select
            }
            notifyItemChanged(position)


        }
    }

}
