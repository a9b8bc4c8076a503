/*
 * Shows one house search result per row, filling six text views with township, community, grid,
 * region, building and the entry's own name; CommonAdapter calls convert whenever it binds a
 * position.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.bean.HouseBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R

class SearchPersonAdapter(
    context: Context,
    layoutId: Int,
    list: List<HouseBean>?,
) : CommonAdapter<HouseBean?>(context, layoutId, list) {
    /**
     * A null holder turns the whole method into a no-op, and a null item passes null to all six
     * setText calls.
     */
    override fun convert(holder: ViewHolder?, t: HouseBean?, position: Int) {
        holder?.setText(R.id.tv_right1, t?.townshipName)
        holder?.setText(R.id.tv_right2, t?.communityName)
        holder?.setText(R.id.tv_right3, t?.gridName)
        holder?.setText(R.id.tv_right4, t?.regionName)
        holder?.setText(R.id.tv_right5, t?.buildingName)
        holder?.setText(R.id.tv_right6, t?.name)
    }
}
