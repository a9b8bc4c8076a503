/*
 * Fills one four-field row for each PeopleCollectBean. The name, sex, a reason text and the phone
 * number go, each behind a Chinese label, to the top-left, top-right, centre-left and bottom-left
 * views.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.PeopleCollectBean

class BlackHouseListAdapter(context: Context, res: Int, list: List<PeopleCollectBean>) :
    CommonAdapter<PeopleCollectBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: PeopleCollectBean?, position: Int) {
        holder?.setText(R.id.tv_left_top, "姓名：${t?.populationName}")
        holder?.setText(R.id.tv_right_top, "性别：：${t?.sexDict}")
        holder?.setText(R.id.tv_left_center, "黑户原因：${t?.noHukouReason}")
        holder?.setText(R.id.tv_left_bottom, "联系方式：${t?.phoneNumber}")

    }
}
