/*
 * Fills household Member rows with name, sex, phone, ID card and relation in tv_right1 to
 * tv_right5.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.Member

class MemberAdapter(context: Context, layoutId: Int, list: MutableList<Member>?) : CommonAdapter<Member>(context, layoutId, list) {
    override fun convert(holder: ViewHolder?, t: Member?, position: Int) {
        holder?.setText(R.id.tv_right1, t?.populationName)
        holder?.setText(R.id.tv_right2, t?.sexDict)
        holder?.setText(R.id.tv_right3, t?.populationPhone)
        holder?.setText(R.id.tv_right4, t?.idCard)
        holder?.setText(R.id.tv_right5, t?.relationTypeDict)
        // tv_band is visible only when relationTypeDict is null, which includes a null item, and
        // is hidden once a relation is set.
        holder?.setVisible(R.id.tv_band, t?.relationTypeDict==null)
    }
}
