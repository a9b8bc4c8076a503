/*
 * Shows a paged, searchable list of banner items, and tapping an item whose URL starts with "http"
 * opens it in the web page screen through the router. Every request goes through setHttp, which
 * sends the current page, the optional search name and a status to the view model. The results
 * come back through the observer registered in registerObserve. Pull to refresh and typing in the
 * search box both reset current to 1, and load more asks for the page after loadedPage. Search
 * input is debounced through handler, and the pending runnable is cancelled when the screen is
 * destroyed.
 */
package com.belronor.home.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.home.R
import com.belronor.home.bean.ImageBean
import com.belronor.home.databinding.AcBannerListBinding
import com.belronor.home.ui.adapter.bannerListAdapter
import com.belronor.home.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/moduleHome/BannerListAc")
class BannerListAc : BaseActivity<AcBannerListBinding>() {
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Backing list shared with the adapter, which is refreshed with notifyDataSetChanged after
     * every change.
     */
    val mList: MutableList<ImageBean> = ArrayList()
    var current = 1
    /**
     * Last page whose response returned non-null data; it starts at 0, so the first load more
     * before any success asks for page 1.
     */
    private var loadedPage = 0
    private var handler: Handler = Handler() // 延时器
    override fun getLayoutId(): Int {
        return R.layout.ac_banner_list
    }

    val bannerListAdapter =
        bannerListAdapter(AppHelper.mContext, R.layout.adapter_banner_list, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            toolbar.titleName = "公众号的列表"
            tvSearchName.hint = "请输入搜索名称"
            // Loads the first page as soon as the view is set up, using current = 1 and no search
            // name.
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // The refresh indicator is closed right after the request is sent, not when
                    // the response arrives.
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page requested follows the last page that loaded, so a failed load
                    // is requested again.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@BannerListAc)
            recyclerview.adapter = bannerListAdapter
        }

        bannerListAdapter.setOnItemClickListener { position ->
            mList[position].url.also {
                // Only non-empty URLs beginning with "http", which includes "https", are opened;
                // any other URL makes the tap do nothing.
                if (!it.isNullOrEmpty() && it.startsWith("http")){
                    ARouter.getInstance().build("/module_web/WebviewActivity")
                        .withString("key_webview_path", it)
                        .withString("Type", "web")
                        .navigation()
                }
            }
        }

    }

    private fun setHttp() {
        var map = HashMap<String,String>()
        map["current"] = current.toString()
        // The name key is added only once a search has run; before that, queryName is null and the
        // request is unfiltered.
        queryName?.let {
            map["name"] = it
        }
        map["status"] = "1"
        homeViewModel.banner(map)

    }

    private var runnable: Runnable? = null
    private var queryName: String? = null
    override fun initData() {
        super.initData()
        mBinding?.apply {
            tvSearchName?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each new edit cancels the previous pending search, so typing three letters
                    // within 800 ms sends one request with the full text.
                    runnable?.let { handler.removeCallbacks(it) }
                    runnable = Runnable {
                        queryName = s?.toString()
                        // A new search always starts again from the first page, which makes the
                        // observer clear the old results.
                        current = 1
                        setHttp()
                    }
                    handler.postDelayed(runnable!!, 800)
                }
            })
        }
    }


    override fun registerObserve() {
        super.registerObserve()
        homeViewModel.bannerListLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<ImageBean>>(mBinding?.smartRefreshLayout) {
            override fun onDataChange(data: BaseListDataBean<ImageBean>?) {
                super.onDataChange(data)
                if (data != null) {
                    // For example, a successful load of page 3 sets loadedPage to 3, so the next
                    // load more asks for page 4.
                    loadedPage = current
                }
                // A first-page response replaces the list, while later pages are appended to it.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let {
                    mList.addAll(it)
                }
                bannerListAdapter.notifyDataSetChanged()
            }
            override fun onReload(v: View?) {
            }
        })
    }

    override fun onDestroy() {
        // Drops a pending debounced search, so setHttp cannot run after the activity is gone.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
