/*
 * Lists teachers, one TeacherBean per row, writing name, sexDict, phone and school name after
 * fixed Chinese labels into four text views.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R
import com.belronor.work.bean.TeacherBean

class TeacherListAdapter(context : Context ,res:Int, list: List<TeacherBean>) :
    CommonAdapter<TeacherBean ?>(context,  res, list) {
    override fun convert(holder: ViewHolder?, t: TeacherBean?, position: Int) {
        // Each value is concatenated after its label, so a null item or field shows the text null.
        holder?.setText(R.id.tv1, "姓名："+t?.name)
        holder?.setText(R.id.tv2, "性别："+t?.sexDict)
        holder?.setText(R.id.tv3, "联系电话："+t?.phone)
        holder?.setText(R.id.tv4, "所在学校："+t?.schoolName)
    }
}
