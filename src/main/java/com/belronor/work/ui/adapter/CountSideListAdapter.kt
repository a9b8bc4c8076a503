/*
 * Writes three labelled fields of each CountrysideBean into tv1, tv2 and tv3: the community name,
 * the township name and the countryside name itself. The layout passed as res must contain these
 * ids.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.CountrysideBean

class CountSideListAdapter(context: Context, res: Int, list: List<CountrysideBean>) :
    CommonAdapter<CountrysideBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: CountrysideBean?, position: Int) {
        holder?.setText(R.id.tv1, "所属网格：${t?.communityName}")
        holder?.setText(R.id.tv2, "所属乡镇：${t?.townshipIdName}")
        holder?.setText(R.id.tv3, "农村名称：${t?.name}")

    }
}
