/*
 * Lets the user drill down a tree of XiaPaiBean items one level at a time and confirm the leaf
 * they reach. Tapping an item records its id and name, appends its name to the header trail, and
 * then either replaces the lower list with the item's children or, for a leaf, hides that list and
 * shows empty_text. The confirm button only reports through OnClick.success once a leaf has been
 * reached, and shows a toast otherwise. Cancel just dismisses.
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
import com.belronor.common.adapter.BSelectAdapter
import com.belronor.common.adapter.XSelectAdapter
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ToastUtil
import com.belronor.work.bean.XiaPaiBean

import java.util.ArrayList

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * list is dereferenced with !!, so a null list throws during construction.
 */
class XiaPaiPop(mContext: Context?, list: MutableList<XiaPaiBean>?) :
    BasePopupWindow(mContext) {
    /**
     * Becomes true only when a tapped item has no children, and nothing in this class sets it back
     * to false.
     */
    private var isSubmit = false
    private var onClick //暴露出去的点击监听对象
        : OnClick? = null
    /**
     * Holds the level currently shown, and the bottom adapter reads this same list, so changes
     * here followed by a notify are what update the display.
     */
    private val botList = arrayListOf<XiaPaiBean>()
    /**
     * Names of every item tapped so far, in tap order, displayed in the header list.
     */
    private val headerSelectList = ArrayList<String>()
    /**
     * id2 and name start as -1 and "", but success is only reached after a tap has overwritten
     * both, because isSubmit is set in that same tap.
     */
    private var id2 = -1
    private var name = ""
    private val bottomSelectAdapter: BSelectAdapter

    init {
        setClipChildren(false)
        setContentView(R.layout.pop_link_select)
        botList.addAll(list!!)
        val add_selected = findViewById<TextView>(R.id.empty_text)
        //header部分
        val headerSelectAdapter = XSelectAdapter(
            AppHelper.mContext, R.layout.adapter_select_city, headerSelectList
        )
        val header_selected_recyclerView =
            findViewById<RecyclerView>(R.id.selected_recyclerview)
        header_selected_recyclerView.layoutManager =
            LinearLayoutManager(AppHelper.mContext)
        header_selected_recyclerView.adapter = headerSelectAdapter
        //bottom部分
        bottomSelectAdapter =
            BSelectAdapter(AppHelper.mContext, R.layout.adapter_city, botList)
        val bottom_recyclerView_city = findViewById<RecyclerView>(R.id.city_recyclerview)
        bottom_recyclerView_city.layoutManager = LinearLayoutManager(AppHelper.mContext)
        bottom_recyclerView_city.adapter = bottomSelectAdapter
        // Example: tapping "A" with children [B, C] makes the header ["A"] and the list [B, C];
        // then tapping leaf "C" makes the header ["A", "C"] and sets id2 and name to C's values.
        bottomSelectAdapter.setOnItemClickListener { position ->
            val children = botList[position].children
            // The tapped item's fields are read before botList is cleared, since clearing first
            // would leave position pointing past the end of the list.
            id2 = botList[position].id
            name = botList[position].name

            //添加已选的一级
            headerSelectList.add(botList[position].name)
            //刷新
            headerSelectAdapter.notifyDataSetChanged()
            // A null or empty children list counts as a leaf and ends the drill-down.
            if (children == null || children.isEmpty()) {
                isSubmit = true
                botList.clear()
                add_selected.visibility = View.VISIBLE
                bottom_recyclerView_city.visibility = View.GONE
            } else {
                //刷新下一级
                botList.clear()
                // children was captured before the clear, so this refills the list with the next
                // level rather than an empty one.
                botList.addAll(children)
                bottomSelectAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP.interpolator(OvershootInterpolator(1.5f))).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM.interpolator(OvershootInterpolator(-5.5f))).toDismiss()
    }

    /**
     * The confirm and cancel buttons are wired here, once the content view has been created.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<View>(R.id.tv_cancle).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_sure).setOnClickListener {
            // Returns early with a toast until a leaf has been tapped, so no partial selection is
            // ever reported.
            if(!isSubmit) return@setOnClickListener ToastUtil.show("请选择下一级")
            // Reports the last tapped leaf's name and id, then dismisses even when no listener is
            // set.
            onClick?.success(name,id2)
            dismiss()

        }
    }

    /**
     * 外部暴露接口方法
     * @param onClick
     */
    fun setOnClick(onClick: OnClick) {
        this.onClick = onClick
    }

    /**
     * 点击监听事件
     *
     */
    interface OnClick {
        fun success(name: String,id: Int)
    }

}
