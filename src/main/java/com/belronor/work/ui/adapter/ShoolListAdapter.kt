/*
 * Lists schools, one SchoolBean per row, putting name, address, principal and phone into four text
 * views, each after a fixed Chinese label.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.SchoolBean

class ShoolListAdapter(context : Context ,res:Int, list: List<SchoolBean>) :
    CommonAdapter<SchoolBean ?>(context,  res, list) {
    override fun convert(holder: ViewHolder?, t: SchoolBean?, position: Int) {
        // String concatenation turns a null item or field into the text null, so a missing address
        // shows as 学校地址：null.
        holder?.setText(R.id.tv1, "学校名称："+t?.name)
        holder?.setText(R.id.tv2, "学校地址："+t?.address)
        holder?.setText(R.id.tv3, "学校校长："+t?.principal)
        holder?.setText(R.id.tv4, "联系方式："+t?.phone)
    }
}
