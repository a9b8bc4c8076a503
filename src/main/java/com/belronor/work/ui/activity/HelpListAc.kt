/*
 * Shows a searchable, paged list of help records that is filled through `workViewModel.helpList`
 * and its `helpListLiveData`. Every load goes through `setHttp`, which sends the page number in
 * `current` and an optional name filter. Refresh, a new intent and a search all reset to page 1;
 * load-more asks for the page after `loadedPage`. The observer clears `mList` when page 1 arrives
 * and otherwise appends to it. Typing in the search field is debounced by 800 ms with a shared
 * `handler` and `runnable`, and `onDestroy` removes any pending search.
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
import com.belronor.work.bean.HelpListBean
import com.belronor.work.databinding.AcHelpListBinding
import com.belronor.work.ui.adapter.HelpListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *【帮扶登记】
 */
@Route(path = "/module_Work/HelpListAc")
class HelpListAc : BaseActivity<AcHelpListBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * The adapter holds this same list, so it is changed in place and then `notifyDataSetChanged`
     * is called rather than being replaced.
     */
    internal val mList: MutableList<HelpListBean> = mutableListOf()
    /**
     * Page number sent with the next request; the observer reads it to decide between replacing
     * and appending.
     */
    internal var current = 1
    /**
     * Last page that came back with non-null data, so a failed load-more asks for the same page
     * again.
     */
    private var loadedPage = 0
    private var queryName: String? = null   //被帮扶人姓名
    private var handler: Handler = Handler()
    private var runnable: Runnable? = null
    internal val helpListAdapter = HelpListAdapter(AppHelper.mContext, R.layout.adapter_help, mList)
    override fun initView(savedInstanceState: Bundle?) {

        mBinding?.apply {
            toolbar?.setTitleName("帮扶登记")
            tvSearchName?.hint = "请输入被帮人"
            toolbar?.setRightIcon(R.drawable.ic_add)
            toolbar?.setRightClickListener {
                startActivity(Intent(this@HelpListAc, SearchHelpPersonAc::class.java))
            }
            // First load, page 1 with no name filter.
            setHttp()

            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // The refresh indicator closes as soon as the request is sent, not when the
                    // data arrives.
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: with pages 1 and 2 loaded, `loadedPage` is 2, so this asks for 3;
                    // if page 3 returns null, the next pull asks for 3 again.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })


            recyclerview.layoutManager = LinearLayoutManager(this@HelpListAc)
            recyclerview.adapter = helpListAdapter
        }

        helpListAdapter.setOnItemClickListener { i ->
            val bean = mList.get(i)
            val intent = Intent(this, HelpDetailAc::class.java)
            intent.putExtra("HelpListBean",bean)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Starts again from page 1 and keeps the current `queryName` filter.
            current = 1
            setHttp()
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.apply {
            tvSearchName?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each keystroke cancels the search still pending; typing "ab" within 800 ms
                    // sends only one request, for "ab".
                    if (runnable != null) handler.removeCallbacks(runnable!!)
                    runnable = Runnable {
                        // The filter is read from the field only when the delay ends, so earlier
                        // text never reaches `setHttp`.
                        queryName = s?.toString()
                        current = 1
                        setHttp()
                    }
                    handler.postDelayed(runnable!!, 800);
                }
            })

        }

    }

    internal fun setHttp() {

        val map = HashMap<String, String>()
        // The key is omitted only when `queryName` is null, which is true until the first
        // debounced search runs.
        if (null != queryName) map["populationName"] = queryName!!
        map["current"] = current.toString()
        workViewModel.helpList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.helpListLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<HelpListBean>>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<HelpListBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    // Records the page as loaded only when the response carries data.
                    loadedPage = current
                }
                if (current == 1) {
                    // Page 1 replaces the list, even when `data` is null; any other page is
                    // appended below.
                    mList.clear()
                }
                data?.records?.let { mList.addAll(it) }
                helpListAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        // Stops a pending search from running `setHttp` after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_help_list
    }


}
