/*
 * Shows a paged, searchable list of patrol area records and opens a detail screen for a tapped
 * row. Every load path goes through setHttp: first display, pull to refresh, load more, a new
 * intent, a debounced search edit and the observer's reload. setHttp sends the query text and the
 * page in current to WorkViewModel, and results come back through patrolLiveData. The observer and
 * the adapter work on mList, so the observer clears or appends rows and then notifies the adapter.
 * current is the page asked for, and loadedPage is the last page that returned data.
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
import com.belronor.work.databinding.AcPatrolListBinding
import com.belronor.work.ui.adapter.AreaListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class PatrolListAc : BaseActivity<AcPatrolListBinding>(){

    private val workViewModel: WorkViewModel by viewModel()

    val mList = ArrayList<AreaListBean>()

    /**
     * The page sent with the next request; 1 means start over, which also makes the observer
     * replace rows rather than append them.
     */
    var current = 1
    /**
     * Advanced only when a response carries data, so load more after a failed page asks for the
     * same page again: with page 2 loaded, a failed request for 3 leaves this at 2, and the next
     * load more asks for 3 again.
     */
    private var loadedPage = 0
    /**
     * Null until the first search edit; while it is null, no name filter is sent.
     */
    private var queryName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.ac_patrol_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("巡查记录")
        mBinding?.tvSearchName?.hint = "请输入巡查区域或巡查场所"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, PatrolAc::class.java))
        }

        mBinding?.let { thisRun ->
            setHttp()
            thisRun.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    thisRun.smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    thisRun.smartRefreshLayout.finishLoadMore()
                }

            })

            thisRun.recyclerview.layoutManager = LinearLayoutManager(this)
            thisRun.recyclerview.adapter = areaListAdapter
        }
        // it is the adapter position, used as an index into mList, the list handed to the adapter
        // at construction.
        areaListAdapter.setOnItemClickListener {
            val bean = mList[it]
            val intent = Intent(this, PatrolDetailAc::class.java)
            intent.putExtra("AreaListBean", bean)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            current = 1
            setHttp()

        }
    }

    override fun initData() {
        super.initData()

        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Debounce input: only query once typing pauses
                runnable?.let { handler.removeCallbacks(it) }
                runnable = Runnable {

                    queryName = s?.toString()
                    current = 1
                    setHttp()

                }
                // Fires 800 ms after the last edit; each new keystroke cancels the pending
                // runnable first, so typing three letters quickly sends one request.
                handler.postDelayed(runnable!!, 800)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private var runnable: Runnable? = null
    private var handler = Handler()

    fun setHttp() {
        val map = HashMap<String, String>()
        queryName?.let {
            map["name"] = it
        }

        map["current"] = current.toString()
        workViewModel.patrolList(map)
    }


    override fun registerObserve() {
        super.registerObserve()
        workViewModel.patrolLiveData.observe(this, object : IStateObserver<BaseListDataBean<AreaListBean>>(mBinding?.smartRefreshLayout) {

            override fun onReload(v: View?) {
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<AreaListBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    loadedPage = current
                }
                // A page-1 response replaces the list, whether it came from refresh, search or a
                // new intent; later pages append.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let { mList.addAll(it) }
                areaListAdapter.notifyDataSetChanged()

            }
        })
    }

    /**
     * Built during construction, so it already exists when initView attaches it to the
     * RecyclerView and the click listener.
     */
    val areaListAdapter = AreaListAdapter(AppHelper.mContext, R.layout.adapter_area, mList)

    override fun onDestroy() {
        // Drops a pending search so no request is sent after the activity is gone.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
