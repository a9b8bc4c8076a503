/*
 * Shows a paged list of labour records that can be searched by name, together with pull-to-refresh
 * and load-more. Every request goes through setHttp, which sends the optional name and the page in
 * current. The labourLiveData observer replaces the list on page 1 and appends on later pages.
 * loadedPage records the last page that answered, so load-more asks for the page after it. Tapping
 * an item opens LabourDetailAc, and the toolbar add button opens LabourAc.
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
import com.belronor.work.bean.AreaListBean
import com.belronor.work.databinding.AcLabourListBinding
import com.belronor.work.ui.adapter.AreaListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class LabourListAc : BaseActivity<AcLabourListBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Only mutated in place, never reassigned; item clicks index into it by position.
     */
    val mList: MutableList<AreaListBean> = mutableListOf()
    val areaListAdapter: AreaListAdapter =
        AreaListAdapter(AppHelper.mContext, R.layout.adapter_area, mList)
    /**
     * The 1-based page number sent on the next request.
     */
    var current: Int = 1
    /**
     * Set only when a response carries non-null data. For example, after page 3 loads, load-more
     * asks for 4; if that reply is null, loadedPage stays 3 and the next load-more asks for 4
     * again.
     */
    private var loadedPage: Int = 0
    private var queryName: String? = null
    /**
     * Created during construction on the main thread, so the delayed search runs on the main
     * looper.
     */
    private var handler = Handler()
    private var runnable: Runnable? = null
    override fun getLayoutId(): Int = R.layout.ac_labour_list

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("工会列表")
        mBinding?.tvSearchName?.setHint("请输入工会名称")
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            val intent = Intent(this, LabourAc::class.java)
            startActivity(intent)
        }
        mBinding?.run {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // The spinner stops right after the request is sent, not when the data
                    // arrives.
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }

            })
            recyclerview.layoutManager = LinearLayoutManager(this@LabourListAc)
            recyclerview.adapter = areaListAdapter
        }
        areaListAdapter.setOnItemClickListener { position ->
            val bean = mList[position]
            val intent = Intent(this, LabourDetailAc::class.java)
            intent.putExtra("AreaListBean", bean)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            current = 1
            // Reloads from page 1 and keeps the current search text.
            setHttp()
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // debounce the search query
                if (runnable != null) handler.removeCallbacks(runnable!!)
                runnable = Runnable {
                    // Clearing the field gives an empty string rather than null, so "name" is
                    // still sent, as "".
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800)
            }

        })
    }

    override fun onDestroy() {
        // Stops a pending search from calling setHttp after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    fun setHttp() {
        val map: MutableMap<String, String> = mutableMapOf()
        queryName?.let {
            map.put("name", it)
        }
        map.put("current", current.toString())
        workViewModel.labourList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.labourLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<AreaListBean>?>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {
                // Retry sends the same page and name again.
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<AreaListBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    // A non-null response counts as loaded even when its records are empty.
                    loadedPage = current
                }
                // The clear runs before the null check, so a page-1 response with null data leaves
                // the list empty.
                if (current == 1) mList.clear()
                data?.records?.let { mList.addAll(it) }
                areaListAdapter.notifyDataSetChanged()
            }

        })
    }
}
