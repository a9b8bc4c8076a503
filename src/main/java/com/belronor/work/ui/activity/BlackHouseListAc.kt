/*
 * Shows a paged, name-searchable list of PeopleCollectBean records fetched with populationType
 * "3", and opens a detail screen for a tapped row or the BlackHouseAc screen from the toolbar.
 * Each fetch goes through setHttp, which builds a query from current and queryName and calls
 * workViewModel.peopleList. Results come back through the peopleCollectLiveData observer, which
 * records the page, replaces or extends mList and refreshes the adapter. Refresh, load-more, new
 * intents and debounced typing all change current or queryName before calling setHttp.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.databinding.AcBlackhouseListBinding
import com.belronor.work.ui.adapter.BlackHouseListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/BlackHouseListAc")
class BlackHouseListAc : BaseActivity<AcBlackhouseListBinding>() {

    private val workViewModel: WorkViewModel by viewModel()
    /**
     * The same list is passed to the adapter below, and the observer changes it in place before
     * calling notifyDataSetChanged.
     */
    val mList: MutableList<PeopleCollectBean> = mutableListOf()
    /**
     * current is the page to request next, while loadedPage is the last page that got a non-null
     * response. After page 2 loads, load-more asks for 3, and if that response is null it asks for
     * 3 again.
     */
    var current = 1
    private var loadedPage = 0
    /**
     * Stays null until the search text first changes, and is then sent with every request,
     * including refresh and load-more.
     */
    private var queryName: String? = null

    /**
     * The no-argument Handler posts to the looper of the thread that creates it, so the search
     * runnable runs on that thread.
     */
    private val handler = Handler()
    private var runnable: Runnable? = null

    val blackHouseListAdapter = BlackHouseListAdapter(
        AppHelper.mContext,
        R.layout.adapter_people_list,
        mList
    )

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("黑户人口列表")
        mBinding?.tvSearchName?.hint = "请输入姓名"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, BlackHouseAc::class.java))
        }
        mBinding?.apply {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // Both finish calls run right after the request is sent, not when data
                    // arrives.
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@BlackHouseListAc)
            recyclerview.adapter = blackHouseListAdapter
        }
        blackHouseListAdapter.setOnItemClickListener {
            // The click position indexes mList directly, because the adapter shows that same list.
            val data = mList.get(it)
            startActivity(Intent(this, BlackHouseDetailAc::class.java).apply {
                putExtra("PeopleCollectBean", data)
            })
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Reloads from page 1 and keeps the current name filter.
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

            // Debounce the search: only query once typing pauses for 800 ms
            override fun afterTextChanged(s: Editable?) {
                runnable?.let {
                    handler.removeCallbacks(it)
                }
                runnable = Runnable {
                    // The Editable is read when the runnable runs, so it gives the text as it is
                    // after the pause.
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800)
            }

        })
    }

    fun setHttp() {
        val map = mutableMapOf<String, String>()
        queryName?.let {
            map["queryName"] = it
        }
        map["current"] = current.toString()
        // This fixed filter is sent with every request.
        map["populationType"] = "3"
        // No result is returned here, because data arrives through peopleCollectLiveData.
        workViewModel.peopleList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.peopleCollectLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<PeopleCollectBean>?>(
                mBinding?.smartRefreshLayout
            ) {
            override fun onReload(v: View?) {
                // A retry uses whatever current and queryName hold at that moment.
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<PeopleCollectBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    loadedPage = current
                }
                // Page 1 replaces the list and later pages append. If page 1 comes back null, the
                // list is left empty.
                if (current == 1) mList.clear()
                data?.records?.let {
                    mList.addAll(it)
                }
                blackHouseListAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_blackhouse_list
    }

    override fun onDestroy() {
        // Drops a pending search so that setHttp is not called after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
