/*
 * Shows a paged, searchable list of countryside records. setHttp builds a query map from the
 * search text and the page number and asks WorkViewModel to load it. The observer in
 * registerObserve then fills the shared mList and refreshes the adapter. Pull-to-refresh, a new
 * intent and a finished search restart at page 1, while load-more asks for the page after the last
 * one that returned data. Tapping a row opens the detail screen with that record.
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
import com.belronor.work.bean.CountrysideBean
import com.belronor.work.databinding.AcCountrysideListBinding
import com.belronor.work.ui.adapter.CountSideListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountrySideListAc : BaseActivity<AcCountrysideListBinding>() {
    private val workViewModel by viewModel<WorkViewModel>()
    internal val mList = mutableListOf<CountrysideBean>()
    /**
     * Page number sent with the next request; onDataChange reads it to decide whether to clear or
     * append.
     */
    internal var current: Int = 1
    /**
     * Last page whose response was non-null; stays 0 until the first page arrives.
     */
    private var loadedPage: Int = 0
    private var handler: Handler = Handler()
    private var queryName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.ac_countryside_list
    }

    /**
     * The adapter is given mList, which onDataChange clears and appends to before calling
     * notifyDataSetChanged.
     */
    internal val countSideListAdapter = CountSideListAdapter(AppHelper.mContext, R.layout.adapter_countside, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("农村信息记录")
        mBinding?.tvSearchName?.hint = "请输入农村名称"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)

        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, CountrysideAc::class.java))
        }

        mBinding?.apply {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Based on loadedPage, not current, so a page that came back null is asked for
                    // again: with loadedPage 2 and a null reply for page 3, the next load-more
                    // requests 3 again.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }
            })

            recyclerview.layoutManager = LinearLayoutManager(this@CountrySideListAc)
            recyclerview.adapter = countSideListAdapter
        }
        countSideListAdapter.setOnItemClickListener {
            // The click position indexes straight into mList, the list backing the adapter.
            val bean = mList[it]
            val intent = Intent(this, CountrySideDetailAc::class.java)
            intent.putExtra("CountrysideBean", bean)
            startActivity(intent)
        }
    }

    /**
     * Reloads from page 1, keeping the current search text.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            current = 1
            setHttp()
        }
    }

    private var runnable: Runnable? = null
    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            // Debounces input: the query only runs once typing has paused for 800 ms
            override fun afterTextChanged(s: Editable?) {
                runnable?.let { handler.removeCallbacks(it) }
                runnable = Runnable {
                    // Set only when the delayed runnable fires, so refresh or load-more requests
                    // made during the delay still use the previous search text.
                    queryName = s?.toString()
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

    internal fun setHttp() {
        val map = hashMapOf<String, String>()
        // The name key is sent only after a search has run; before that, the request carries just
        // the page.
        queryName?.let { map["name"] = it }
        map["current"] = current.toString()
        workViewModel.countrysideList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.countrysideListLiveData.observe(this, object : IStateObserver<BaseListDataBean<CountrysideBean>>(mBinding?.smartRefreshLayout) {
            override fun onDataChange(data: BaseListDataBean<CountrysideBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    // Records the page only when the response is non-null, which the load-more
                    // step relies on.
                    loadedPage = current
                }
                // Page 1 replaces the list and later pages append to it; the list is cleared on
                // page 1 even when data is null.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let {
                    mList.addAll(it)
                }
                countSideListAdapter.notifyDataSetChanged()

            }

            // Retries with the same page and search text that failed.
            override fun onReload(v: View?) {
                setHttp()
            }
        })
    }

    override fun onDestroy() {
        // Drops any pending search so it does not run after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
