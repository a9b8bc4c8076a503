/*
 * Lets the user find and pick a house from a paged list. Typing in the search box is debounced,
 * and then a request carrying the name and page number goes through WorkViewModel.gridHouse.
 * Results that arrive on gridHouseLiveData replace the list for page 1 and are appended for any
 * later page. Pull-to-refresh asks for page 1 again, and load-more asks for the page after the
 * last one that returned data. Tapping a row posts that HouseBean on the "key_search_house"
 * LiveEventBus channel and closes the screen.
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
import com.belronor.work.ui.adapter.SearchHouseAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class SearchHouseAc : BaseActivity<AcSearchPersonBinding>() {


    private val workViewModel: WorkViewModel by viewModel()
    /**
     * The adapter is given this same list instance, so results are added to it in place and the
     * adapter is then notified.
     */
    val mList = mutableListOf<HouseBean>()
    /**
     * This is the page of the most recent request. The observer reads it to choose between
     * clearing and appending, so it must be set before setHttp is called.
     */
    var current = 1
    /**
     * This is the last page that came back with non-null data. Load-more builds on it, so a page
     * that fails is asked for again. For example, if page 3 fails while this is 2, the next
     * load-more requests page 3 again.
     */
    private var loadedPage = 0

    /**
     * This stays null until the first debounced edit, so the first load sends no "name" entry.
     */
    private var queryName: String? = null

    private var runnable: Runnable? = null
    private val handler = Handler()

    var searchHouseAdapter = SearchHouseAdapter(
        AppHelper.mContext,
        R.layout.adapter_search_house,
        mList
    );

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.run {
            toolbar.setTitleName("选择建筑")
            tvSearchName.hint = "请输入建筑名称"
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    // Loading is finished as soon as the request is sent, not when it returns. The
                    // list itself only changes later, in the observer.
                    smartRefreshLayout.finishLoadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }

            })
            recyclerview.layoutManager = LinearLayoutManager(this@SearchHouseAc)
            recyclerview.adapter = searchHouseAdapter
        }
        // This is the first load: page 1 with no name filter.
        setHttp()
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Debounce: only query once typing has paused
                if(runnable != null){
                    handler.removeCallbacks(runnable!!)
                }
                runnable = Runnable {
                    queryName = s?.toString()
                    // A new search starts again from page 1, so the observer drops the old
                    // results.
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 1200)
            }

        })
    }

    override fun registerEvent() {
        super.registerEvent()
        searchHouseAdapter.setOnItemClickListener({
            LiveEventBus.get<HouseBean>("key_search_house")
                .post(mList[it])
            finish()
        })
    }

    private fun setHttp() {
        showLoading()
        val map = HashMap<String, String>()
        queryName?.let {
            map.put("name", it)
        }
        map.put("current", current.toString())
        workViewModel.gridHouse(map)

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
                    // The page only counts as loaded when data arrived.
                    loadedPage = current
                }
                if (current == 1) {
                    mList.clear()
                }
                // Null records add nothing; a first page is still cleared on screen.
                data?.records?.let {
                    mList.addAll(it)
                }
                searchHouseAdapter.notifyDataSetChanged()
            }

            override fun onReload(v: View?) {

            }

        })
    }

    override fun onDestroy() {
        // This drops any pending debounced search, so setHttp does not run once the activity is
        // gone.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
