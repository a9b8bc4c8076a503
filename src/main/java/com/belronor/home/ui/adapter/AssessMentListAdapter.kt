/*
 * Binds each assessment entry to a row that shows its key as a name above a nested vertical list
 * of its values, and builds that nested list again on every bind. Taps on a nested value's name go
 * to the single listener in itemClick, which setOnItemClick or direct assignment sets. With no
 * listener set, those taps do nothing.
 */
package com.belronor.home.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.AppHelper
import com.belronor.home.R
import com.belronor.home.bean.AssessmentBean
import com.belronor.home.bean.Value

class AssessMentListAdapter(context: Context, res: Int, list: MutableList<AssessmentBean>) :
    CommonAdapter<AssessmentBean>(context, res, list) {

    /**
     * Every nested adapter reads this field when a tap happens, not when it binds, so a listener
     * set after binding still receives clicks.
     */
    var itemClick: onItemClick? = null

    override fun convert(holder: ViewHolder?, t: AssessmentBean?, position: Int) {
        holder?.setText(R.id.tv_name, t?.key)
        val adapter = holder?.getView<RecyclerView>(R.id.item_recyclerview)
        // A new layout manager is assigned on every bind and replaces the one the recycled view
        // held.
        adapter?.layoutManager = LinearLayoutManager(AppHelper.mContext)
        adapter?.adapter = createAdapter(t?.value)
        // Tapping the name makes the nested list visible. Each bind hides it again first.
        holder?.setVisible(R.id.item_recyclerview, false)
        holder?.setOnClickListener(R.id.tv_name) {
            holder.setVisible(R.id.item_recyclerview, true)
        }

    }

    // 每次根据list创建一个adapter来实现更新item下的recyclerview数据
    private fun createAdapter(list: List<Value>?): CommonAdapter<Value> {
        // The anonymous adapter is a member-scoped object, so its click lambda reaches the outer
        // itemClick through the enclosing adapter instance.
        return object : CommonAdapter<Value>(
            AppHelper.mContext,
            R.layout.adapter_assess_two,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: Value?, position: Int) {
                holder?.setText(R.id.tv_name, t?.name)
                holder?.setOnClickListener(R.id.tv_name) {
                    // A null value is passed to the listener unchanged.
                    itemClick?.onClick(t)
                }
            }
        }
    }

    fun setOnItemClick(itemClick: onItemClick?) {
        this.itemClick = itemClick
    }

    interface onItemClick {
        fun onClick(t: Value?)
    }
}
