/*
 * Shows a popup that lets the user drill down through a tree of GridAreaBean nodes one level at a
 * time. The bottom list always holds the current level. Tapping an item adds its value to the
 * header list of chosen names, then either swaps in the item's children or, for a node without
 * children, ends the walk. Only after such a leaf is reached does the confirm button pass the last
 * tapped value and key to the registered OnClick and close the popup.
 */
package com.belronor.common.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belronor.common.R
import com.belronor.common.adapter.GridSelectAdapter
import com.belronor.common.adapter.XSelectAdapter
import com.belronor.common.bean.GridAreaBean
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ToastUtil

import java.util.ArrayList

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 弹框选择多级参数
 */
class GridAreaPop(mContext: Context?, list: List<GridAreaBean>?) : BasePopupWindow(mContext) {
    private var onClick: OnClick? = null
    private val bottomSelectAdapter: GridSelectAdapter
    private val botList: MutableList<GridAreaBean> = ArrayList()
    /**
     * Holds the chosen values, one per level tapped, and is shared with the header adapter; it
     * only grows, so the header shows the whole path taken.
     */
    private val headerSelectList: MutableList<String> = ArrayList()
    /**
     * Set to true only once a tapped node has no children, and never reset here; it gates the
     * confirm button.
     */
    private var isSubmit = false
    /**
     * Key and value of the most recently tapped node; they stay at their initial values until the
     * first tap.
     */
    private var id_2: Int = -1
    private var name: String = ""

    init {
        setClipChildren(false)
        setContentView(R.layout.pop_link_select)
        // The list must be non-null, since the !! throws otherwise; its items go into a separate
        // list, so swapping levels never alters the caller's list.
        botList.addAll(list!!)
        val empty_text = findViewById<TextView>(R.id.empty_text)
        val linkSelectAdapter = XSelectAdapter(
            AppHelper.mContext,
            R.layout.adapter_select_city,
            headerSelectList
        )
        val headerRecyclerview = findViewById<RecyclerView>(R.id.selected_recyclerview)
        headerRecyclerview.layoutManager = LinearLayoutManager(AppHelper.mContext)
        headerRecyclerview.adapter = linkSelectAdapter
        bottomSelectAdapter =
            GridSelectAdapter(AppHelper.mContext, R.layout.adapter_city, botList)
        val bottomRecyclerview = findViewById<RecyclerView>(R.id.city_recyclerview)
        bottomRecyclerview.layoutManager = LinearLayoutManager(AppHelper.mContext)
        bottomRecyclerview.adapter = bottomSelectAdapter
        // For example, tapping a node with three children records its value in the header and
        // replaces the bottom list with those three; tapping a node whose children are null or
        // empty hides the list and shows the empty text instead.
        bottomSelectAdapter.setOnItemClickListener { position ->
            // 一直往该items的子项点，如果点完之后它的子项为空，那么该项就是最后一列，否则打开更多子项
            val children: List<GridAreaBean>? = botList.get(position).children
            id_2 = botList.get(position).key
            name = botList.get(position).value
            headerSelectList.add(botList.get(position).value)
            linkSelectAdapter.notifyDataSetChanged()
            if (children != null && !children.isEmpty()) {
                botList.clear()
                botList.addAll(children)
                bottomSelectAdapter.notifyDataSetChanged()
            } else {
                // 这里没有子项
                isSubmit = true
                // The list is cleared and hidden, so no deeper level can be tapped after a leaf.
                botList.clear()
                empty_text.visibility = View.VISIBLE
                bottomRecyclerview.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<View>(R.id.tv_cancle).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_sure).setOnClickListener {
            // Pressing confirm before a leaf is reached only shows a toast and leaves the popup
            // open.
            if (isSubmit) {
                if (onClick != null) {
                    onClick!!.success(name,id_2)
                }
                dismiss()
            } else {
                ToastUtil.show("请选择下一级")
            }
        }
    }

    /**
     * Opening scales the popup from bottom to top with an overshoot interpolator; dismissing
     * scales it top to bottom.
     */
    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withScale(
            ScaleConfig.BOTTOM_TO_TOP.interpolator(
                OvershootInterpolator(1.5f)
            )
        ).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withScale(
            ScaleConfig.TOP_TO_BOTTOM.interpolator(
                OvershootInterpolator(-5.5f)
            )
        ).toDismiss()

    interface OnClick {
        fun success(name: String, id: Int)
    }

    fun setOnClick(onClick: OnClick) {
        this.onClick = onClick
    }
}
