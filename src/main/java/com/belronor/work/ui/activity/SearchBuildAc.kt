/*
 * Lets the user pick a house entry from a paged list filtered by township name, and hands the
 * choice back over LiveEventBus. The first display, refresh, load-more and the debounced text
 * search call setHttp, which sends queryTownshipName and the page to WorkViewModel.gridBuild. The
 * observer of gridHouseLiveData clears mList for page 1, appends other pages and refreshes the
 * adapter. The field current tracks the page requested, and loadedPage tracks the last page that
 * got non-null data. Selecting a row posts it under "key_search_build" and closes the activity.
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
import com.belronor.work.ui.adapter.SearchBuildAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchBuildAc : BaseActivity<AcSearchPersonBinding>() {

    private var handler = Handler()
    private var runnable: Runnable? = null
    private var queryName: String? = null
    val mList = mutableListOf<HouseBean>()
    /**
     * Shares mList with the observer, which changes the list in place and then calls
     * notifyDataSetChanged.
     */
    var searchBuildAdapter = SearchBuildAdapter(AppHelper.mContext, R.layout.adapter_search_build, mList)
    private val workViewModel by viewModel<WorkViewModel>()

    var current = 1
    /**
     * Load-more requests loadedPage + 1, so a null reply leaves the next load-more on the same
     * page; for example, after page 2 loads and page 3 returns null, the next load-more asks for
     * page 3 again.
     */
    private var loadedPage = 0
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.let { bind ->

            bind.toolbar.setTitleName("选择地区")
            bind.tvSearchName.setHint("请输入乡镇名称")
            bind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    bind.smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    bind.smartRefreshLayout.finishLoadMore()
                }
            })
            bind.recyclerview.layoutManager = LinearLayoutManager(this)
            bind.recyclerview.adapter = searchBuildAdapter
        }

        // Loads page 1 without a township filter, because queryName is still null at this point.
        setHttp()
    }

    override fun registerEvent() {
        super.registerEvent()
        searchBuildAdapter.setOnItemClickListener {
            // The chosen HouseBean goes to whatever observes the "key_search_build" channel, and
            // finish() then closes this picker.
            LiveEventBus.get<HouseBean>("key_search_build").post(mList[it])
            finish()
        }
    }

    private fun setHttp() {
        val map = mutableMapOf<String, String>()
        // The filter key here is queryTownshipName; the parameter is left out until the first
        // debounced search sets queryName.
        queryName?.let { map["queryTownshipName"] = it }
        map["current"] = current.toString()
        workViewModel.gridBuild(map)
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Debounce: only query once typing has paused
                if (runnable != null) handler.removeCallbacks(runnable!!)
                // The text is read when the runnable runs, after 1200 ms with no further edit, and
                // the search restarts from page 1.
                runnable = Runnable {
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 1200)

            }
        })

    }

    override fun getLayoutId() = R.layout.ac_search_person

    override fun onDestroy() {
        // Cancels a pending search so no request starts after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.gridHouseLiveData.observe(this, object : IStateObserver<BaseListDataBean<HouseBean>?>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View) {

            }

            override fun onDataChange(data: BaseListDataBean<HouseBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    loadedPage = current
                }
                // The list is cleared for page 1 whether or not data arrived, so a null reply to a
                // refresh leaves the list empty.
                if (current == 1) mList.clear()
                data?.let {
                    data.records?.let {
                        mList.addAll(it)
                    }
                }
                searchBuildAdapter.notifyDataSetChanged()
            }
        })
    }
}
