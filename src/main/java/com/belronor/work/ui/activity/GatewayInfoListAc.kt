/*
 * Shows a paged, searchable list of gateway entries and opens a detail screen for a tapped entry.
 * Pull-to-refresh, load-more, a new intent and a debounced search each set the page in current and
 * call setHttp. setHttp builds the query and asks the view model to load it. The result comes back
 * through gatewayLiveData, where the observer records the loaded page and replaces or extends
 * mList. The adapter shares mList, so it redraws from that same list.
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
import com.belronor.work.bean.GatewayInfoBean
import com.belronor.work.databinding.AcGatewayInfoListBinding
import com.belronor.work.ui.adapter.GatewayInfoListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/GatewayInfoListAc")
class GatewayInfoListAc : BaseActivity<AcGatewayInfoListBinding>() {

    private val workViewModel by viewModel<WorkViewModel>()
    val mList = mutableListOf<GatewayInfoBean>()
    /**
     * Page number the next request asks for. Page 1 also tells the observer to clear the list
     * before adding the results.
     */
    var current = 1
    /**
     * Last page that came back with non-null data. If a load-more returns null, the same page is
     * requested again: after page 2 loaded, page 3 is asked for until it succeeds.
     */
    private var loadedPage = 0
    /**
     * The adapter is built over mList itself, so edits to mList show only after
     * notifyDataSetChanged.
     */
    private val gatewayInfoListAdapter =
        GatewayInfoListAdapter(AppHelper.mContext, R.layout.adapter_build, mList)
    /**
     * Holds the pending debounced search so it can be cancelled.
     */
    private val handler = Handler()
    private var runnable: Runnable? = null
    private var queryName: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("门户信息列表")
        mBinding?.tvSearchName?.setHint("请输入房屋名称")
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            val intent = Intent(this, GatewayInfoAc::class.java)
            startActivity(intent)
        }


        mBinding?.apply {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {

                    current = 1

                    setHttp()


                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    // Load-more is based on loadedPage rather than current, so a failed request
                    // does not skip a page.
                    current = loadedPage + 1

                    setHttp()


                    smartRefreshLayout.finishLoadMore()
                }
            })
            //设置 Adapter
            recyclerview.layoutManager = LinearLayoutManager(this@GatewayInfoListAc)
            recyclerview.adapter = gatewayInfoListAdapter

        }


        gatewayInfoListAdapter.setOnItemClickListener { pos ->

            val bean = mList[pos]
            val intent = Intent(this, GatewayInfoDetailAc::class.java)
            intent.putExtra("GatewayInfoBean", bean)
            startActivity(intent)

        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads from the first page with the current search text kept.
        intent?.let {
            current = 1
            setHttp()
        }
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

            // Each edit cancels the pending search and schedules a new one 800 ms later, so only
            // text left unchanged for 800 ms is searched. queryName is read from the text only
            // when that search runs.
            override fun afterTextChanged(s: Editable?) {
                runnable?.let {
                    handler.removeCallbacks(it)
                }
                runnable = Runnable {
                    queryName = s?.toString()

                    current = 1

                    setHttp()
                }
                runnable?.let {
                    handler.postDelayed(it, 800)
                }

            }
        })
    }

    fun setHttp() {

        val map = HashMap<String, String>()

        // queryName is null until the first search runs, so the key is left out of the query
        // before then.
        queryName?.let {
            map["queryName"] = it
        }
        map["current"] = current.toString()

        workViewModel.gatewayList(map)


    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.gatewayLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<GatewayInfoBean>>(mBinding?.smartRefreshLayout) {


            override fun onReload(v: View?) {
                setHttp()

            }

            override fun onDataChange(data: BaseListDataBean<GatewayInfoBean>?) {
                super.onDataChange(data)


                dismissLoading()
                // A null result leaves loadedPage unchanged, so the next load-more asks for the
                // same page.
                if (data != null) {
                    loadedPage = current
                }

                // Page 1 replaces the list and any later page appends to it. With 10 rows shown, a
                // page 1 result of 5 leaves 5 rows, and a page 2 result of 5 leaves 15.
                if (current == 1) {

                    mList.clear()
                }
                data?.records?.let {
                    mList.addAll(it)

                }

                gatewayInfoListAdapter.notifyDataSetChanged()


            }
        })
    }


    override fun getLayoutId() = R.layout.ac_gateway_info_list

    override fun onDestroy() {
        // Stops a pending search from running after the activity is gone.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
