/*
 * Lets the user search a paged list of addresses and pick one. Typing in the search box is
 * debounced into a request through WorkViewModel.gridPeople that carries a building-name filter
 * and a page number. The results are read from gridHouseLiveData: page 1 replaces the list and
 * later pages are appended. Refresh asks for page 1, and load-more asks for the page after the
 * last one that returned data. A tapped row's HouseBean is posted on the "key_search_people"
 * LiveEventBus channel and the screen closes.
 */
package com.belronor.work.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.HouseBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.databinding.AcSearchPersonBinding
import com.belronor.work.ui.adapter.SearchPersonAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class SearchPersonAc : BaseActivity<AcSearchPersonBinding>() {


    private val workViewModel: WorkViewModel by viewModel()
    /**
     * The adapter is handed this same list, so it is changed in place and the adapter is then
     * notified.
     */
    val mList = mutableListOf<HouseBean>()
    /**
     * This is the page of the latest request. The observer checks it to decide whether to clear or
     * append, so it is always assigned before setHttp.
     */
    var current = 1
    /**
     * This is the last page that returned non-null data. Load-more continues from here, so a
     * failed page is requested again. For example, if this is 1 and page 2 fails, the next
     * load-more asks for page 2 once more.
     */
    private var loadedPage = 0
    /**
     * This is null until the first debounced edit, so the opening request has no building-name
     * filter.
     */
    private var queryBuildingName: String? = null

    private var runnable: Runnable? = null
    private val handler = Handler()

    var searchPersonAdapter = SearchPersonAdapter(
        AppHelper.mContext,
        R.layout.adapter_search_people,
        mList
    )

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.run {
            toolbar.setTitleName("选择地址")
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    // Loading ends right after the request is sent, and the rows only update once
                    // the observer receives data.
                    smartRefreshLayout.finishLoadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }

            })
            recyclerview.layoutManager = LinearLayoutManager(this@SearchPersonAc)
            recyclerview.adapter = searchPersonAdapter
        }
        // This is the first load: page 1, unfiltered.
        setHttp()
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Debounce: only query once typing has paused
                if (runnable != null) {
                    handler.removeCallbacks(runnable!!)
                }
                runnable = Runnable {
                    queryBuildingName = s?.toString()
                    // A changed filter restarts paging at 1, which makes the observer clear the
                    // old rows.
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 1200)
            }

        })
    }

    override fun registerEvent() {
        super.registerEvent()
        searchPersonAdapter.setOnItemClickListener({
            // The position given by the click indexes mList, the list that backs the adapter.
            LiveEventBus.get<HouseBean>("key_search_people").post(mList[it])
            finish()

        })
    }


    private fun setHttp() {
        showLoading()
        val map = HashMap<String, String>()
        queryBuildingName?.let {
            // The filter is sent only once a search has been typed.
            map.put("queryBuildingName", it)
        }
        map.put("current", current.toString())
        workViewModel.gridPeople(map)
    }


    override fun getLayoutId(): Int {
        return R.layout.ac_search_person
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.gridHouseLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<HouseBean>?>(mBinding?.smartRefreshLayout) {
            override fun onDataChange(data: BaseListDataBean<HouseBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    // The page is only treated as loaded when data arrived.
                    loadedPage = current
                }
                if (current == 1) {
                    mList.clear()
                }
                // Null records add nothing; a first page is still cleared on screen.
                data?.records?.let {
                    mList.addAll(it)
                }
                searchPersonAdapter.notifyDataSetChanged()
            }

            override fun onReload(v: View?) {

            }

        })
    }

    override fun onDestroy() {
        // This removes the pending debounced search, so no request is sent after the activity is
        // destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
