/*
 * Shows a paged, searchable list of areas, where tapping a row opens its detail and the toolbar's
 * right icon opens AreaAc. Requests go from setHttp, which sends the page number in current and
 * the optional search text, to WorkViewModel.areaList. Results come back through areaLiveData to
 * the observer set in registerObserve, which fills mList. The adapter holds that same mList, so
 * clearing or appending to it and then calling notifyDataSetChanged is how the rows update.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.AreaListBean
import com.belronor.work.databinding.AcAreaListBinding
import com.belronor.work.ui.adapter.AreaListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class AreaListAc : BaseActivity<AcAreaListBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * This list is the one passed to areaListAdapter, so it must be changed in place and never
     * reassigned.
     */
    val mList = arrayListOf<AreaListBean>()
    /**
     * current is the page being requested, and loadedPage is the last page that actually returned
     * data.
     */
    var current = 1
    private var loadedPage = 0
    override fun getLayoutId(): Int {
        return R.layout.ac_area_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("区域列表")
        mBinding?.tvSearchName?.setHint("请输入社区名称")
        mBinding?.toolbar?.apply {
            this.setRightIcon(R.drawable.ic_add)
            this.setRightClickListener {
                this@AreaListAc.startActivity(Intent(this@AreaListAc, AreaAc::class.java))
            }
        }
        mBinding?.apply {
            setHttp()
            this.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(@NonNull refreshlayout: RefreshLayout) {
                    // Refreshing goes back to page 1, which makes the observer replace the list
                    // instead of appending to it.
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(@NonNull refreshlayout: RefreshLayout) {
                    // The page requested follows the last page that loaded, so a failed load
                    // is requested again.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@AreaListAc)
            recyclerview.adapter = areaListAdapter
        }
        areaListAdapter.setOnItemClickListener {
            // The adapter's position indexes straight into mList, because both use the same list.
            val bean = mList[it]

            val intent =
                Intent(this@AreaListAc, AreaDetailAc::class.java)
            intent.putExtra("AreaListBean", bean)
            startActivity(intent)
        }
    }

    /**
     * The search text is kept after it is set, so refresh, load-more and onNewIntent all reuse it.
     */
    private var queryName: String? = null
    private var handler = Handler()
    private var runnable: Runnable? = null
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // A new intent reloads from page 1, for example after this activity is brought back to
            // the front.
            current = 1
            setHttp()
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Debounce: query only after typing pauses
                if (runnable != null) {
                    handler.removeCallbacks(runnable!!)
                }
                // The text is read only when the runnable runs, so only the last edit within 800
                // ms is sent.
                runnable = Runnable {
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800)
            }
        })
    }

    /**
     * The adapter is built when the activity is constructed, so it holds this mList from the
     * start.
     */
    val areaListAdapter = AreaListAdapter(AppHelper.mContext, R.layout.adapter_area, mList)


    /**
     * Each call builds a new parameter map, and queryName is added only when it is non-null.
     */
    fun setHttp() {
        val map = HashMap<String, String>()
        queryName?.let {
            map["queryName"] = it
        }
        map["current"] = current.toString()
        workViewModel.areaList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.areaLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<AreaListBean>>(mBinding?.smartRefreshLayout) {
            override fun onDataChange(data: BaseListDataBean<AreaListBean>?) {
                super.onDataChange(data)
                dismissLoading()
                // For example, after page 2 loads, a load-more that returns null leaves loadedPage
                // at 2.
                if (data != null) {
                    loadedPage = current
                }
                // Page 1 clears the list even when data is null, which leaves it empty.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let {
                    mList.addAll(it)
                }
                areaListAdapter.notifyDataSetChanged()
            }

            // A reload repeats the request for whatever page current holds.
            override fun onReload(v: View?) {
                setHttp()
            }
        })
    }

    override fun onDestroy() {
        // This removes a pending search so that it cannot run after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
