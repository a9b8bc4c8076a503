/*
 * Centered search dialog with seven text fields. Pressing search builds a query map from the
 * non-empty fields and passes it to the registered ClickListener. The first three fields use the
 * same keys as SearchBuildDialog, and the other four add region, building, house and name queries.
 * Nothing in this dialog closes it after a search.
 */
package com.belronor.common.dialog

import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatButton

import com.belronor.common.R

import java.util.HashMap

class SearchFamilyDialog(dialogPosition: BaseDialogFragment.DialogPosition, canceledOnTouchOutside: Boolean) :
    BaseDialogFragment(dialogPosition, canceledOnTouchOutside) {
    private var onClickListener: ClickListener? = null
    override val layoutId: Int
        protected get() = R.layout.dialog_search_family
    override val dialogStyleId: Int
        protected get() = R.style.centerDialogStyle

    override fun initView() {
        val search = view.findViewById<AppCompatButton>(R.id.tv_search)
        val tv_right1 = view.findViewById<EditText>(R.id.tv_right1) //townShipName
        val tv_right2 = view.findViewById<EditText>(R.id.tv_right2) //communitySiteName
        val tv_right3 = view.findViewById<EditText>(R.id.tv_right3) //gridName
        val tv_right4 = view.findViewById<EditText>(R.id.tv_right4) //regionName
        val tv_right5 = view.findViewById<EditText>(R.id.tv_right5) //buildingName
        val tv_right6 = view.findViewById<EditText>(R.id.tv_right6) //houseName
        val tv_right7 = view.findViewById<EditText>(R.id.tv_right7) //name
        // Because of the safe call, the search action is attached only if the button is found; the
        // fields themselves are looked up without such a guard.
        search?.setOnClickListener { view ->
            onSearch(
                tv_right1,
                tv_right2,
                tv_right3,
                tv_right4,
                tv_right5,
                tv_right6,
                tv_right7,
                this@SearchFamilyDialog,
                view
            )
        }
    }

    private fun onSearch(
        tv_right1: EditText,
        tv_right2: EditText,
        tv_right3: EditText,
        tv_right4: EditText,
        tv_right5: EditText,
        tv_right6: EditText,
        tv_right7: EditText,
        dialog: SearchFamilyDialog,
        view: View
    ) {
        // Each press starts from an empty map, so clearing a field removes its key from the next
        // query; e.g. filling only the fourth and seventh fields gives two entries,
        // queryRegionName and queryName.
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
        if (!TextUtils.isEmpty(tv_right4.text.toString())) {
            map["queryRegionName"] = tv_right4.text.toString()
        }
        if (!TextUtils.isEmpty(tv_right5.text.toString())) {
            map["queryBuildingName"] = tv_right5.text.toString()
        }
        if (!TextUtils.isEmpty(tv_right6.text.toString())) {
            map["queryHouseName"] = tv_right6.text.toString()
        }
        if (!TextUtils.isEmpty(tv_right7.text.toString())) {
            map["queryName"] = tv_right7.text.toString()
        }
        // Without a listener the map is built and then dropped; an all-blank form still reaches a
        // set listener as an empty map.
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
     * Receives the query map, whose keys appear only for fields that had text, so the listener can
     * treat a missing key as no filter on that field.
     */
    interface ClickListener {
        fun okClick(
            map: Map<String, String>
        )
    }
}
