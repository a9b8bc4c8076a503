/*
 * Lists EconomyBean records page by page, with pull-to-refresh, load-more and a debounced name
 * search, and opens EconomyDetailAc for a tapped row. Every request goes through setHttp, which
 * sends the page in current and the optional queryName to WorkViewModel. The answer returns
 * through economyLiveData into onDataChange, which reads current to decide whether to replace or
 * extend mList. Refresh, load-more, search and onNewIntent each set current (and search also
 * queryName) before calling setHttp.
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
import com.belronor.work.bean.EconomyBean
import com.belronor.work.databinding.AcEconomyListBinding
import com.belronor.work.ui.adapter.EconomyListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/EconomyListAc")
class EconomyListAc : BaseActivity<AcEconomyListBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    val mList: MutableList<EconomyBean> = mutableListOf()
    /**
     * Page asked for by the next setHttp call; 1 means mList is rebuilt when the answer arrives.
     */
    var current = 1
    /**
     * Last page whose request returned non-null data; 0 before any answer.
     */
    private var loadedPage = 0
    /**
     * Name filter; while null, no name parameter is sent.
     */
    private var queryName: String? = null
    private var handler = Handler()
    private var runnable: Runnable? = null
    override fun getLayoutId(): Int = R.layout.ac_economy_list

    /**
     * mList is given to the adapter here and afterwards only changed in place, never reassigned,
     * each change followed by notifyDataSetChanged.
     */
    val buildListAdapter = EconomyListAdapter(AppHelper.mContext, R.layout.adapter_economy, mList)
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.run {
            toolbar.setTitleName("新经济组织")
            tvSearchName.hint = "请输入名称"
            toolbar.setRightIcon(R.drawable.ic_add)
            toolbar.setRightClickListener {
                startActivity(Intent(this@EconomyListAc, EconomyAc::class.java))
            }
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }

                // Example: with pages 1 and 2 loaded, loadedPage is 2 and page 3 is asked for; if
                // that answer is null, loadedPage stays 2 and the next load-more asks for 3 again.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page requested follows the last page that loaded, so a failed load
                    // is requested again.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@EconomyListAc)
            recyclerview.adapter = buildListAdapter
        }
        buildListAdapter.setOnItemClickListener { position ->
            val bean = mList[position]
            val intent = Intent(this, EconomyDetailAc::class.java)
            intent.putExtra("EconomyBean", bean)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            current = 1
            this.setHttp()
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.run {
            tvSearchName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Each edit cancels the pending search and schedules a new one 800 ms later, so
                // typing "abc" quickly sends a single request for "abc". Clearing the field sets
                // queryName to an empty string, not null, so an empty name is still sent.
                override fun afterTextChanged(s: Editable?) {
                    runnable?.let {
                        handler.removeCallbacks(it)
                    }
                    runnable = Runnable {
                        run {
                            queryName = s?.toString()
                            current = 1
                            setHttp()
                        }
                    }
                    handler.postDelayed(runnable!!, 800)
                }
            })
        }
    }

    fun setHttp() {
        val params = HashMap<String, String>()
        if (queryName != null) {
            params["name"] = queryName!!
        }
        params["current"] = current.toString()
        workViewModel.economyList(params)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.economyLiveData.observe(this, object : IStateObserver<BaseListDataBean<EconomyBean>>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {
                setHttp()
            }

            // current is read when the answer arrives, not when it was requested; page 1 clears
            // mList first, later pages append. A null answer on page 1 still empties the list and
            // leaves loadedPage unchanged.
            override fun onDataChange(data: BaseListDataBean<EconomyBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    loadedPage = current
                }
                if (current == 1) {
                    mList.clear()
                }

                data?.records?.let { mList.addAll(it) }
                buildListAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        // Stops a pending search from calling setHttp after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
