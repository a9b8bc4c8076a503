/*
 * Lists the same PeopleCollectBean records for people abroad, using a passport number in place of
 * the ID card line; name, sex and phone fill the other three views.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.PeopleCollectBean

class PeopleOverseasListAdapter(context: Context, res: Int, list: MutableList<PeopleCollectBean>) : CommonAdapter<PeopleCollectBean>(context, res, list) {
    override fun convert(holder: ViewHolder?, t: PeopleCollectBean?, position: Int) {
        holder?.setText(R.id.tv_left_top,"姓名："+t?.populationName)
        holder?.setText(R.id.tv_right_top,"性别：："+t?.sexDict)
        holder?.setText(R.id.tv_left_center,"护照号码："+t?.passportCardNo)
        // Unlike PeopleCollectListAdapter, a null phoneNumber here prints "null" rather than 无.
        holder?.setText(R.id.tv_left_bottom,"联系方式："+t?.phoneNumber)
    }
}
