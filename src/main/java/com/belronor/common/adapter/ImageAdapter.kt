/*
 * Shows one image per path string, loading each path into the row's im_goods_img view through
 * ImageLoadUtil.
 */
package com.belronor.common.adapter

import android.content.Context
import android.widget.ImageView
import com.belronor.common.R
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.ImageLoadUtil

/**
 *
 * @Description:多张图片展示
 */
class ImageAdapter(context: Context, res: Int, list: ArrayList<String>) :
    CommonAdapter<String>(context,res, list) {
    private var context: Context? = null
    private var list: ArrayList<String>? = null

    init {
        this.context = context
        this.list = list
    }

    override fun convert(holder: ViewHolder, path: String, position: Int) {
        // The path goes to ImageLoadUtil unchanged, with a corner radius of 10f for the rounded
        // image.
        val imageView = holder.getView<ImageView>(R.id.im_goods_img) as ImageView
        ImageLoadUtil.loadRoundImage(imageView, path, 10f)
    }


}
