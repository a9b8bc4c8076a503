/*
 * Lists reports of one type, taken from the "type" extra, page by page, with pull-to-refresh,
 * load-more and a debounced search by inspector name. Tapping a row opens RiverForestDetailAc, and
 * the toolbar add icon opens RiversForestAc. Every request goes through setHttp, which builds the
 * query from queryName, typeAc and current and calls WorkViewModel.riverForestList. Results return
 * through riverForestLiveData to the observer in registerObserve, which replaces mList on page 1
 * and appends on other pages. current and loadedPage are shared between the listeners and the
 * observer, so current must be set before setHttp is called.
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
import com.belronor.work.bean.RiverForestBean
import com.belronor.work.databinding.AcRiverForestListBinding
import com.belronor.work.ui.adapter.RiverForestListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/RiverForestListAc")
class RiverForestListAc : BaseActivity<AcRiverForestListBinding>() {
    /**
     * Built on mList itself, so it shows whatever mList holds after notifyDataSetChanged.
     */
    var riverForestListAdapter: RiverForestListAdapter? = null
    private val workViewModel by viewModel<WorkViewModel>()
    private var typeAc: String? = null
    val mList: MutableList<RiverForestBean> = mutableListOf()
    /**
     * Page sent with the next request. Refresh, load-more, search and onNewIntent each set it
     * before calling setHttp, and the observer reads it again when the response arrives.
     */
    var current = 1
    /**
     * Changes only when a response is non-null. Example: after pages 1 and 2 load it is 2 and
     * load-more asks for page 3; if page 3 returns null it stays 2, so the next load-more asks for
     * 3 again.
     */
    private var loadedPage = 0
    /**
     * Created with the looper of the thread that constructs the activity, and only used to delay
     * the search runnable.
     */
    private var handler: Handler = Handler()
    /**
     * Kept so that a newer keystroke or onDestroy can cancel a search that is still pending.
     */
    private var runnable: Runnable? = null
    /**
     * Null until the first search fires. After that it is sent on every request, even when the
     * text has been cleared.
     */
    private var queryName: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        typeAc = intent.getStringExtra("type")
        // With no type extra the title is left as laid out.
        typeAc?.apply {
            if (typeAc == "1") {
                mBinding?.toolbar?.setTitleName("河湖巡查")
            } else {
                mBinding?.toolbar?.setTitleName("林草巡查")
            }
        }
        riverForestListAdapter = RiverForestListAdapter(
            AppHelper.mContext,
            R.layout.adapter_river_forest,
            mList, typeAc
        )
        mBinding?.tvSearchName?.hint = "请输入巡查人名称"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener(View.OnClickListener {
            val intent = Intent(this, RiversForestAc::class.java)
            intent.putExtra("type", typeAc)
            startActivity(intent)
        })

        mBinding?.apply {
            // Requests page 1 right away, before the refresh listeners are attached.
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
            recyclerview.layoutManager = LinearLayoutManager(this@RiverForestListAc)
            recyclerview.adapter = riverForestListAdapter
        }

        // The position indexes mList, the same list the adapter shows.
        riverForestListAdapter?.setOnItemClickListener({ position ->
            val riverForestBean = mList[position]
            var intent = Intent(this, RiverForestDetailAc::class.java)
            intent.putExtra("RiverForestBean", riverForestBean)
            intent.putExtra("type", typeAc)
            startActivity(intent)
        })

    }

    /**
     * Reloads page 1 whenever a new intent reaches the existing instance. The new intent's extras
     * are not read, so typeAc and the current search stay as they were.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            current = 1
            setHttp()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.ac_river_forest_list
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Each change cancels the pending search and posts a new one 800 ms later. Example:
            // three letters typed 300 ms apart send one request, 800 ms after the last letter, for
            // page 1.
            override fun afterTextChanged(s: Editable?) {
                // debounce: only query after typing has paused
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


    /**
     * userName is added only when queryName is non-null, reportType only when typeAc is non-null,
     * and current always. Example: type "1", page 2 and no search give {reportType=1, current=2}.
     */
    fun setHttp() {
        val hashMap = HashMap<String, String>()
        queryName?.apply {
            hashMap["userName"] = queryName!!
        }
        typeAc?.apply {
            hashMap["reportType"] = typeAc!!
        }
        hashMap["current"] = current.toString()
        workViewModel.riverForestList(hashMap)
    }

    override fun registerObserve() {
        super.registerObserve()
        // The observer is given smartRefreshLayout, and onReload resends the request with current
        // unchanged.
        workViewModel.riverForestLiveData.observe(this, object : IStateObserver<BaseListDataBean<RiverForestBean>>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<RiverForestBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    loadedPage = current
                }
                // On page 1 the list is cleared even when data is null, leaving it empty. Later
                // pages only append.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.apply {
                    mList.addAll(this)
                }
                // Rebinds the whole list, whether it was replaced or appended to.
                riverForestListAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        // Cancels a pending search so that setHttp is not run after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
