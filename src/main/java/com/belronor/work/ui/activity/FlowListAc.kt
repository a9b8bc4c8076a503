/*
 * Shows a paged, searchable list of people records loaded through WorkViewModel, and appends or
 * replaces rows as each page arrives. setHttp builds every request from the shared fields current
 * and queryName. Pull-to-refresh, load-more, the debounced search box, onNewIntent and the
 * observer's reload all set current as needed and then call setHttp. The observer in
 * registerObserve reads current to decide whether to clear mList, and records loadedPage so that
 * the next load-more asks for the page after the last one that arrived. Tapping a row opens
 * FlowDetailAc with that row's bean, and the toolbar icon opens FlowAc.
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
import com.belronor.work.databinding.AcFlowListBinding
import com.belronor.work.ui.adapter.PeopleCollectListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 流动人口列表
 *
 */
@Route(path = "/module_Work/FlowListAc")
class FlowListAc : BaseActivity<AcFlowListBinding>()  {

    private val workViewModel: WorkViewModel by viewModel()

    /**
     * The adapter holds this same list, so onDataChange changes it in place and then notifies the
     * adapter.
     */
    val mList = mutableListOf<PeopleCollectBean>()
    /**
     * Page number for the next request. A value of 1 makes the response replace the list instead
     * of appending to it.
     */
    var current = 1
    /**
     * Last page whose response was non-null. If page 2 loaded and the request for page 3 returned
     * null, this stays 2, so the next load-more asks for page 3 again.
     */
    private var loadedPage = 0

    val peopleCollectListAdapter = PeopleCollectListAdapter(
        AppHelper.mContext,
        R.layout.adapter_people_list,
        mList
    )

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitle("流动人口列表")
        mBinding?.tvSearchName?.hint = "请输入姓名"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(
                Intent(
                    this,
                    FlowAc::class.java
                )
            )
        }
        mBinding?.let {
            // First load, with current at 1 and no name filter.
            setHttp()
            it.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // Called right after the request is sent, not when the response comes back.
                    it.smartRefreshLayout.finishRefresh()

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    it.smartRefreshLayout.finishLoadMore()
                }

            })
            it.recyclerview.layoutManager = LinearLayoutManager(this)
            it.recyclerview.adapter = peopleCollectListAdapter
        }
        // position indexes mList, which is the list the adapter displays.
        peopleCollectListAdapter.setOnItemClickListener { position ->
            val peopleCollectBean = mList[position]
            val intent = Intent(this@FlowListAc, FlowDetailAc::class.java)
            intent.putExtra("PeopleCollectBean", peopleCollectBean)
            startActivity(intent)
        }
    }

    /**
     * Any non-null new intent reloads from page 1 and keeps the current name filter.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            current = 1
            setHttp()
        }
    }

    private var queryName: String? = null
    private var runnable: Runnable? = null
    /**
     * Handler() with no Looper binds to the looper of the thread that builds the activity, which
     * is the main thread.
     */
    private var handler = Handler()
    override fun initData() {
        super.initData()


        mBinding?.tvSearchName?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Debounce the search: query only after typing pauses for 800 ms
            override fun afterTextChanged(p0: Editable?) {
                // Cancels the pending search so that only the last edit starts a request. For
                // example, three keystrokes 300 ms apart send a single request 800 ms after the
                // third one.
                if(runnable != null){
                    handler.removeCallbacks(runnable!!)
                }
                runnable =  Runnable {
                    // Clearing the box yields an empty string, not null, so from then on the
                    // filter is sent empty.
                    queryName = p0?.toString()
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800)
            }
        })
    }

    fun setHttp() {
        val map = hashMapOf<String,String>()
        // queryName is null only until the first search runs.
        if(queryName!= null){
            map["queryName"] = queryName!!
        }
        map["current"] = current.toString()
        map["populationType"] = "4"
        workViewModel.peopleList(map)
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
                // A null response leaves loadedPage as it was, so the page is requested again.
                if (data != null) {
                    loadedPage = current
                }

                // Page 1 replaces the list even when its data is null, which leaves it empty.
                // Later pages append to it.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let { mList.addAll(it) }
                peopleCollectListAdapter.notifyDataSetChanged()

            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_flow_list
    }
}
