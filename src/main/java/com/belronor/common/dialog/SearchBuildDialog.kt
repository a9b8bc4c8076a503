/*
 * Centered search dialog with three text fields. Pressing search turns the non-empty fields into a
 * query map and hands it to the registered ClickListener; nothing in this dialog closes it after a
 * search.
 */
package com.belronor.common.dialog

import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatButton

import com.belronor.common.R

import java.util.HashMap

class SearchBuildDialog(dialogPosition: BaseDialogFragment.DialogPosition, canceledOnTouchOutside: Boolean) :
    BaseDialogFragment(dialogPosition, canceledOnTouchOutside) {
    private var onClickListener: ClickListener? = null
    override val layoutId: Int
        protected get() = R.layout.dialog_search_build
    override val dialogStyleId: Int
        protected get() = R.style.centerDialogStyle

    override fun initView() {
        val searchTV = view.findViewById<AppCompatButton>(R.id.tv_search)
        val tv_right1 = view.findViewById<EditText>(R.id.tv_right1) //townShipName
        val tv_right2 = view.findViewById<EditText>(R.id.tv_right2) //communitySiteName
        val tv_right3 = view.findViewById<EditText>(R.id.tv_right3) //gridName
        // Because of the safe call, no search action is attached if the layout lacks the button.
        searchTV?.setOnClickListener { view ->
            onSearch(
                tv_right1,
                tv_right2,
                tv_right3,
                this@SearchBuildDialog,
                view
            )
        }
    }

    private fun onSearch(
        tv_right1: EditText,
        tv_right2: EditText,
        tv_right3: EditText,
        dialog: SearchBuildDialog,
        view: View
    ) {
        // A fresh map is built on each press and holds only the filled fields; e.g. with just the
        // second field filled the listener gets one entry, queryCommunityName, and with all fields
        // blank it gets an empty map that is still passed on.
        val map: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(tv_right1.text.toString())) {
            map["queryTownshipName"] = tv_right1.text.toString()
        }
        if (!TextUtils.isEmpty(tv_right2.text.toString())) {
            map["queryCommunityName"] = tv_right2.text.toString()
        }
        if (!TextUtils.isEmpty(tv_right3.text.toString())) {
            map["queryGridName"] = tv_right3.text.toString()
        }
        // With no listener set, the press builds the map and then drops it.
        if (dialog.onClickListener != null) {
            dialog.onClickListener!!.okClick(map)
        }
    }

    override fun initData() {}
    override fun initListener() {}
    fun setOnClickListener(onClickListener: ClickListener?) {
        this.onClickListener = onClickListener
    }

    /**
     * Receives the query map, whose keys appear only for fields that had text.
     */
    interface ClickListener {
        fun okClick(
            map: Map<String, String>
        )
    }
}
