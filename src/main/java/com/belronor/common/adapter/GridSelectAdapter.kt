/*
 * Shows the value field of each GridAreaBean in the row's tv_name view, one row per list entry in
 * the layout passed to the constructor; a null item gives null text.
 */
package com.belronor.common.adapter

import android.content.Context
import com.belronor.common.R
import com.belronor.common.bean.GridAreaBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder

class GridSelectAdapter(context: Context, res: Int, list: MutableList<GridAreaBean>) : CommonAdapter<GridAreaBean>(context,res,list) {
    override fun convert(holder: ViewHolder?, t: GridAreaBean?, position: Int) {
        if(holder!=null){
            holder.setText(R.id.tv_name,t?.value)
        }
    }

}
