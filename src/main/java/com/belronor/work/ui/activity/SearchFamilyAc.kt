/*
 * Lets the user search a paged list of people by name, then posts the tapped record on the
 * "key_search_family" event bus key and closes. initView wires pull-to-refresh and load-more and
 * fires the first request. initData turns typing into a delayed search, and setHttp sends the name
 * and page to WorkViewModel.gridPopulation. registerObserve receives each page from
 * gridFamilyLiveData and then replaces or extends mList, which is the list the adapter draws from.
 */
package com.belronor.work.ui.activity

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
import com.belronor.work.bean.SearchFamilyBean
import com.belronor.work.databinding.AcSearchPersonBinding
import com.belronor.work.ui.adapter.SearchFamilyAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFamilyAc : BaseActivity<AcSearchPersonBinding>() {
    private val workViewModel: WorkViewModel by viewModel()

    /**
     * The adapter below holds this same list, so rows added or cleared here appear after
     * notifyDataSetChanged, and click positions index straight into it.
     */
    internal val mList = ArrayList<SearchFamilyBean>()
    /**
     * Page number of the latest request; the observer reads it again when the response arrives to
     * decide between clearing and appending.
     */
    internal var current = 1
    /**
     * Last page whose response was non-null. Load-more asks for loadedPage + 1, so if pages 1 and
     * 2 loaded and page 3 came back null, the next load-more asks for page 3 again.
     */
    private var loadedPage = 0

    internal var searchPersonAdapter =
        SearchFamilyAdapter(AppHelper.mContext, R.layout.adapter_search_family, mList)

    /**
     * Created during field initialisation on the main thread, so the delayed search tasks also run
     * on the main thread.
     */
    private var handler = Handler()

    // 延时执行的查询任务
    private var runnable: Runnable? = null

    /**
     * Stays null until the first delayed search runs, so the initial load sends no name filter.
     */
    private var queryName: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            toolbar.setTitleName("人员列表")
            tvSearchName.hint = "请输入人员姓名"
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@SearchFamilyAc)
            recyclerview.adapter = searchPersonAdapter
        }
        setHttp()
    }

    override fun initData() {
        super.initData()
        mBinding?.apply {
            tvSearchName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // 输入框的文本变化之后，取消之前尚未执行的查询，只保留最后一次，延时1.2秒后再查询

                    if (runnable != null) {
                        // Typing "a" then "b" within 1.2 s removes the first pending task, so only
                        // one request for "ab" goes out, 1.2 s after the last keystroke.
                        handler.removeCallbacks(runnable!!)
                    }
                    runnable = Runnable {
                        // s is the live Editable, so the text is read when the task runs, not when
                        // it was posted.
                        queryName = s?.toString()
                        current = 1
                        setHttp()
                    }
                    handler.postDelayed(runnable!!, 1200)

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        searchPersonAdapter.setOnItemClickListener { position ->
            LiveEventBus.get<SearchFamilyBean>("key_search_family").post(mList[position])
            finish()
        }
    }

    private fun setHttp() {
        //网络请求
        showLoading()
        val map = HashMap<String, String>()
        queryName?.let {
            map["queryName"] = it
        }
        map["current"] = current.toString()
        workViewModel.gridPopulation(map)
    }


    override fun onDestroy() {
        // Drops a still-pending delayed search so it cannot send a request after the activity is
        // gone.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.ac_search_person

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.gridFamilyLiveData.observe(this, object : IStateObserver<BaseListDataBean<SearchFamilyBean>>(mBinding?.smartRefreshLayout) {
            override fun onDataChange(data: BaseListDataBean<SearchFamilyBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    loadedPage = current
                }
                // Page 1 comes from the first load, a new search or a pull-to-refresh, so the old rows are
                // dropped. Any later page is appended below the rows already shown.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let {
                    mList.addAll(it)
                }
                searchPersonAdapter.notifyDataSetChanged()
            }

            override fun onReload(v: View) {

            }
        })

    }
}
