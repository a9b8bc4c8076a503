/*
 * Activity that shows a paged, searchable event list. Pull-to-refresh, a new intent and a search
 * edit each reset the page counter `current` to 1, and load-more advances it. Each then calls
 * setHttp, which sends the current search text and page to workViewModel.areaList. Search edits
 * are delayed 800 ms through handler and runnable, and any pending search is cancelled in
 * onDestroy.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.EventBean
import com.belronor.work.databinding.AcEventListBinding
import com.belronor.work.ui.adapter.EventListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventListAc : BaseActivity<AcEventListBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    private val mList: MutableList<EventBean> = ArrayList()
    private var queryName: String? = null
    /**
     * Page number starting at 1; setHttp reads it at call time, so change it before calling.
     */
    private var current = 1

    /** 搜索的延迟任务  */
    private var runnable: Runnable? = null

    /** 搜索的 handler  */
    private val handler = Handler()
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("事件列表")
        mBinding?.tvSearchName?.hint = "请输入事件标题"

        mBinding?.run {
            // First request: page 1, with no queryName set yet.
            setHttp()
            //下拉刷新，上拉加载监听
            smartRefreshLayout.setOnRefreshLoadMoreListener(
                object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        current = 1
                        setHttp()
                        // Refresh ends as soon as the request is sent, not when its result
                        // arrives.
                        smartRefreshLayout.finishRefresh()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        current++
                        setHttp()
                        smartRefreshLayout.finishLoadMore()
                    }

                })
            recyclerview.layoutManager = LinearLayoutManager(this@EventListAc)
            recyclerview.adapter = eventListAdapter
        }

        eventListAdapter.setOnItemClickListener { position ->
            val bean = mList[position]
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 重新刷新列表
        intent?.run {
            current = 1
            setHttp()
        }
    }

    override fun initData() {
        super.initData()
        //搜索事件
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Dropping the pending search means only the last edit inside 800 ms sends a
                // request, e.g. three letters typed 300 ms apart give one request 800 ms after the
                // third.
                if (runnable != null) {
                    handler.removeCallbacks(runnable!!)
                }
                runnable = Runnable {
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800)

            }

        })
    }
    /**
     * Property initialisers run at construction, before initView, so the adapter exists when it is
     * attached; it shares the mList reference.
     */
    private val eventListAdapter = EventListAdapter(AppHelper.mContext, R.layout.adapter_event, mList)
    private fun setHttp() {
        val params: MutableMap<String, String> = HashMap()
        // queryName is left out until the first search edit sets it.
        queryName?.run {
            params["queryName"] = this
        }
        params["current"] = current.toString()
        workViewModel.areaList(params)
    }

    override fun onDestroy() {
        // Stops a pending search from running after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_event_list
    }
}
