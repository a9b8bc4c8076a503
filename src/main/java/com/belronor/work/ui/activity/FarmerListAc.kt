/*
 * Shows a paged, searchable list of farmer records. Pull-to-refresh, load-more, the debounced
 * search box, a new intent and the retry callback all set the shared fields current and queryName,
 * then call setHttp, which sends them to the view model. The observer set up in registerObserve
 * gets each response, records the page as loaded, and either replaces or appends to mList before
 * redrawing the adapter. Tapping a row opens a detail screen with that record, and the toolbar
 * icon opens an entry screen.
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
import com.belronor.work.bean.FarmerBean
import com.belronor.work.databinding.AcFarmerListBinding
import com.belronor.work.ui.adapter.FarmerListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/FarmerListAc")
class FarmerListAc : BaseActivity<AcFarmerListBinding>() {
    private val workViewModel by viewModel<WorkViewModel>()
    /**
     * The adapter holds this same list, so it is changed in place and always followed by
     * notifyDataSetChanged.
     */
    val mList = mutableListOf<FarmerBean>()
    /**
     * Page of the last request sent; 1 means the response replaces the whole list.
     */
    var current = 1
    /**
     * Last page whose response was non-null; load-more asks for this plus one, so after pages 1
     * and 2 arrive the next load-more asks for 3.
     */
    private var loadedPage = 0
    private var queryName: String? = null
    /**
     * Created without a looper, so it posts to the thread that builds the activity, and the
     * delayed search runs there.
     */
    private val handler = Handler()
    /**
     * Pending search, kept so a newer keystroke or onDestroy can cancel it.
     */
    private var runnable: Runnable? = null

    val farmerListAdapter =
        FarmerListAdapter(AppHelper.mContext, R.layout.adapter_farmer_list, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("乡村人口登记")
        mBinding?.tvSearchName?.hint = "请输入姓名"

        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, FarmerAc::class.java))
        }

        mBinding?.apply {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Page 1 makes the observer clear mList before adding the new records.
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Uses loadedPage rather than current, so a failed page is asked for again
                    // instead of skipped.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })

            recyclerview.layoutManager = LinearLayoutManager(this@FarmerListAc)
            recyclerview.adapter = farmerListAdapter
        }

        farmerListAdapter.setOnItemClickListener { position ->
            val dataBean = mList[position]
            val intent = Intent(this@FarmerListAc, FarmerDetailAc::class.java)
            intent.putExtra("FarmerBean", dataBean)
            startActivity(intent)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Keeps any name filter and reloads from the first page.
            current = 1
            setHttp()
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.apply {
            tvSearchName.addTextChangedListener(object : TextWatcher {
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
                    // Debounce the search: only the last input within 800 ms triggers a query
                    if (runnable != null) {
                        handler.removeCallbacks(runnable!!)
                    }

                    // Typing "a" then "b" within 800 ms cancels the first post, so only one query,
                    // for "ab", is sent.
                    runnable = Runnable {
                        // Clearing the box gives an empty string, not null, so the name key is
                        // still sent, with an empty value.
                        queryName = s?.toString()
                        current = 1
                        setHttp()
                    }.apply {
                        handler.postDelayed(
                            this,
                            800
                        )
                    }
                }
            })
        }

    }

    fun setHttp() {
        val map = mutableMapOf<String, String>()
        // The name key is added only once a search has run; before that, only the page is sent.
        queryName?.apply {
            map["name"] = queryName.toString()
        }
        map["current"] = current.toString()

        workViewModel.farmerList(
            map
        )
    }

    override fun registerObserve() {
        super.registerObserve()

        workViewModel.farmerListLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<FarmerBean>>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {
                // Retries with whatever page and filter are current.
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<FarmerBean>?) {
                super.onDataChange(data)
                dismissLoading()
                // A null response leaves loadedPage unchanged, so the next load-more asks for the
                // same page again.
                if (data != null) {
                    loadedPage = current
                }
                // On page 1 the list is cleared even when data is null, leaving an empty list.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.apply {
                    mList.addAll(this)
                }
                farmerListAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun getLayoutId() = R.layout.ac_farmer_list

    override fun onDestroy() {
        // Stops a queued search from firing after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
