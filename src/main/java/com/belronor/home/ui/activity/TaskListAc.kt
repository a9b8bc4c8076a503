/*
 * Shows a paged list of task records. The refresh layout and an event-bus key both reset to page 1
 * and call setHttp, which asks HomeViewModel for the page held in current. The observer on
 * taskLiveData merges each result into mList, which the adapter shows. current is the page being
 * asked for and loadedPage the last page that arrived with data, so load-more builds on a page
 * that did load. Tapping a row opens TaskDetailActivity with that row's record and index.
 */
package com.belronor.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.home.R
import com.belronor.home.bean.TaskBean
import com.belronor.home.databinding.AcTaskListBinding
import com.belronor.home.ui.adapter.TaskListAdapter
import com.belronor.home.viewmodel.HomeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/moduleHome/TaskListAc")
class TaskListAc : BaseActivity<AcTaskListBinding>() {
    private val homeViewModel: HomeViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.ac_task_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("活动参与")
        mBinding?.run {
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
            recyclerview.layoutManager = LinearLayoutManager(this@TaskListAc)
            recyclerview.adapter = taskListAdapter
        }
        taskListAdapter.setOnItemClickListener {
            // it is the adapter position, used directly as an index into mList, so the list and
            // the adapter must hold the same rows in the same order.
            var taskBean = mList.get(it)
            var intent = Intent(this@TaskListAc, TaskDetailActivity::class.java)
            intent.putExtra("TaskBean", taskBean)
            intent.putExtra("position", it)
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // Any non-null event on this key goes back to page 1 and fetches again.
        LiveEventBus.get<String>("key_refush_task").observe(this, {
            it?.let {
                current = 1
                setHttp()
            }
        })

    }

    /**
     * Sends only the page number, read from current at call time, so callers set current before
     * calling.
     */
    private fun setHttp() {
        var map = hashMapOf<String, (String)>()
        map.put("current", current.toString())
        homeViewModel.taskList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        homeViewModel.taskLiveData.observe(
            this,
            object : IStateObserver<BaseListDataBean<TaskBean>>(mBinding?.smartRefreshLayout) {
                override fun onReload(v: View?) {

                }

                override fun onDataChange(data: BaseListDataBean<TaskBean>?) {
                    super.onDataChange(data)
                    // Worked case: after pages 1 and 2 load, loadedPage is 2; if page 3 comes back
                    // null, loadedPage stays 2 and the next load-more asks for page 3 again.
                    if (data != null) {
                        loadedPage = current
                    }
                    // current is read when the response arrives, so a page-1 response clears the
                    // old rows even when data is null, leaving the list empty.
                    if (current == 1) {
                        mList.clear()
                    }
                    if (data != null) {
                        data.records?.let { mList.addAll(it) }
                    }
                    // mList is the list handed to the adapter, so a full refresh follows every
                    // clear or append.
                    taskListAdapter.notifyDataSetChanged()
                }
            })
    }

    val mList: MutableList<TaskBean> = ArrayList()
    var current: Int = 1
    private var loadedPage: Int = 0
    val taskListAdapter = TaskListAdapter(AppHelper.mContext, R.layout.adapter_task_list, mList)
}
