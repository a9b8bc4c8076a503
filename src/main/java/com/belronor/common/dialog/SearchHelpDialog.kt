/*
 * Shows a centered search form whose four fields, when the tv_search button is pressed, are
 * gathered into a query map and passed to the registered ClickListener. Fields left empty are left
 * out of the map, and queryLabelType is always set to "1". The listener must be set through
 * setOnClickListener before the button is pressed, or the map is built and then discarded.
 */
package com.belronor.common.dialog

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.belronor.common.R

import java.util.HashMap

/**
 * 帮扶对象搜索
 */
class SearchHelpDialog(
    dialogPosition: DialogPosition,
    canceledOnTouchOutside: Boolean
) :
    BaseDialogFragment(dialogPosition, canceledOnTouchOutside) {

    /**
     * Stays null until setOnClickListener is called, and while null the search button does nothing
     * visible.
     */
    private var onClickListener: ClickListener? = null

    override val layoutId: Int get() {
        return R.layout.dialog_search_help
    }

    override val dialogStyleId: Int get() {
        return R.style.centerDialogStyle
    }

    override fun initView() {
        // view!! throws if initView runs before the fragment's view exists, so this relies on the
        // base class calling it after inflating layoutId.
        val tvSearch = view!!.findViewById<AppCompatButton>(R.id.tv_search)
        val tvOne = view!!.findViewById<EditText>(R.id.tv_right1)
        // tv_right2 is looked up as a plain TextView, unlike the EditText fields, so its value is
        // whatever text is currently displayed there.
        val tvTwo = view!!.findViewById<TextView>(R.id.tv_right2)
        val tvThree = view!!.findViewById<EditText>(R.id.tv_right3)
        val tvFour = view!!.findViewById<EditText>(R.id.tv_right4)

        tvSearch?.setOnClickListener {
            val map = HashMap<String, String>()
            // TextUtils.isEmpty only treats zero-length text as empty, so a field holding only
            // spaces is still sent.
            if (!TextUtils.isEmpty(tvOne.text.toString())) {
                map["queryTownshipName"] = tvOne.text.toString()
            }
            if (!TextUtils.isEmpty(tvTwo.text.toString())) {
                map["queryCommunityName"] = tvTwo.text.toString()
            }
            if (!TextUtils.isEmpty(tvThree.text.toString())) {
                map["queryGridName"] = tvThree.text.toString()
            }
            if (!TextUtils.isEmpty(tvFour.text.toString())) {
                map["queryRegionName"] = tvFour.text.toString()
            }
            // Added unconditionally, so a completely blank form still yields {queryLabelType=1}.
            map["queryLabelType"] = "1"

            onClickListener?.okClick(map)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * 对外提供点击事件
     */
    fun setOnClickListener(onClickListener: ClickListener?) {
        this.onClickListener = onClickListener

    }

    /**
     * 点击监听事件
     */
    interface ClickListener {
        fun okClick(map: Map<String, String>)
    }
}
