/*
 * Binds each task to a row with a rounded picture from pictureUrl, its name and its start time.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.GlideUtil
import com.belronor.home.R
import com.belronor.home.bean.TaskBean

class TaskListAdapter(context: Context, res: Int, list: MutableList<TaskBean>) :
    CommonAdapter<TaskBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: TaskBean?, position: Int) {
        val ivPic = holder?.getView<ImageView>(R.id.iv_pic)
        // This helper takes the corner value as the Int 12 through GlideUtil, while the other
        // image adapters pass 12f to ImageLoadUtil.
        GlideUtil.getInstance().loadRoundImage(ivPic, t?.pictureUrl, 12)
        holder?.setText(R.id.tv_title, t?.name)
        // startTime is shown as received, with no formatting.
        holder?.setText(R.id.tv_time, t?.startTime)
    }
}
