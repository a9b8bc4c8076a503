/*
 * Fills family search rows with name, sex, phone, ID card and house name; tv_right5 is not set
 * here, so the binding leaves that view untouched.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.SearchFamilyBean

class SearchFamilyAdapter(context: Context, layoutId:Int, list: MutableList<SearchFamilyBean>?) : CommonAdapter<SearchFamilyBean>(context,layoutId,list) {
    override fun convert(holder: ViewHolder?, t: SearchFamilyBean?, position: Int) {
        holder?.setText(R.id.tv_right1,t?.populationName)
        holder?.setText(R.id.tv_right2,t?.sexDict)
        holder?.setText(R.id.tv_right3,t?.phoneNumber)
        holder?.setText(R.id.tv_right4,t?.idCard)
        holder?.setText(R.id.tv_right6,t?.houseName)
    }
}
