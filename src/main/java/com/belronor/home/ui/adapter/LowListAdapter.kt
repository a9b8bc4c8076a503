/*
 * Binds each entry to a row showing its role name, its department name and a circular head image
 * loaded from img.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.GlideUtil
import com.belronor.home.R
import com.belronor.home.bean.LowBean

class LowListAdapter(context: Context, res: Int, list: MutableList<LowBean>) :
    CommonAdapter<LowBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, lawBean: LowBean?, position: Int) {

        holder?.setText(R.id.tv_name, lawBean?.roleName)
        holder?.setText(R.id.tv_lacal, lawBean?.deptName)
        // The cast requires both holder and the iv_head view to be non-null. If either is null,
        // the cast throws instead of skipping the row like the safe calls above.
        val ivHead = holder?.getView<ImageView>(R.id.iv_head) as ImageView
        GlideUtil.getInstance().loadCircleImage(ivHead,lawBean?.img)
    }
}
