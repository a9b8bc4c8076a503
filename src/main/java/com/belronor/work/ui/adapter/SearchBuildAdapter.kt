/*
 * Shows HouseBean search results as unlabelled township, community and grid names in tv_right1 to
 * tv_right3, the same three fields SearchHouseAdapter puts first, without the house name and
 * types.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.bean.HouseBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R

class SearchBuildAdapter(
    context: Context, layoutId:Int, list: MutableList<HouseBean>?
) : CommonAdapter<HouseBean>(context,layoutId,list) {

    override fun convert(holder: ViewHolder?, t: HouseBean?, position: Int) {
        holder?.setText(R.id.tv_right1,t?.townshipName)
        holder?.setText(R.id.tv_right2,t?.communityName)
        holder?.setText(R.id.tv_right3,t?.gridName)
    }
}
