/*
 * Shows a popup that lets the user drill down through building-type dictionary levels and returns
 * the chosen path. Each tap in the lower list records the item's state in map, appends its name,
 * echoes the item into the upper selected list, and then either loads the next level from
 * DictionDateManger or ends the selection. The confirm button passes name and map to the OnClick
 * listener only once isSubmit is set, then dismisses.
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
import com.belronor.common.adapter.BottomSelectAdapter
import com.belronor.common.adapter.HeaderSelectAdapter
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 *完成单选弹框
 */
class BuildPop(mContext: Context?, list: List<DictionaryBean>?) : BasePopupWindow(mContext) {
    /**
     * Backing list shared with bottomSelectAdapter; it is cleared and refilled in place, so the
     * adapter keeps seeing the same object.
     */
    private val botList: MutableList<DictionaryBean> = ArrayList()
    /**
     * Gates the confirm button. It is set when the drill-down ends, either through a tap on an
     * item other than the first or on reaching a level with no entries.
     */
    private var isSubmit: Boolean = false
    private var mList: List<DictionaryBean>? = null

    /**
     * 已选集合
     */
    private val headerSelectList: MutableList<DictionaryBean> = ArrayList()

    /**
     * 备注
     */
    private var remarks = "-1"

    /**
     * 获取字典
     */
    private val dictionaryMap: Map<String, List<DictionaryBean>> =
        DictionDateManger.getDictionBeanMap()

    private var onClick: OnClick? = null

    /**
     * At most one of type2, type3 and type4 is true. It marks which dictionary level the next
     * first-position tap loads, and all three are false after the third such tap.
     */
    private var type2 = true
    private var type3 = false
    private var type4 = false
    /**
     * Key type holds the state of the latest tap; type2, type3 and type4 hold the states from the
     * second, third and fourth first-position taps.
     */
    private var map: MutableMap<String, Any> = HashMap()
    private var name: String = ""
    private val bottomSelectAdapter: BottomSelectAdapter
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<View>(R.id.tv_cancle).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_sure).setOnClickListener {
            if (!isSubmit) {
                ToastUtil.show("请选择下一级")
            } else {
                if (onClick != null) {
                    onClick?.success(name, map)
                }
                dismiss()
            }

        }
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.interpolator(OvershootInterpolator(1.5f))).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.interpolator(OvershootInterpolator(-5.5f)))
            .toDismiss()
    }

    fun setOnClick(onClick: OnClick) {
        this.onClick = onClick
    }

    interface OnClick {
        fun success(name: String, map: Map<String, Any?>)
    }

    /**
     * Runs after the property initializers above, so botList and dictionaryMap already exist; list
     * must be non-null or the !! throws.
     */
    init {
        setClipChildren(false)
        setContentView(R.layout.pop_link_select)
        botList.addAll(list!!)
        val empty_text = findViewById<TextView>(R.id.empty_text)
        val searchAdapter =
            HeaderSelectAdapter(AppHelper.mContext, R.layout.adapter_select_city, headerSelectList)
        val tag_cloud = findViewById<RecyclerView>(R.id.selected_recyclerview)
        tag_cloud.layoutManager = LinearLayoutManager(AppHelper.mContext)
        tag_cloud.adapter = searchAdapter
        bottomSelectAdapter = BottomSelectAdapter(
            AppHelper.mContext, R.layout.adapter_city, botList
        )
        val city_recyclerview = findViewById<RecyclerView>(
            R.id.city_recyclerview
        )
        city_recyclerview.layoutManager = LinearLayoutManager(AppHelper.mContext)
        city_recyclerview.adapter = bottomSelectAdapter

        // Worked path: three taps at index 0 load building_type_two, building_type_three and
        // building_type_four in turn. A fourth index-0 tap, or any tap at index 1 or higher,
        // finishes the selection.
        bottomSelectAdapter.setOnItemClickListener { position: Int ->
            map["type"] = botList[position].state!!
            name = name + botList[position].name + ","
            headerSelectList.add(botList[position])
            searchAdapter.notifyDataSetChanged()
            // Only a level's first item leads deeper. Any other item is final, so the listener
            // returns before the level flags change.
            if (position != 0) {
                isSubmit = true
                empty_text.visibility = View.VISIBLE
                city_recyclerview.visibility = View.GONE
                return@setOnItemClickListener
            }
            if (type4) {
                mList = dictionaryMap["building_type_four"]
                type4 = false
                map["type3"] = botList[position].state!!
            } else if (type3) {
                mList = dictionaryMap["building_type_three"]
                type3 = false
                type4 = true
                map["type2"] = botList[position].state!!
            } else if (type2) {
                mList = dictionaryMap["building_type_two"]
                type2 = false
                type3 = true
            } else {
                map["type4"] = botList[position].state!!
                // The trailing comma is stripped only on this branch, after the fourth level is
                // picked.
                name = name.removeSuffix(",")

                mList = null
                botList.clear()
                empty_text.visibility = View.VISIBLE
                city_recyclerview.visibility = View.GONE
            }
            // A missing or empty dictionary level also ends the drill-down, so the user can
            // confirm what has been chosen so far.
            if (mList != null && mList!!.size > 0) {
                botList.clear()
                botList.addAll(mList!!)
                /**
                 * 判断返回的值为空时true
                 */
                if (botList.isEmpty()) {
                    isSubmit = true
                    empty_text.visibility = View.VISIBLE
                    city_recyclerview.visibility = View.GONE
                } else {
                    empty_text.visibility = View.GONE
                    city_recyclerview.visibility = View.VISIBLE
                }
                bottomSelectAdapter.notifyDataSetChanged()
            } else {
                isSubmit = true
                empty_text.visibility = View.VISIBLE
                city_recyclerview.visibility = View.GONE
            }
        }
    }
}
