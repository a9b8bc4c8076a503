/*
 * Shows a centered four-field search form and, when tv_search is pressed, hands the filled-in
 * values to the registered ClickListener as a map. Empty fields are skipped, the fourth field goes
 * under the key name, and no label type is added, so a blank form produces an empty map. Each
 * press builds a fresh HashMap from the fields' current text.
 */
package com.belronor.common.dialog

import android.text.TextUtils
import android.widget.EditText

import androidx.appcompat.widget.AppCompatButton

import com.belronor.common.R

import java.util.HashMap

class SearchHouseDialog(
    dialogPosition: DialogPosition,
    canceledOnTouchOutside: Boolean
) :
    BaseDialogFragment(dialogPosition, canceledOnTouchOutside) {

    private var onClickListener: ClickListener? = null

    override val layoutId: Int get() {
        return R.layout.dialog_search_house
    }

    override val dialogStyleId: Int get() {
        return R.style.centerDialogStyle
    }

    override fun initView() {
        // view!! throws if the fragment has no view yet, so this depends on being called after the
        // layout is inflated.
        val tvSearch = view!!.findViewById<AppCompatButton>(R.id.tv_search)
        val tvOne = view!!.findViewById<EditText>(R.id.tv_right1)
        val tvTwo = view!!.findViewById<EditText>(R.id.tv_right2)
        val tvThree = view!!.findViewById<EditText>(R.id.tv_right3)
        val tvFour = view!!.findViewById<EditText>(R.id.tv_right4)

        tvSearch?.setOnClickListener {
            val map = HashMap<String, String>()
            // Example: township "A" and fourth field "B" typed, the others blank, gives
            // {queryTownshipName=A, name=B}.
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
                map["name"] = tvFour.text.toString()
            }

            // Skipped when no listener has been set, and this handler never dismisses the dialog
            // itself.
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
