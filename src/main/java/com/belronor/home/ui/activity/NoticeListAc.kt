/*
 * Shows notices page by page in a pull-to-refresh list and opens ArticleDetailActivity with the
 * tapped item. The first load in initView, refresh and load-more all go through setHttp, which
 * requests page current from HomeViewModel. The response arrives in the homeNoticeLiveData
 * observer, which replaces or extends mList and notifies the adapter. current and loadedPage carry
 * the paging state between the listener and the observer.
 */
package com.belronor.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.home.R
import com.belronor.home.bean.ArticleBean
import com.belronor.home.databinding.AcNoticeListBinding
import com.belronor.home.ui.adapter.NoticeListAdapter
import com.belronor.home.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoticeListAc : BaseActivity<AcNoticeListBinding>() {
    private val homeViewModel: HomeViewModel by viewModel()
    val mList: MutableList<ArticleBean> = ArrayList()

    var current: Int = 1
    /**
     * Last page whose response carried data. It stays 0 until the first page arrives, so the first
     * load-more after a failed first page asks for page 1.
     */
    private var loadedPage: Int = 0


    val noticeListAdapter = NoticeListAdapter(AppHelper.mContext, R.layout.adapter_notice, mList)

    override fun getLayoutId(): Int {
        return R.layout.ac_notice_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("通知")
        mBinding?.apply {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // The refresh indicator is closed as soon as the request is issued, not when
                    // the response is delivered.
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

            recyclerview.layoutManager = LinearLayoutManager(this@NoticeListAc)
            recyclerview.adapter = noticeListAdapter

        }
        noticeListAdapter.setOnItemClickListener { i ->
            val bean = mList[i]
            val intent = Intent(this, ArticleDetailActivity::class.java)
            intent.putExtra("ArticleBean", bean)
            startActivity(intent)
        }
    }

    private fun setHttp() {
        homeViewModel.homeNotice(current)
    }

    override fun registerObserve() {
        super.registerObserve()
        homeViewModel.homeNoticeLiveData.observe(this, object : IStateObserver<BaseListDataBean<ArticleBean>>(mBinding?.smartRefreshLayout) {
            override fun onDataChange(data: BaseListDataBean<ArticleBean>?) {
                super.onDataChange(data)
                // current is read when the response arrives, so loadedPage takes the page most
                // recently requested. For example, after page 2 has loaded, load-more asks for
                // page 3, and a null response leaves loadedPage at 2.
                if (data != null) {
                    loadedPage = current
                }
                // Page 1 clears the list even when data is null, so a refresh that returns nothing
                // leaves the list empty.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let {
                    mList.addAll(it)
                }
                noticeListAdapter.notifyDataSetChanged()
            }

            override fun onReload(v: View?) {
            }
        })

    }

}
