/*
 * Shows a paged, searchable list of travel records. Text typed in the search box is debounced
 * through handler and runnable; once typing pauses, queryName is set, paging restarts at 1 and
 * setHttp fetches again with the keyword as eventTitle. Responses on travelLiveData fill mList for
 * the adapter, and loadedPage keeps load-more tied to the last page that arrived with data.
 * onDestroy drops any pending search so none runs after the screen is gone.
 */
package com.belronor.home.ui.activity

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
import com.belronor.home.R
import com.belronor.home.bean.TravelBean
import com.belronor.home.databinding.AcTravelListBinding
import com.belronor.home.ui.adapter.TravelListAdapter
import com.belronor.home.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelListAc : BaseActivity<AcTravelListBinding>() {
    private val homeViewModel: HomeViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.ac_travel_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("特色旅游")
        mBinding?.tvSearchName?.setHint("请输入关键词")
        mBinding?.run {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page requested follows the last page that loaded, so a failed load
                    // is requested again.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@TravelListAc)
            recyclerview.adapter = travelListAdapter
        }
    }

    private fun setHttp() {
        var map = hashMapOf<String, (String)>()
        map.put("current", current.toString())
        // queryName stays null until the first text change, so requests before then carry no
        // eventTitle; after that every page, load-more included, keeps the last keyword.
        queryName?.let { map.put("eventTitle", it) }
        homeViewModel.travelList(map)
    }

    private var runnable: Runnable? = null
    /**
     * Built with no argument, it uses the looper of the thread creating the activity, the main
     * thread, so the delayed search runs there.
     */
    private var handler: Handler = Handler()

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit cancels the search still waiting and schedules a new one, so a request
                // goes out only after 800 ms without typing; edits at 0 ms and 300 ms send a
                // single request at 1100 ms.
                runnable?.let {
                    handler?.removeCallbacks(runnable!!)
                }
                runnable = Runnable {
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler?.postDelayed(runnable!!, 800)
            }
        })
    }

    override fun registerObserve() {
        super.registerObserve()
        homeViewModel.travelLiveData.observe(
            this,
            object : IStateObserver<BaseListDataBean<TravelBean>>(mBinding?.smartRefreshLayout) {
                override fun onReload(v: View?) {

                }

                override fun onDataChange(data: BaseListDataBean<TravelBean>?) {
                    super.onDataChange(data)
                    // A null response keeps loadedPage, so the next load-more repeats the failed
                    // page; on page 1 the list is still cleared.
                    if (data != null) {
                        loadedPage = current
                    }
                    if (current == 1) {
                        mList.clear()
                    }
                    if (data != null) {
                        data.records?.let { mList.addAll(it) }
                    }
                    travelListAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Keyword sent as eventTitle; only the debounced runnable sets it.
     */
    private var queryName: String? = null;

    val mList: MutableList<TravelBean> = ArrayList()
    var current: Int = 1
    private var loadedPage: Int = 0
    val travelListAdapter = TravelListAdapter(AppHelper.mContext, R.layout.adapter_travel, mList)

    override fun onDestroy() {
        // Removes a search still waiting, so setHttp is not called after the activity is
        // destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
