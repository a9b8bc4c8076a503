/*
 * Feeds a banner with one text row per article. Each row is built from the adapter_banner_line
 * layout and shows only the article title.
 */
package com.belronor.home.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belronor.home.R
import com.belronor.home.bean.ArticleBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerLineAdapter(list: MutableList<ArticleBean>) :
    BannerAdapter<ArticleBean, BannerLineAdapter.TopLineHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TopLineHolder {
        // BannerUtils inflates the row layout into the given parent, and the holder is built
        // around that view.
        return TopLineHolder(BannerUtils.getView(parent, R.layout.adapter_banner_line), parent)
    }

    class TopLineHolder(view: View, itemView: View) : RecyclerView.ViewHolder(view) {
        var tvTop: TextView? = null

        init {
            // The title view is looked up once per holder and reused on each later bind.
            tvTop = view.findViewById(R.id.tv_top)

        }
    }

    override fun onBindView(holder: TopLineHolder, data: ArticleBean, position: Int, size: Int) {
        // If tv_top is missing from the layout, tvTop stays null and the safe call skips the
        // assignment.
        holder.tvTop?.text = data.title

    }


}
