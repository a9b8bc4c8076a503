/*
 * Renders a BreedBean row as four labelled lines in tv1 through tv4, in this order: township name,
 * species type, count and year.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.BreedBean

class BreedListAdapter(context: Context, res: Int, list: List<BreedBean>) :
    CommonAdapter<BreedBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: BreedBean?, position: Int) {
        // Kotlin string templates turn a null field into the text "null", so a missing value shows
        // as the label followed by null.
        holder?.setText(R.id.tv1, "所属乡镇：${t?.townshipName}")
        holder?.setText(R.id.tv2, "养殖物种：${t?.typeDict}")
        holder?.setText(R.id.tv3, "物种数量：${t?.number}")
        holder?.setText(R.id.tv4, "年份：${t?.year}")

    }
}
