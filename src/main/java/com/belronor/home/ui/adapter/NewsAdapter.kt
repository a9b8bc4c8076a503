/*
 * Binds NewsBean rows into adapter_home_image_one, with CommonAdapter calling convert for each
 * bound position.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.belronor.common.bean.NewsBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.home.R

/** The home feed's news rows: picture, name and time, as NewsListAdapter shows appNews. */
class NewsAdapter(context: Context, list: MutableList<NewsBean>) :
    CommonAdapter<NewsBean>(context, R.layout.adapter_home_image_one, list) {

    override fun convert(holder: ViewHolder, t: NewsBean, position: Int) {
        // Corners are rounded with radius 12f, while the title and time go in as plain text.
        ImageLoadUtil.loadRoundImage(holder.getView<ImageView>(R.id.iv_pic), t.img, 12f)
        holder.setText(R.id.tv_title, t.name)
        holder.setText(R.id.tv_time, t.createTime)
    }

    /**
     * Forwards the single value from CommonAdapter's click callback to the (Int) -> Unit lambda.
     */
    fun setRecyclerViewOnItemClickListener(listener: (Int) -> Unit) = setOnItemClickListener { listener(it) }
}
