/*
 * Binds each DictionaryBean in the list to one row of the given layout by writing its name into
 * tv_name; when no holder is passed nothing is bound, and a null item passes null text.
 */
package com.belronor.common.adapter

import android.content.Context
import com.belronor.common.R
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder

class BottomSelectAdapter(context: Context, res: Int, list: MutableList<DictionaryBean>) :
    CommonAdapter<DictionaryBean>(context,res, list) {
    override fun convert(holder: ViewHolder?, t: DictionaryBean?, position: Int) {
      if(holder!=null){
            holder.setText(
                R.id.tv_name,t?.name
            )
        }

    }


}
