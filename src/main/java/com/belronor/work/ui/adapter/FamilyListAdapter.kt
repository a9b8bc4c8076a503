/*
 * Binds each FamilyBean row with two labelled fields: the family name into tv1 and the leader's
 * name into tv2.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.FamilyBean

class FamilyListAdapter(context: Context, res: Int, list: List<FamilyBean>) :
    CommonAdapter<FamilyBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: FamilyBean?, position: Int) {
        holder?.setText(R.id.tv1, "家庭名称：${t?.name}")
        holder?.setText(R.id.tv2, "家庭负责人：${t?.leaderName}")

    }
}
