/*
 * Builds a two-level menu in which each row shows a module title and, if the module has children,
 * a three-column grid of WorkItemAdapter tiles. A tile tap maps its position to that child's id
 * and passes it to adapterItemClickListener; when none is set, taps do nothing.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.WorkFgBean

class WorkFgAdapter(context: Context, layoutId: Int, list: List<WorkFgBean>) :
    CommonAdapter<WorkFgBean>(context, layoutId, list) {

    override fun convert(holder: ViewHolder?, t: WorkFgBean?, position: Int) {
        holder?.setText(R.id.tv_title, t?.modelName)

        val recyclerView = holder?.getView<RecyclerView>(R.id.recyclerview_item)

        // The else branch has to hide the grid because a recycled holder may still show the grid
        // from an earlier row.
        if (t?.children != null) {
            recyclerView?.visibility = View.VISIBLE

            // A new layout manager and adapter replace whatever the recycled view held, on every
            // bind.
            recyclerView?.layoutManager = GridLayoutManager(AppHelper.mContext, 3)

            val gridAdapter = WorkItemAdapter(AppHelper.mContext, R.layout.adapter_item_work, t.children)

            recyclerView?.adapter = gridAdapter
            // The lambda captures this row's t, so tapping the third tile sends children[2].id.
            gridAdapter.setOnItemClickListener { position ->
                adapterItemClickListener?.onItemClick(t.children.get(position).id)
            }
        } else {
            recyclerView?.visibility = View.GONE
        }
    }

    var adapterItemClickListener: AdapterItemClickListener? = null

    fun setAdapterItemClickListener1(listener: AdapterItemClickListener?){
        this.adapterItemClickListener = listener
    }

    interface AdapterItemClickListener{
        fun onItemClick(id : Int?)
    }
}
