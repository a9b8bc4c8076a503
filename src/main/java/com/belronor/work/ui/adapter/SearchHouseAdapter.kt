/*
 * Shows HouseBean search results: location names, house name and type categories in tv_right1 to
 * tv_right6.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.bean.HouseBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R

class SearchHouseAdapter(context: Context, layoutId:Int, list: MutableList<HouseBean>?) : CommonAdapter<HouseBean>(context,layoutId,list) {
    override fun convert(holder: ViewHolder?, t: HouseBean?, position: Int) {
        holder?.setText(R.id.tv_right1,t?.townshipName)
        holder?.setText(R.id.tv_right2,t?.communityName)
        holder?.setText(R.id.tv_right3,t?.gridName)
        holder?.setText(R.id.tv_right4,t?.name)
        holder?.setText(R.id.tv_right5,t?.typeDict)
        // Joined as type2Dict, a comma, then type3Dict and type4Dict with no separator between
        // them; for example A, B and C give "A,BC", and a null part prints as "null".
        holder?.setText(R.id.tv_right6,t?.type2Dict+','+t?.type3Dict+t?.type4Dict)
    }
}
