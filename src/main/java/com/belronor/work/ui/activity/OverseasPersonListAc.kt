/*
 * Shows a paged, searchable list of people fetched through WorkViewModel.peopleList with
 * populationType "2" and displays it in a RecyclerView. setHttp builds each request from the
 * shared fields queryName and current. The observer on peopleCollectLiveData then records
 * loadedPage, clears mList for page 1, appends the records and refreshes the adapter. The initial
 * load, pull-to-refresh, load-more, a new intent, the state observer's reload and debounced edits
 * to the name field all go through setHttp.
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
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.databinding.AcOverseasPeopleListBinding
import com.belronor.work.ui.adapter.PeopleOverseasListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.HashMap

@Route(path = "/module_Work/OverseasPersonListAc")
class OverseasPersonListAc : BaseActivity<AcOverseasPeopleListBinding>() {


    private var queryName: String? = null
    private val workViewModel by viewModel<WorkViewModel>()
    /**
     * Pending search task, kept so that the next edit can cancel it before it runs.
     */
    private var runnable: Runnable? = null

    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    val mList: MutableList<PeopleCollectBean> = mutableListOf()
    /**
     * Page sent with the next request; the observer also reads it to decide whether a response
     * replaces or extends mList.
     */
    var current = 1
    /**
     * Last page that got non-null data. If a request for page 3 returns null, this stays 2, and
     * the next load-more asks for page 3 again.
     */
    private var loadedPage = 0
    val peopleCollectListAdapter: PeopleOverseasListAdapter =
        PeopleOverseasListAdapter(
            AppHelper.mContext,
            R.layout.adapter_people_list,
            mList
        )
    private val handler = Handler()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.apply {
            setTitle("境外人口列表")
        }
        mBinding?.tvSearchName?.apply {
            hint = ("请输入姓名")
        }
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(
                Intent(
                    this@OverseasPersonListAc,
                    OverseasPersonAc::class.java
                )
            )
        }

        mBinding?.apply {
            // Initial load: page 1 with no name filter.
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // The refresh indicator is finished as soon as the request is issued, not when
                    // the response arrives; the same holds for load-more.
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Uses loadedPage rather than incrementing current, so a failed page is
                    // retried instead of skipped.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@OverseasPersonListAc)
            recyclerview.adapter = peopleCollectListAdapter


        }

        peopleCollectListAdapter.setOnItemClickListener { position ->
            val collectBean = mList[position]
            startActivity(
                Intent(this, OverseasPersonDetailAc::class.java)
                    .putExtra(
                        "PeopleCollectBean", collectBean
                    )
            )

        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Reloads from page 1 and keeps the current name filter.
            current = 1
            setHttp()
        }
    }

    /**
     * 设置监听
     */
    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit cancels the pending runnable and schedules a new one 800 ms later. Only
            // the last edit in that window updates queryName and reloads page 1.
            override fun afterTextChanged(s: Editable?) {
                runnable?.apply {
                    handler.removeCallbacks(this)
                }
                runnable = Runnable {
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800)
            }

        })
    }

    fun setHttp() {
        val map = HashMap<String, String>()
        // queryName is omitted only while null. Once text has been entered, clearing the field
        // still sends an empty string.
        queryName?.let {
            map.put("queryName", it)
        }
        map.put("current", current.toString())
        map.put("populationType", "2")
        workViewModel.peopleList(map)
    }


    override fun getLayoutId(): Int {
        return R.layout.ac_overseas_people_list
    }

    override fun onDestroy() {
        // Removes any pending search runnable so that it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        runnable = null
        super.onDestroy()
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.peopleCollectLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<PeopleCollectBean>>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<PeopleCollectBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    loadedPage = current
                }
                // current is read when the response arrives, so a page-1 response clears the list
                // and any later page appends to it.
                if (current == 1) {
                    mList.clear()
                }
                data?.run {
                    this.records?.run {
                        mList.addAll(this)
                    }
                }
                peopleCollectListAdapter.notifyDataSetChanged()
            }
        })
    }


}
