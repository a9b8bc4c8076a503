/*
 * Shows a paged, searchable list of schools. Pull-to-refresh, load-more, the debounced text
 * search, a new intent and a reload each call setHttp, which sends the name filter and page number
 * to WorkViewModel.schoolList. The reply arrives through schoolLiveData. Its observer replaces
 * mList when page 1 was requested, appends otherwise, and then refreshes the adapter. The fields
 * current and loadedPage are shared by the request side and the observer, so a reply is judged
 * against whatever current holds when it arrives. Tapping a row opens SchoolDetailAc with that
 * school, and the toolbar's right icon opens SchoolAc.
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
import com.belronor.work.bean.SchoolBean
import com.belronor.work.databinding.AcSchoolListBinding
import com.belronor.work.ui.adapter.ShoolListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchoolListAc : BaseActivity<AcSchoolListBinding>() {

    private val workViewModel by viewModel<WorkViewModel>()
    val mList = mutableListOf<SchoolBean>()
    /**
     * Page number sent with the next request; refresh, search and new intents reset it to 1.
     */
    var current = 1
    /**
     * Last page whose reply was non-null; load-more builds on this rather than on current, so if
     * page 3 came back null, loadedPage stays 2 and the next load-more asks for page 3 again.
     */
    private var loadedPage = 0

    private var handler = Handler()
    private var runnable: Runnable? = null
    private var queryName: String? = null

    /**
     * mList is handed to this adapter; the observer changes it in place and then calls
     * notifyDataSetChanged.
     */
    val shoolListAdapter = ShoolListAdapter(AppHelper.mContext, R.layout.adapter_build, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("学校列表")
        mBinding?.tvSearchName?.setHint("请输入学校名称")

        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, SchoolAc::class.java))
        }
        mBinding?.let { bind ->

            setHttp()

            bind.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    bind.smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    bind.smartRefreshLayout.finishLoadMore()
                }
            })
            bind.recyclerview.layoutManager = LinearLayoutManager(this)
            bind.recyclerview.adapter = shoolListAdapter
        }

        shoolListAdapter.setOnItemClickListener {
            // it is the tapped position, used as an index into mList.
            val schoolBean = mList[it]
            val intent = Intent(this, SchoolDetailAc::class.java)
            intent.putExtra("SchoolBean", schoolBean)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any new intent reloads from page 1 and keeps the current name filter.
        intent?.let {
            current = 1
            setHttp()
        }
    }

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

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Debounce: only query once typing has paused
                if (runnable != null) handler.removeCallbacks(runnable!!)
                // queryName is read from the editable when the runnable fires, so the request uses
                // the text as it stands after 800 ms with no further edit, and the search restarts
                // at page 1.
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
        val map = mutableMapOf<String, String>()
        // Until the first debounced search has run, queryName is null and the name parameter is
        // left out.
        queryName?.let { map["name"] = it }
        map["current"] = current.toString()
        workViewModel.schoolList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.schoolLiveData.observe(this,
            object : IStateObserver<BaseListDataBean<SchoolBean>>(mBinding?.smartRefreshLayout) {
                override fun onDataChange(data: BaseListDataBean<SchoolBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    if (data != null) {
                        loadedPage = current
                    }
                    // With current at 1 the list is cleared even when data is null; any other page
                    // is appended to what is already shown.
                    if (current == 1) mList.clear()
                    data?.records?.let { mList.addAll(it) }
                    shoolListAdapter.notifyDataSetChanged()
                }

                override fun onReload(v: View) {
                    // Retries with whatever page current holds at that moment.
                    setHttp()
                }
            })

    }

    override fun onDestroy() {
        // Drops a pending search so setHttp is not triggered after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.ac_school_list
}
