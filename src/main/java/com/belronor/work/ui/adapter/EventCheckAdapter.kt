/*
 * Draws a selectable list of DictionaryBean entries: the name goes to tv1, and the bean's select
 * flag drives the selected state of iv_check.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.R

class EventCheckAdapter(
    context: Context,
    layoutId: Int,
    list: MutableList<DictionaryBean>?
) :
    CommonAdapter<DictionaryBean>(context, layoutId, list) {
    override fun convert(holder: ViewHolder?, t: DictionaryBean?, position: Int) {
        holder?.setText(R.id.tv1, t?.name)
        // A null flag or a null bean counts as unselected, so every bind sets the state
        // explicitly.
        holder?.getView<ImageView>(R.id.iv_check)?.isSelected = t?.select ?: false
    }
}
