/*
 * Binds each AreaListBean to a list row by writing two labelled text fields into tv1 and tv2: the
 * community name and the type dictionary value.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.AreaListBean

class AreaListAdapter(context: Context, res: Int, list: List<AreaListBean>) :
    CommonAdapter<AreaListBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: AreaListBean?, position: Int) {
        holder?.setText(R.id.tv1, "区域：${t?.communityName}")
        holder?.setText(R.id.tv2, "属性：${t?.typeDict}")
    }

}
