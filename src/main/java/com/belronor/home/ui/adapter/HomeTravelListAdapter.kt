/*
 * Binds each travel entry to a row that shows only an image, loaded with rounded corners from its
 * img field.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.home.R
import com.belronor.home.bean.TravelBean

class HomeTravelListAdapter(context: Context, res: Int, list: MutableList<TravelBean>) :
    CommonAdapter<TravelBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: TravelBean?, position: Int) {
        val ivPic = holder?.getView<ImageView>(R.id.iv_image)
        // Unlike TravelListAdapter, this row sets no name, hours or address text.
        ImageLoadUtil.loadRoundImage(ivPic, t?.img, 12f)
    }
}
