/*
 * Shows a two-pane category screen from a JSON list of AuthBean passed in the intent. The left
 * pane lists the top-level entries, and the right pane shows the selected entry's children in a
 * three-column grid. Selection is kept in each entry's state flag. Tapping a left entry clears
 * every flag, marks the tapped one, refills rightList and refreshes the right adapter. Tapping a
 * grid item opens its h5Url through ARouter's web route, or else passes its pageId to
 * AppIntentIdUtil.getId.
 */
package com.belronor.gove.ui.activity

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.AppHelper
import com.belronor.common.widget.GridSpacingItemDecoration
import com.belronor.gove.R
import com.belronor.gove.bean.AuthBean
import com.belronor.gove.databinding.ActivityGoveBinding
import com.belronor.gove.ui.adapter.GoveLeftAdapter
import com.belronor.gove.ui.adapter.GoveRightAdapter
import com.belronor.gove.util.AppIntentIdUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GoveClassifyAc : BaseActivity<ActivityGoveBinding>() {

    /**
     * Holds the children of the selected left entry. It is cleared and refilled, never reassigned,
     * so the object handed to GoveRightAdapter is the one that changes.
     */
    private val rightList = mutableListOf<AuthBean>()
    private var goveRightAdapter: GoveRightAdapter? = null

    override fun getLayoutId() = R.layout.activity_gove

    override fun initView(savedInstanceState: Bundle?) {
        val mList = intent.getStringExtra("mList")
        // -1 means no position was supplied, so the first entry is selected below. A position
        // outside the list's range throws at list[position].
        val position = intent.getIntExtra("position", -1) // 默认值为-1

        val typeToken = object : TypeToken<List<AuthBean>>() {}

        val list: MutableList<AuthBean> = Gson().fromJson(mList, typeToken.type)
        // 左
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(AppHelper.mContext)
        // Preselects one entry before the adapter is built. For example, position 2 marks list[2],
        // and -1 marks list[0]. An empty list marks nothing.
        if (list.isNotEmpty()) {
            if (position != -1){
                list[position].state = true
            }else{
                list[0].state = true
            }

        }
        val adapter = GoveLeftAdapter(this, R.layout.adapter_left_gove, list)
        mBinding?.recyclerView?.adapter = adapter

        // Seeds the right pane from the same entry chosen above. An entry whose children are null
        // leaves the grid empty.
        if (list.isNotEmpty()) {

            if (position != -1){
                list[position].children?.let { rightList.addAll(it) }
            }else{
                list[0].children?.let { rightList.addAll(it) }
            }

        }
        // i indexes into list. The whole left pane is redrawn so that the old highlight clears.
        adapter.setOnItemClickListener { i ->
            for (listBean3 in list) {
                listBean3.state = false
            }
            list[i].state = true
            adapter.notifyDataSetChanged()

            // Only a tapped entry with non-null children replaces the grid contents.
            list[i].children?.let {
                rightList.clear()
                rightList.addAll(it)
                goveRightAdapter?.notifyDataSetChanged()
            }
        }

        // 右
        goveRightAdapter =
            GoveRightAdapter(this, R.layout.adapter_right_gove, rightList)
        mBinding?.recyclerViewClass?.layoutManager = GridLayoutManager(AppHelper.mContext, 3)
        mBinding?.recyclerViewClass?.addItemDecoration(GridSpacingItemDecoration(3, 10, false))
        mBinding?.recyclerViewClass?.adapter = goveRightAdapter
        // A non-null h5Url takes precedence, and pageId is used only when h5Url is null. An item
        // with neither does nothing.
        goveRightAdapter?.setOnItemClickListener { i ->
            val h5Url = rightList[i].h5Url
            if (h5Url != null) {
                ARouter.getInstance()
                    .build("/module_web/WebAc")
                    .withString("key_webview_path", h5Url)
                    .navigation()
            } else {
                rightList[i].pageId?.let { AppIntentIdUtil.getId(it) }
            }
        }
    }
}
