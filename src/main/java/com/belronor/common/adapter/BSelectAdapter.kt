/*
 * Fills each row of the given layout with one XiaPaiBean from the list, showing only its name in
 * tv_name; a null item passes null text to setText.
 */
package com.belronor.common.adapter

import android.content.Context
import com.belronor.common.R
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.bean.XiaPaiBean

class BSelectAdapter(context: Context, res: Int, list: MutableList<XiaPaiBean>) :
    CommonAdapter<XiaPaiBean>(context, res, list) {
    override fun convert(holder: ViewHolder?, t: XiaPaiBean?, position: Int) {
      if(holder!=null){
            holder.setText(
                R.id.tv_name,t?.name
            )
        }
    }

}
