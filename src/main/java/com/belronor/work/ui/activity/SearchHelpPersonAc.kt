/*
 * Shows a paged, name-searchable list of people to pick from. Tapping a row opens HelpAc with that
 * row as the "HelpBean" extra and closes this screen. Pull-to-refresh and load-more set the page
 * and call setHttp, which sends the page and an optional populationName to
 * WorkViewModel.toHelpList. Typing waits 800 ms before it starts a new search from page 1.
 * helpSearchLiveData delivers each page to the observer, which clears mList on page 1, appends
 * later pages and records loadedPage.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.HelpBean
import com.belronor.work.databinding.AcSearchPeopleBinding
import com.belronor.work.ui.adapter.SearchPersonHelpAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchHelpPersonAc : BaseActivity<AcSearchPeopleBinding>() {
    private val workViewModel: WorkViewModel by viewModel()

    private val mList = ArrayList<HelpBean>()
    private var current = 1
    /**
     * Only non-null responses advance this. onLoadMore requests loadedPage + 1, so a page whose
     * response was null is requested again on the next load-more.
     */
    private var loadedPage = 0

    /**
     * The adapter holds mList itself, so changing mList and calling notifyDataSetChanged redraws
     * the rows.
     */
    private var searchPersonAdapter = SearchPersonHelpAdapter(
        AppHelper.mContext,
        R.layout.adapter_search_help_people,
        mList
    )

    private var handler = Handler()

    // 延时执行的查询任务
    private var runnable: Runnable? = null

    /**
     * Null until the first delayed search runs, so the initial request carries only the page
     * number.
     */
    private var populationName: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            toolbar.setTitleName("选择被帮人")
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // With pages 1 to 3 loaded, this asks for page 4.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@SearchHelpPersonAc)
            recyclerview.adapter = searchPersonAdapter
        }
        setHttp()
    }

    override fun initData() {
        super.initData()
        mBinding?.apply {
            tvSearchName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // 输入框的文本变化之后，取消之前尚未执行的查询，只保留最后一次，延时0.8秒后再查询

                    if (runnable != null) {
                      // Each edit cancels the task that is still waiting, so three letters typed
                      // less than 0.8 s apart produce one request, 0.8 s after the last letter.
                      handler.removeCallbacks(runnable!!)
                    }
                    runnable = Runnable {
                        populationName = s?.toString()
                        // Reset to page 1 so the observer replaces the old results instead of
                        // appending to them.
                        current = 1
                        setHttp()
                    }
                    handler.postDelayed(runnable!!, 800)

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        searchPersonAdapter.setOnItemClickListener { position ->
            startActivity(Intent(this, HelpAc::class.java).apply {
                // The whole row object at the tapped position is passed as the extra, so HelpBean
                // must be a type putExtra accepts.
                putExtra("HelpBean", mList[position])
            })
            finish()
        }
    }

    private fun setHttp() {
        //网络请求
        showLoading()
        val map = HashMap<String, String>()
        map["current"] = current.toString()
        populationName?.let {
            map["populationName"] = it
        }
        showLoading()
        // Nothing is returned here; the page arrives later through helpSearchLiveData, which
        // registerObserve observes.
        workViewModel.toHelpList(map)
    }


    override fun getLayoutId(): Int = R.layout.ac_search_people

    override fun onDestroy() {
        // Removes a still-pending search so it cannot fire after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun registerObserve() {
        super.registerObserve()
        // Unlike the family search, this observer is given no refresh layout.
        workViewModel.helpSearchLiveData.observe(this, object : IStateObserver<BaseListDataBean<HelpBean>>(null) {
            override fun onDataChange(data: BaseListDataBean<HelpBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    loadedPage = current
                }
                // Page 1 replaces the rows already shown, and any later page is appended below
                // them.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let {
                    mList.addAll(it)
                }
                searchPersonAdapter.notifyDataSetChanged()
            }

            override fun onReload(v: View) {

            }
        })

    }
}
