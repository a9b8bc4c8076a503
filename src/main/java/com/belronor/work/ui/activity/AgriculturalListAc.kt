/*
 * Shows a paged, searchable list of AreaListBean records that opens a detail screen on tap and an
 * add screen from the toolbar. Each request goes through setHttp, which sends the shared current
 * page and queryName to workViewModel.agriculturalList. The results come back through the
 * agriculturalLiveData observer: page 1 replaces the list and later pages are appended. Refresh,
 * load-more, a new intent and a debounced search edit each change current before calling setHttp.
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
import com.belronor.work.databinding.AcAgriculturalListBinding
import com.belronor.work.ui.adapter.AreaListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgriculturalListAc: BaseActivity<AcAgriculturalListBinding>() {
    //定时器查询
    private var queryName:String? = null
    /**
     * Holds the pending search task so that the next keystroke can cancel it before it runs.
     */
    private var runnable: Runnable? = null

    private val workViewModel by viewModel<WorkViewModel>()
    val mList= mutableListOf<AreaListBean>()
    /**
     * This is a 1-based page number. Setting it to 1 makes the observer clear mList before adding
     * the response.
     */
    var current = 1
    private var handler = Handler()
    /**
     * The adapter is given the same mList instance, so changes to mList followed by
     * notifyDataSetChanged show on screen.
     */
    val areaListAdapter = AreaListAdapter(AppHelper.mContext, R.layout.adapter_area, mList)

    override fun getLayoutId(): Int {
        return R.layout.ac_agricultural_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.let {
            it.toolbar.setTitleName("农资列表")
            it.tvSearchName.setHint("请输入农资名称")
            it.toolbar.setRightIcon(R.drawable.ic_add)
            it.toolbar.setRightClickListener {
                startActivity(Intent(this,AgriculturalAc::class.java))
            }
            setHttp()
            it.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // The refresh indicator is finished right after the request is sent, not when
                    // the response arrives.
                    it.smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is increased before the request, so at page 2 this sends current=3.
                    current ++
                    setHttp()
                    it.smartRefreshLayout.finishLoadMore()
                }

            })
            it.recyclerview.layoutManager =
                LinearLayoutManager(this)
            it.recyclerview.adapter = areaListAdapter
        }
        areaListAdapter.setOnItemClickListener {
            // The click position is used directly as an index into mList.
            val bean = mList[it]
            val intent = Intent(this, AgriculturalDetailAc::class.java)
            intent.putExtra("AreaListBean", bean)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            current = 1
            setHttp()
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                if (runnable != null)
                {
                    // Only the last edit in any 800 ms gap triggers a search; keys typed 300 ms
                    // apart cancel the earlier task.
                    handler.removeCallbacks(runnable!!)
                }
                runnable = Runnable {
                    // Clearing the field gives "" rather than null, so the name key is still sent,
                    // with an empty value.
                    queryName = if (s != null) s.toString() else null
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800)
            }

        })
    }

    fun setHttp() {
        val map = mutableMapOf<String, String>()
        // The name is left out only while queryName is null, which is before any text edit.
        queryName?.let { map.put("name", it) }
        map.put("current",current.toString())
        workViewModel.agriculturalList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.agriculturalLiveData.observe(this, object : IStateObserver<BaseListDataBean<AreaListBean>>(mBinding?.smartRefreshLayout){
            override fun onReload(v: View?) {
                // Retries with the current page and query unchanged.
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<AreaListBean>?) {
                super.onDataChange(data)
                dismissLoading()
                // This checks current when the response arrives, so a later change to current
                // decides whether the list is cleared.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let { mList.addAll(it) }
                areaListAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        // Removes any pending search so that it cannot call setHttp after the activity is
        // destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
