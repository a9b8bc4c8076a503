/*
 * Shows a centered six-field search form and, when tv_search is pressed, turns the non-empty
 * fields into a query map for the registered ClickListener. Each field has its own fixed key, from
 * queryTownshipName through queryName. No fixed entries are added, so an all-blank form passes an
 * empty map. The listener has to be set with setOnClickListener beforehand, or the press has no
 * visible effect.
 */
package com.belronor.common.dialog

import android.text.TextUtils
import android.widget.EditText

import androidx.appcompat.widget.AppCompatButton

import com.belronor.common.R

import java.util.HashMap

class SearchPersonDialog(
    dialogPosition: DialogPosition,
    canceledOnTouchOutside: Boolean
) :
    BaseDialogFragment(dialogPosition, canceledOnTouchOutside) {

    private var onClickListener: ClickListener? = null

    override val layoutId: Int get() {
        return R.layout.dialog_search_person
    }

    override val dialogStyleId: Int get() {
        return R.style.centerDialogStyle
    }

    /**
     * Every lookup uses view!!, which throws if the fragment's view has not been created yet.
     */
    override fun initView() {
        val tvSearch = view!!.findViewById<AppCompatButton>(R.id.tv_search)
        val tvOne = view!!.findViewById<EditText>(R.id.tv_right1)
        val tvTwo = view!!.findViewById<EditText>(R.id.tv_right2)
        val tvThree = view!!.findViewById<EditText>(R.id.tv_right3)
        val tvFour = view!!.findViewById<EditText>(R.id.tv_right4)
        val tvFive = view!!.findViewById<EditText>(R.id.tv_right5)
        val tvSix = view!!.findViewById<EditText>(R.id.tv_right6)
        tvSearch?.setOnClickListener {
            val map = HashMap<String, String>()
            // Only fields with non-zero-length text are added. Example: grid "G" and name "N"
            // typed gives {queryGridName=G, queryName=N}.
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
            if (!TextUtils.isEmpty(tvFive.text.toString())) {
                map["queryBuildingName"] = tvFive.text.toString()
            }
            if (!TextUtils.isEmpty(tvSix.text.toString())) {
                map["queryName"] = tvSix.text.toString()
            }
            // The map is built anew on each press, so a listener that keeps it is not affected by
            // later edits.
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
