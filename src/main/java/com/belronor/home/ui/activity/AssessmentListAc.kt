/*
 * Lists service guide entries and opens a detail screen when one is tapped. setHttp sends the
 * current queryName, if any, as eventTitle to HomeViewModel.assessmentList. It is called on start,
 * on pull-to-refresh and after typing pauses. Results come back through the assessmentLiveData
 * observer registered in registerObserve. That observer refills mList in place and notifies the
 * adapter. queryName is shared state: the debounce runnable writes it and setHttp reads it, so a
 * refresh repeats the last search.
 */
package com.belronor.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.home.R
import com.belronor.home.bean.AssessmentBean
import com.belronor.home.bean.Value
import com.belronor.home.databinding.AcAssessmentListBinding
import com.belronor.home.ui.adapter.AssessMentListAdapter
import com.belronor.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssessmentListAc : BaseActivity<AcAssessmentListBinding>() {
    private val homeViewModel by viewModel<HomeViewModel>()
    val mList: MutableList<AssessmentBean> = mutableListOf()
    /**
     * The adapter keeps a reference to mList, so the list must only be changed in place and never
     * reassigned.
     */
    val assessMentListAdapter =
        AssessMentListAdapter(AppHelper.mContext, R.layout.adapter_assessment, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.let {
            it.toolbar?.setTitleName("办事指南")
            mBinding?.tvSearchName?.hint = "请输入查询内容"
            setHttp()

            // Load-more is off because the endpoint returns one unpaged list.
            it.smartRefreshLayout.setEnableLoadMore(false)
            it.smartRefreshLayout.setOnRefreshListener { _ ->
                setHttp()
                // The spinner is closed as soon as the request is issued, before the response
                // arrives.
                it.smartRefreshLayout.finishRefresh()
            }

            it.recyclerview.layoutManager = LinearLayoutManager(this)
            it.recyclerview.adapter = assessMentListAdapter
        }
        assessMentListAdapter.setOnItemClick(object : AssessMentListAdapter.onItemClick {
            override fun onClick(t: Value?) {
                var intent = Intent(AppHelper.mContext, AssessDetailDetailAc::class.java)
                // The key "Value" matches the one AssessDetailDetailAc reads.
                intent.putExtra("Value", t)
                startActivity(intent)
            }
        })
    }

    /**
     * While this is null, no eventTitle is sent. After the field is edited and cleared, it becomes
     * an empty string instead.
     */
    private var queryName: String? = null
    private fun setHttp() {
        var map = mutableMapOf<String, String>()
        queryName?.let {
            map.put("eventTitle", it)
        }
        homeViewModel.assessmentList(map)
    }

    private var runnable: Runnable? = null
    /**
     * The Handler uses the looper of the thread that creates the activity, so the runnable runs on
     * that thread.
     */
    private var handler = Handler()
    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 防抖定时器
                if (runnable != null) {
                    // Cancelling the pending search means only the last edit in a burst queries.
                    // For example, if "a" and then "b" are typed 300 ms apart, one search for "ab"
                    // runs 800 ms after "b".
                    handler.removeCallbacks(runnable!!)
                }
                // 800毫秒没有输入则查询
                runnable = Runnable {
                    queryName = s?.toString()
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_assessment_list
    }

    override fun registerObserve() {
        super.registerObserve()
        homeViewModel.apply {
            assessmentLiveData.observe(
                this@AssessmentListAc,
                object : IStateObserver<List<AssessmentBean>>(mBinding?.smartRefreshLayout) {
                    override fun onDataChange(data: List<AssessmentBean>?) {
                        super.onDataChange(data)
                        // Clearing first makes a null result leave the list empty rather than
                        // stale.
                        mList.clear()
                        if (data != null) {
                            mList.addAll(data)
                        }
                        assessMentListAdapter.notifyDataSetChanged()
                    }

                    override fun onReload(v: View) {
                    }
                })
        }
    }

    override fun onDestroy() {
        // Removes a pending search so it cannot run after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
