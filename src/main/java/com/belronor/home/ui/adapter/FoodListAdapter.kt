/*
 * Binds each food entry to a row with a rounded image loaded from its img field, its name as the
 * title and its synopsis as the description.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.home.R
import com.belronor.home.bean.FoodBean

class FoodListAdapter(context: Context, res: Int, list: MutableList<FoodBean>) :
    CommonAdapter<FoodBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: FoodBean?, position: Int) {
        val ivPic = holder?.getView<ImageView>(R.id.iv_image)
        // The 12f value goes to the rounded-image loader, and the image, news, travel and banner
        // adapters here pass the same value.
        ImageLoadUtil.loadRoundImage(ivPic, t?.img, 12f)
        holder?.setText(R.id.tv_title, t?.name)
        holder?.setText(R.id.tv_des, t?.synopsis)
    }
}
