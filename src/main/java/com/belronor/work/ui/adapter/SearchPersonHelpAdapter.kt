/*
 * Binds one HelpBean per row of a person search list into six text views: population name,
 * sexDict, idCardRaceDict, house name, ID card number and phone number.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.HelpBean

class SearchPersonHelpAdapter(context: Context, layoutId: Int, list: List<HelpBean>?)
    : CommonAdapter<HelpBean?>(context, layoutId, list) {
    /**
     * Values are set as they are, with no labels or formatting, and a null holder skips every
     * call.
     */
    override fun convert(holder: ViewHolder?, t: HelpBean?, position: Int) {
        holder?.setText(R.id.tv_right1, t?.populationName)
        holder?.setText(R.id.tv_right2, t?.sexDict)
        holder?.setText(R.id.tv_right3, t?.idCardRaceDict)
        holder?.setText(R.id.tv_right4, t?.houseName)
        holder?.setText(R.id.tv_right5, t?.idCard)
        holder?.setText(R.id.tv_right6, t?.phoneNumber)

    }


}
