/*
 * Shows the daily news as a paged list with pull-to-refresh and load-more. setHttp sends the page
 * held in current to HomeViewModel. onDataChange, fed by newsLiveData, replaces mList on page 1
 * and appends to it otherwise. A collect-state event edits one row in place rather than reloading
 * the list.
 */
package com.belronor.home.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.NewsBean
import com.belronor.common.bean.NewsEvent
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.home.R
import com.belronor.home.databinding.AcNewListBinding
import com.belronor.home.ui.adapter.NewsListAdapter
import com.belronor.home.viewmodel.HomeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsListAc : BaseActivity<AcNewListBinding>() {

    private val homeViewModel by viewModel<HomeViewModel>()
    val mList: MutableList<NewsBean> = ArrayList<NewsBean>()
    var current = 1
    /**
     * Last page that answered with data; 0 until then, so a load-more after a failed first load
     * asks for page 1.
     */
    private var loadedPage = 0

    val newsListAdapter = NewsListAdapter(AppHelper.mContext, R.layout.adapter_home_image_one, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("每日资讯")
        val bind = mBinding
        bind?.run {

            setHttp()

            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // Closes the refresh indicator as soon as the request is sent, before the
                    // reply arrives.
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

            recyclerview.layoutManager = LinearLayoutManager(this@NewsListAc)
            recyclerview.adapter = newsListAdapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_new_list
    }

    override fun initData() {
        super.initData()
        LiveEventBus.get<NewsEvent>("key_refush_news")
            .observe(this) { newsEvent: NewsEvent? ->
                if (newsEvent != null) {
                    // newsEvent.pos must be a row index of mList as it stands now; an index
                    // outside the list throws IndexOutOfBoundsException.
                    mList[newsEvent.pos].isCollection = newsEvent.collect
                    newsListAdapter.notifyDataSetChanged()
                }
            }
    }


    private fun setHttp() {
        val map: MutableMap<String, String> = HashMap()
        // Only the page number is sent.
        map["current"] = current.toString() + ""
        homeViewModel.dayNewsList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        homeViewModel.newsLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<NewsBean>>(mBinding?.smartRefreshLayout) {
            override fun onDataChange(data: BaseListDataBean<NewsBean>?) {
                super.onDataChange(data)
                if (data != null) {
                    // A null reply keeps loadedPage: after pages 1 and 2, a load-more sends 3, and
                    // if that fails the next load-more sends 3 again.
                    loadedPage = current
                }

                //添加数据 刷新ui
                if (current == 1) {
                    // Page 1 replaces the list, so a refresh does not duplicate rows; a null reply
                    // for page 1 leaves it empty.
                    mList.clear()
                }
                data?.records?.apply {
                    mList.addAll(this)
                }
                // Redraws every row, since appended and replaced rows are not tracked separately.
                newsListAdapter.notifyDataSetChanged()
            }

            override fun onReload(v: View?) {
            }
        })
    }
}
