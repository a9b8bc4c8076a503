/*
 * Binds PlaceBean venues to rows: township, venue type, name, person in charge and that person's
 * phone, labelled in tv1 to tv5.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.PlaceBean

class PlaceListAdapter(context: Context, res: Int, list: MutableList<PlaceBean>) : CommonAdapter<PlaceBean>(context, res, list) {
    override fun convert(holder: ViewHolder?, t: PlaceBean?, position: Int) {
        holder?.setText(R.id.tv1,"乡镇："+t?.townshipName)
        holder?.setText(R.id.tv2,"场所类型："+t?.typeDict)
        holder?.setText(R.id.tv3,"场所名称："+t?.name)
        holder?.setText(R.id.tv4,"场所负责人："+t?.person)
        // personPhone belongs to the person in charge shown above; like every field here, a null
        // value prints as "null".
        holder?.setText(R.id.tv5,"联系电话："+t?.personPhone)
    }
}
