/*
 * Shows a paged list of breed records that can be filtered by a year typed into the search box,
 * with pull-to-refresh and load-more. Every trigger (first load, refresh, load-more, new intent,
 * debounced typing, reload) sets the shared `current` page and optional `queryName`, then calls
 * `setHttp`, which sends them to `WorkViewModel.breedList`. Results come back through the
 * `breedLiveData` observer, which reads the same `current` to decide whether to replace or append
 * `mList` and records which page loaded. Tapping a row opens `BreedDetailAc` with that bean, and
 * the toolbar's add icon opens `BreedAc`.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.BreedBean
import com.belronor.work.databinding.AcBreedListBinding
import com.belronor.work.ui.adapter.BreedListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/BreedListAc")
class BreedListAc : BaseActivity<AcBreedListBinding>() {

    /**
     * Stays null until the first debounced edit, and while null no "year" key is sent.
     */
    private var queryName: String? = null
    private var runnable: Runnable? = null
    private val workViewModel by viewModel<WorkViewModel>()
    val mList = mutableListOf<BreedBean>()
    /**
     * The page number sent with the next request; `onDataChange` reads it to choose between
     * clearing and appending, so it must be set before `setHttp` runs.
     */
    var current = 1
    /**
     * The last page whose response carried non-null data; `onLoadMore` asks for the page after it.
     */
    private var loadedPage = 0
    private var handler =  Handler()
    /**
     * The adapter is given `mList` itself, so rows change only by mutating `mList` and then
     * notifying the adapter.
     */
    val areaListAdapter = BreedListAdapter(AppHelper.mContext, R.layout.adapter_breed, mList)


    override fun getLayoutId(): Int {
        return R.layout.ac_breed_list
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("养殖列表")
        mBinding?.tvSearchName?.hint = "请输入年份"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, BreedAc::class.java))

        }
        mBinding?.apply {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // The spinner is closed as soon as the request is sent, not when its data
                    // arrives.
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

            recyclerview.layoutManager = LinearLayoutManager(this@BreedListAc)
            recyclerview.adapter = areaListAdapter

        }
        areaListAdapter.setOnItemClickListener { position ->
            val bean = mList[position]
            val intent = Intent(this, BreedDetailAc::class.java)
            intent.putExtra("BreedBean", bean)
            startActivity(intent)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            current = 1
            // Reloads from page 1 and keeps the current year filter.
            setHttp()

        }
    }


    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Debounce: only query after 800 ms without further typing
                runnable?.let { handler.removeCallbacks(it) }
                // Typing "2" and then "20" within 800 ms removes the first runnable, so only one
                // query runs, with `queryName` "20" and page 1.
                runnable = Runnable {
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                runnable?.let { handler.postDelayed(it, 800) }
            }
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    internal fun setHttp() {
        val map = mutableMapOf<String, String>()
        queryName?.let { map.put("year", it) }
        // With a filter set and page 3, the map is {year=<text>, current=3}.
        map["current"] = current.toString()
        workViewModel.breedList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.breedLiveData.observe(this,
            object : IStateObserver<BaseListDataBean<BreedBean>>(mBinding?.smartRefreshLayout) {
                override fun onReload(v: View?) {
                    // Resends the request for the same `current` page and filter.
                    setHttp()
                }


                override fun onDataChange(data: BaseListDataBean<BreedBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    if (data != null) {
                        // If page 3 loads, `loadedPage` becomes 3. If page 4 then comes back with
                        // null data, `loadedPage` stays 3, so the next load-more asks for page 4
                        // again.
                        loadedPage = current
                    }
                    // A page-1 response replaces the list, and any later page is appended to it.
                    if (current == 1) {
                        mList.clear()
                    }
                    data?.records?.let { mList.addAll(it) }
                    areaListAdapter.notifyDataSetChanged()
                }
            })
    }

    override fun onDestroy() {
        // Drops any debounced query that is still pending, so it cannot fire after the activity is
        // destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }


}
