/*
 * Binds a list row for an AuthBean: the name goes into tv_name, and the icon is loaded into the
 * image view through GlideUtil.
 */
package com.belronor.gove.ui.adapter

import android.content.Context
import android.widget.ImageView

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.GlideUtil
import com.belronor.gove.R
import com.belronor.gove.bean.AuthBean

class GoveItemAdapter(context: Context, layoutId: Int, list: MutableList<AuthBean>?) :
    CommonAdapter<AuthBean>(context, layoutId, list) {

    /**
     * Holder and item may be null. The safe calls hand null values straight to setText and
     * loadImage.
     */
    override fun convert(holder: ViewHolder?, t: AuthBean?, position: Int) {
        holder?.setText(R.id.tv_name, t?.name)
        GlideUtil.getInstance().loadImage(holder?.getView<ImageView>(R.id.image), t?.icon)
    }
}
