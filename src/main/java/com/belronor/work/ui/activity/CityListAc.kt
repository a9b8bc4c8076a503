/*
 * Shows a paged, searchable list of city records fetched through WorkViewModel, and opens a detail
 * screen for a tapped row or a create screen from the toolbar icon. Every request goes through
 * setHttp, which sends the page number in current plus an optional name filter. Results arrive on
 * cityLiveData, where page 1 replaces the list and any other page appends to it. Refresh,
 * load-more, a new intent, the reload callback and the debounced search all call setHttp, so
 * current must be set before each call.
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
import com.belronor.work.bean.CityBean
import com.belronor.work.databinding.AcCityListBinding
import com.belronor.work.ui.adapter.CityListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/CityListAc")
class CityListAc : BaseActivity<AcCityListBinding>() {


    private val workViewModel: WorkViewModel by viewModel()
    internal val mList = mutableListOf<CityBean>()
    /**
     * Page number sent by the next request; refresh, search and a new intent reset it to 1.
     */
    internal var current = 1
    /**
     * Last page whose response carried non-null data. Load-more asks for loadedPage + 1, so if
     * page 2 came back null, loadedPage stays 1 and the next load-more requests page 2 again.
     */
    private var loadedPage = 0
    /**
     * Set only by the debounced search; while null, requests carry no name key.
     */
    private var queryName: String? = null
    private var handler: Handler = Handler()
    /**
     * Pending search task, kept so each new keystroke can cancel the previous one and onDestroy
     * can drop it.
     */
    private var runnable: Runnable? = null

    internal val buildListAdapter =
        CityListAdapter(AppHelper.mContext, R.layout.adapter_economy, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("城市部件")
        mBinding?.tvSearchName?.hint = "请输入名称"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, CityAc::class.java))
        }
        mBinding?.apply {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // The refresh indicator is closed as soon as the request is issued, not when
                    // its response arrives.
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@CityListAc)
            recyclerview.adapter = buildListAdapter
        }
        // The position indexes mList directly, so the adapter must show mList in the same order.
        buildListAdapter.setOnItemClickListener { position ->
            val bean = mList[position]
            val intent = Intent(this, CityDetailAc::class.java)
            intent.putExtra("CityBean", bean)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null) {
            current = 1
            setHttp()
        }
    }

    override fun initData() {
        super.initData()

        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Debounce: only query after typing pauses for 800 ms
                if (runnable != null) handler.removeCallbacks(runnable!!)
                // Typing "ab" quickly cancels the task for "a", so a single request with name "ab"
                // is sent 800 ms after the last keystroke.
                runnable = Runnable {
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }

                handler.postDelayed(runnable!!, 800)
            }

        })
    }

    internal fun setHttp() {
        val map = HashMap<String, String>()

        queryName?.let { map.put("name", it) }

        map["current"] = "$current"
        workViewModel.cityList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.cityLiveData.observe(this,
            object : IStateObserver<BaseListDataBean<CityBean>>(mBinding?.smartRefreshLayout) {
                override fun onReload(v: View?) {
                    setHttp()
                }

                override fun onDataChange(data: BaseListDataBean<CityBean>?) {
                    super.onDataChange(data)

                    dismissLoading()
                    if (data != null) {
                        // Updated only for non-null data, so loadedPage counts pages that actually
                        // arrived.
                        loadedPage = current
                    }

                    // Page 1 replaces the rows, so a refresh or a new search does not mix with the
                    // old results. This reads current when the response arrives, not when it was
                    // requested.
                    if (current == 1) {
                        mList.clear()
                    }
                    data?.records?.let { mList.addAll(it) }
                    buildListAdapter.notifyDataSetChanged()
                }
            })
    }


    override fun getLayoutId() = R.layout.ac_city_list

    override fun onDestroy() {
        // Removes a pending search so it cannot call setHttp after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
