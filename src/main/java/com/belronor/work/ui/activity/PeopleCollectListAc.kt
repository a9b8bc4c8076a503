/*
 * Shows a paged, searchable list of people records loaded through WorkViewModel.peopleList, with
 * pull-to-refresh, load-more and a name search that waits for typing to pause. Every request goes
 * through setHttp, which builds its parameters from queryName and current. Results arrive in the
 * observer set up in registerObserve: it replaces mList when current is 1 and appends to it
 * otherwise, then redraws the adapter that shares the list. current is the page being asked for,
 * while loadedPage holds current's value when the last non-null response arrived, so load-more
 * builds on the last page that loaded. The toolbar's add icon opens PeopleCollectAc, tapping a row
 * opens PeopleCollectDetailAc, and a new intent reloads page 1.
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
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.databinding.AcPeopleCollectBinding
import com.belronor.work.ui.adapter.PeopleCollectListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class PeopleCollectListAc : BaseActivity<AcPeopleCollectBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * This same list object is handed to the adapter, so changes to it appear after
     * notifyDataSetChanged.
     */
    val mList: MutableList<PeopleCollectBean> = mutableListOf()
    /**
     * Page number sent with the next request; when it is 1, the response replaces the list instead
     * of extending it.
     */
    var current = 1
    /**
     * Stays 0 until the first non-null response arrives.
     */
    private var loadedPage = 0
    /**
     * Holds the pending delayed search and is cleared in onDestroy.
     */
    private val handler = Handler()
    /**
     * Null until the first search runs, and until then no name filter is sent.
     */
    private var queryName: String? = null
    /**
     * The last scheduled search, kept so the next text change can cancel it.
     */
    private var runnable: Runnable? = null
    val peopleCollectListAdapter =
        PeopleCollectListAdapter(AppHelper.mContext, R.layout.adapter_people_list, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("户籍人口列表")
        mBinding?.tvSearchName?.hint = "请输入姓名"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, PeopleCollectAc::class.java))
        }
        mBinding?.run {
            // Loads the first page, since current starts at 1; this only runs when the binding
            // exists.
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1;
                    setHttp()
                    // The indicator is closed as soon as the request is issued, not when the
                    // response arrives.
                    smartRefreshLayout.finishRefresh();
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page requested follows the last page that loaded, so a failed load
                    // is requested again.
                    current = loadedPage + 1;
                    // For example, after page 2 has loaded, this asks for page 3.
                    setHttp()
                    smartRefreshLayout.finishLoadMore();
                }

            })
            recyclerview.layoutManager = LinearLayoutManager(this@PeopleCollectListAc)
            recyclerview.adapter = peopleCollectListAdapter
        }
        peopleCollectListAdapter.setOnItemClickListener { position ->
            val dataBean = mList[position]
            val intent = Intent(this, PeopleCollectDetailAc::class.java)
            // The whole record is passed as an extra, so the detail screen needs no further
            // request.
            intent.putExtra("PeopleCollectBean", dataBean)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any new intent delivered to this instance reloads from page 1 and keeps the current name
        // filter.
        intent?.let {
            current = 1
            setHttp()
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Debounce the search so a query is only sent once typing pauses
                runnable?.let {
                    // Cancelling the previous search means only the last edit within 800 ms sends
                    // a request. For example, three keystrokes 300 ms apart produce one request
                    // 800 ms after the third.
                    handler.removeCallbacks(runnable!!)
                }
                runnable = Runnable {
                    // The text is read when the delayed search runs, and the search always
                    // restarts at page 1.
                    queryName = s?.toString()
                    current = 1;
                    setHttp()
                }
                runnable?.let {
                    handler.postDelayed(runnable!!, 800)
                }
            }

        })
    }

    fun setHttp() {
        val params: HashMap<String, String> = HashMap<String, String>()
        queryName?.let {
            // The name filter is added only once a search has run.
            params.set("queryPopulationName", queryName!!)
        }
        params.set("current", current.toString())
        // The population type is fixed at 1 for every request from this screen.
        params.set("populationType", 1.toString())
        // The response is delivered through peopleCollectLiveData to the observer in
        // registerObserve.
        workViewModel.peopleList(params)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.peopleCollectLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<PeopleCollectBean>>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {
                // Retries with the same page and filter.
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<PeopleCollectBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    // A null response leaves loadedPage unchanged, so the next load-more asks for
                    // the same page again.
                    loadedPage = current
                }
                // current is read when the response arrives, not when the request was sent.
                if (current == 1) {
                    mList.clear();
                }
                // A null response, or one without records, adds nothing, but the adapter is still
                // redrawn.
                data?.records?.let { mList.addAll(it) }
                peopleCollectListAdapter.notifyDataSetChanged();
            }
        })

    }

    override fun onDestroy() {
        // Drops any pending search so it cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.ac_people_collect
}
