/*
 * Shows a paged, searchable list of buildings. setHttp builds a request from queryName and current
 * and passes it to WorkViewModel.buildList, and the buildLiveData observer adds each returned page
 * to mList before notifying the adapter. Pull-to-refresh, a new intent and a debounced search all
 * restart at page 1, while load-more asks for the page after loadedPage. Tapping a row opens the
 * detail screen with that row's BuildBean.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.BuildBean
import com.belronor.work.databinding.AcBuildListBinding
import com.belronor.work.ui.adapter.BuildListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap

@Route(path = "/module_Work/BuildListAc")
class BuildListAc : BaseActivity<AcBuildListBinding>() {

    private val workViewModel: WorkViewModel by viewModel()

    val mList: MutableList<BuildBean> = ArrayList()
    private var queryName: String? = null
    /**
     * Page to request next; pages are numbered from 1.
     */
    var current = 1
    /**
     * Last page whose response carried data; 0 until the first one arrives.
     */
    private var loadedPage = 0
    private var handler = Handler()
    /**
     * Pending search, kept so a newer keystroke or onDestroy can cancel it.
     */
    private var runnable: Runnable? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("建筑列表")

        mBinding?.tvSearchName?.hint = "请输入建筑名称"

        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, BuildAc::class.java))
        }

        //adapter 配置
        mBinding?.run {
            // The first page loads as soon as the view is set up, with current still 1.
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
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

            recyclerview.layoutManager = LinearLayoutManager(this@BuildListAc)
            recyclerview.adapter = buildListAdapter

        }

        buildListAdapter.setOnItemClickListener {
            // The click position indexes mList directly, so mList must hold the same rows, in the
            // same order, as the adapter shows.
            val buildBean=mList[it]
            val intent=Intent(this@BuildListAc,BuildDetailAc::class.java)
            // The cast selects the Parcelable overload of putExtra.
            intent.putExtra("BuildBean",buildBean as Parcelable)
            startActivity(intent)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Restarts from page 1 and keeps whatever queryName is already set.
            current = 1
            setHttp()
        }
    }

    override fun initData() {
        super.initData()

        //搜索框添加文本变化回调
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                runnable?.let {
                    // Cancels the previous pending search, so only the last edit within 800 ms
                    // triggers a request. For example, typing "A" and then "B" 300 ms later sends
                    // one request for "AB", 800 ms after the "B".
                    handler.removeCallbacks(runnable!!)
                }

                runnable = Runnable {
                    // The text is read when the runnable fires, not when it is posted.
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800L)
            }

        })

    }

    /**
     * 网络请求
     */
    private fun setHttp() {
        val params = HashMap<String, String>()
        // queryName is left out of the request while it is null, which holds until the first
        // search fires.
        queryName?.let { params["queryName"] = it }
        params["current"] = current.toString()
        workViewModel.buildList(params)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.buildLiveData.observe(this, object : IStateObserver<BaseListDataBean<BuildBean>>(mBinding?.smartRefreshLayout) {
            override fun onDataChange(data: BaseListDataBean<BuildBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    // loadedPage only advances when a response has data. For example, if pages 1
                    // and 2 loaded and page 3 comes back null, loadedPage stays 2, and the next
                    // load-more asks for page 3 again.
                    loadedPage = current
                }
                // Page 1 replaces the list; any later page is appended.
                if (current == 1) {
                    mList.clear()
                }
                // Null data or null records add nothing, though a page-1 response has already
                // cleared the list.
                data?.records?.let { mList.addAll(it) }

                buildListAdapter.notifyDataSetChanged()
            }

            override fun onReload(v: View) {
                // Retries with the current queryName and page.
                setHttp()
            }
        })


    }

    override fun getLayoutId(): Int = R.layout.ac_build_list


    /**
     * Property initializers run top to bottom, so mList already exists here; moving this above
     * mList would make the !! fail.
     */
    private  val buildListAdapter: BuildListAdapter = BuildListAdapter(
            AppHelper.mContext,
            R.layout.adapter_build,
            mList!!
    )

    override fun onDestroy() {
        // Drops any pending search so it can't call setHttp after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
