/*
 * Draws one tile of the work menu grid per Children item, with its modelName as the label and its
 * icon loaded into the image view through GlideUtil.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.GlideUtil
import com.belronor.work.R
import com.belronor.work.bean.Children

class WorkItemAdapter(context: Context, layoutId: Int, list: List<Children>?) :
    CommonAdapter<Children>(context, layoutId, list) {
    override fun convert(holder: ViewHolder?, t: Children?, position: Int) {
        holder?.setText(R.id.tv_name, t?.modelName)
        GlideUtil.getInstance().loadImage(holder?.getView(R.id.image), t?.icon)
    }

}
