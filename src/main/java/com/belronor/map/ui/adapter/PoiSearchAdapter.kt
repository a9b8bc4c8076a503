/*
 * Fills each row of a location search list from a PositionItem, showing its POI name, a
 * description line and a selection tick.
 */
package com.belronor.map.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.map.R
import com.belronor.map.bean.PositionItem

class PoiSearchAdapter(context: Context, res: Int, list: MutableList<PositionItem>) :
    CommonAdapter<PositionItem>(context, res, list) {


    override fun convert(holder: ViewHolder, item: PositionItem, position: Int) {
        holder.setText(R.id.tv_location_name, item.poiName)
        // The user's own location shows just its address, while other results join province, city
        // and address with no separator between them.
        holder.setText(
            R.id.tv_location_name_dec,
            if (item.isMyLocation)
                item.address
            else
                item.provinceName + item.cityName + item.address
        )
        // The tick is visible only on the item whose isSelect flag is set.
        holder.setVisible(R.id.iv_position_select, item.isSelect)
    }
}
