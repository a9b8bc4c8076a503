/*
 * Shows a paged, searchable list of LivelihoodBean rows fetched through
 * HomeViewModel.livelihoodList, and opens the phone dialer with a tapped row's number. setHttp
 * builds each request from the page number current and the optional queryName. The
 * livelihoodLiveData observer fills mList, which the adapter shares. Refresh and debounced search
 * reset current to 1 so the list is replaced. Load-more requests the page after loadedPage so new
 * rows are appended below the current ones.
 */
package com.belronor.home.ui.activity

import android.content.Intent
import android.net.Uri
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
import com.belronor.home.bean.LivelihoodBean
import com.belronor.home.databinding.AcLivelihoodListBinding
import com.belronor.home.ui.adapter.LivelihoodListAdapter
import com.belronor.home.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class LivelihoodListAc : BaseActivity<AcLivelihoodListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_livelihood_list
    }

    private val homeViewModel by viewModel<HomeViewModel>()
    private var runnable: Runnable? = null
    private var handler: Handler = Handler()
    /**
     * Null until the search box first changes; from then on it carries the latest debounced text
     * as the "name" parameter.
     */
    private var queryName: String? = null  // 查询名称
    val mList = mutableListOf<LivelihoodBean>()
    var current = 1
    /**
     * The last page that came back with data; load-more counts from this, not from current.
     */
    private var loadedPage = 0
    /**
     * Shares mList by reference, so the observer's changes to the list appear after
     * notifyDataSetChanged.
     */
    val livelihoodListAdapter = LivelihoodListAdapter(AppHelper.mContext, R.layout.adapter_livelihood, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("民生热线")
        mBinding?.tvSearchName?.hint = "请输入查询内容"
        mBinding?.run {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // A failed load-more is retried: with loadedPage 3 this requests page 4, and
                    // if that response is null, loadedPage stays 3 and the next pull asks for page
                    // 4 again.
                    current = loadedPage + 1
                    setHttp()
                    // Called right after the request is issued, without waiting for the response.
                    smartRefreshLayout.finishLoadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@LivelihoodListAc)
            recyclerview.adapter = livelihoodListAdapter
            livelihoodListAdapter.setOnItemClickListener { position ->
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                // ACTION_DIAL opens the dialer with the row's phone number filled in but does not
                // place the call, so no call permission is needed.
                intent.data = Uri.parse("tel:" + mList[position].phone)
                startActivity(intent)
            }
        }
    }

    /**
     * 调取接口
     */
    private fun setHttp() {
        var map = HashMap<String, String>()
        map.put("current", current.toString())
        // When no search has been typed yet, the request carries only the page number.
        if (queryName != null) {
            map.put("name", queryName!!)
        }
        homeViewModel.livelihoodList(map)

    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit cancels the search still waiting from the previous edit, so a burst of
                // typing ends in one request 800 ms after the last keystroke.
                if (runnable != null) {
                    handler.removeCallbacks(runnable!!)
                }
                runnable = Runnable {
                    queryName = s?.toString()
                    // A new search always restarts at page 1, which makes the observer replace the
                    // list.
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800) //延时800毫秒执行run代码块
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    override fun registerObserve() {
        super.registerObserve()
        homeViewModel.livelihoodLiveData.observe(this, object : IStateObserver<BaseListDataBean<LivelihoodBean>>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {

            }

            override fun onDataChange(data: BaseListDataBean<LivelihoodBean>?) {
                super.onDataChange(data)
                if (data != null) {
                    // Moved forward only when a response actually arrives, which keeps onLoadMore
                    // from skipping a page that failed.
                    loadedPage = current
                }
                // The first page clears earlier rows, and later pages are appended after them.
                if (current == 1) {
                    mList.clear()
                }
                if (data?.records != null) {
                    mList?.addAll(data.records!!)
                }
                livelihoodListAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        // Drops a pending debounced search so it does not fire a request after the activity has
        // been destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
