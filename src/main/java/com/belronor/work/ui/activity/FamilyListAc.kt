/*
 * Shows a paged, searchable list of families and opens a detail screen when a row is tapped. Every
 * fetch goes through setHttp, which sends the page number and any search name to
 * WorkViewModel.familyList. Results come back through familyLiveData, where page 1 replaces the
 * list and later pages append to it. Pull-to-refresh, a paused search, a new intent and the reload
 * callback all trigger setHttp. The adapter shares mList, so each change to it is followed by
 * notifyDataSetChanged.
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
import com.belronor.work.bean.FamilyBean
import com.belronor.work.databinding.AcFamilyListBinding
import com.belronor.work.ui.adapter.FamilyListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/FamilyListAc")
class FamilyListAc :BaseActivity<AcFamilyListBinding>(){

    private val workViewModel by viewModel<WorkViewModel>()
    private val mList = mutableListOf<FamilyBean>()
    /**
     * Page sent with the next request; 1 means a fresh list.
     */
    private var current = 1
    /**
     * Last page whose response arrived non-null. After page 2 loads, load-more asks for 3; if page
     * 3 comes back null, this stays 2, so the next load-more asks for 3 again.
     */
    private var loadedPage = 0
    private var queryName: String? = null
    private var runnable: Runnable? = null
    /**
     * Created with the constructing thread's looper, so the debounced search runs on that thread.
     */
    private val handler = Handler()
    /**
     * Holds the same mList instance that the observer clears and fills.
     */
    private val familyListAdapter = FamilyListAdapter(AppHelper.mContext, R.layout.adapter_family, mList)

    override fun initView(savedInstanceState: Bundle?) {

        mBinding?.toolbar?.setTitleName("家庭列表")
        mBinding?.tvSearchName?.hint = "请输入家庭负责人"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this,FamilyAc::class.java))
        }

        mBinding?.apply {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // Ends the refresh animation as soon as the request is sent, not when data
                    // arrives.
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Counts from the last loaded page rather than from current, which a failed
                    // request may have left ahead.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()

                }

            })
            recyclerview.layoutManager = LinearLayoutManager(this@FamilyListAc)
            recyclerview.adapter = familyListAdapter
        }

        familyListAdapter.setOnItemClickListener {
            val familyBean = mList[it]
            val intent = Intent(this, FamilyDetailAc::class.java)
            intent.putExtra("FamilyBean",familyBean)
            startActivity(intent)
        }

    }

    /**
     * Restarts from page 1 and keeps the current search name.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            current = 1
            setHttp()
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Debounce: only query once typing has paused for 800 ms
                runnable?.run { handler.removeCallbacks(this) }
                // Reads the text when the delay ends, so only the latest input is queried, from
                // page 1.
                runnable = Runnable {
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!,800)
            }

        })
    }

    private fun setHttp() {
        val map = hashMapOf<String, String>()
        // The search name is sent only when one is set; page 1 with no name lists unfiltered
        // results.
        queryName?.run { map["queryName"] = queryName!! }
        map["current"] = current.toString()
        workViewModel.familyList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.familyLiveData.observe(this,
            object : IStateObserver<BaseListDataBean<FamilyBean>>(mBinding?.smartRefreshLayout) {
                // Repeats the last request with the same page and name.
                override fun onReload(v: View?) {
                    setHttp()
                }

                override fun onDataChange(data: BaseListDataBean<FamilyBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    if (data != null) {
                        // Only a non-null response advances the loaded page.
                        loadedPage = current
                    }
                    // Page 1 replaces the list, even when data is null; other pages append.
                    if (current == 1) {
                        mList.clear()
                    }
                    data?.records?.run { mList.addAll(this) }
                    familyListAdapter.notifyDataSetChanged()
                }
            })
    }

    override fun onDestroy() {
        // Drops any pending search so it cannot fire after the screen is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_family_list
    }

}
