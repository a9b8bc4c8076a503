/*
 * Shows a paged, filterable list of event records and opens EventDetailActivity for a tapped row.
 * httpGetEvent builds each request from the page in `current` and whichever filters are set, then
 * passes it to WorkViewModel.eventList. Results arrive on eventLiveData: page 1 replaces mList,
 * and later pages are appended to it. loadedPage holds the last page that returned data, so
 * load-more asks for the page after it. Picking a category, pull-to-refresh and the "WaitEvent"
 * and "event" bus messages all reset to page 1 and refetch.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.work.R
import com.belronor.work.bean.EventClassIfyBean
import com.belronor.work.databinding.AcMyeventListBinding
import com.belronor.work.ui.adapter.EventAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/eventList")
class MyEventListAc : BaseActivity<AcMyeventListBinding>() {

    private val workViewModel by viewModel<WorkViewModel>()
    /**
     * Page number of the latest request; the list observer reads it to choose between replacing
     * and appending, so it must not change before the response arrives.
     */
    private var current = 1
    /**
     * Advances only when a response carries data. Example: pages 1 and 2 loaded gives 2; if page 3
     * comes back null it stays 2, so the next load-more asks for 3 again.
     */
    private var loadedPage = 0
    private var contactName: String? = null
    private var classifyName: String? = null
    private var phone: String? = null
    /**
     * Nothing in this class changes it, so the "event" observer in registerEvent is registered.
     */
    private var position = 1
    private val mList = mutableListOf<EventHandleBean>()
    /**
     * The adapter is given mList itself, so clearing or adding to mList followed by
     * notifyDataSetChanged is how the rows update.
     */
    private val eventAdapter = EventAdapter(AppHelper.mContext, R.layout.adapter_event_list, mList)

    override fun initView(savedInstanceState: Bundle?) {
        showLoading();
        httpGetEvent();
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(AppHelper.mContext)
        mBinding?.recyclerView?.adapter = eventAdapter
        // This lambda's position shadows the field and indexes mList directly.
        eventAdapter.setOnItemClickListener { position ->
            val intent = Intent(this, EventDetailActivity::class.java)
            intent.putExtra("EventHandleBean", mList.get(position))
            startActivity(intent)
        }
        // Reloads page 1 with the current filters without showing the loading indicator.
        LiveEventBus.get<String>("WaitEvent").observe(
            this
        ) {
            current = 1;
            httpGetEvent();
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.tvClassify?.setOnClickListener {
            showLoading()
            workViewModel.eventHightClassify();
        }
        if (position == 1) {
            LiveEventBus.get<String>("event").observe(
                this
            ) {
                showLoading();
                current = 1;
                httpGetEvent();
            }
        }
    }

    private fun httpGetEvent() {
        // A filter that is null is left out of the map. Example: with only a category chosen on
        // page 2, the map is classifyCode1, current=2, viewType=3, size=15.
        val map: MutableMap<String, String> = java.util.HashMap()
        contactName?.let { map.put("contactName", it) }
        classifyName?.let { map.put("classifyCode1", it) }
        phone?.let { map.put("contactPhone", it) }
        map["current"] = current.toString()
        map["viewType"] = "3"
        map["size"] = "15"
        workViewModel.eventList(map)
    }

    override fun initData() {
        super.initData()
        mBinding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current = loadedPage + 1;
                httpGetEvent();
                // Called right after sending the request, not when the response arrives.
                mBinding?.smartRefreshLayout?.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1;
                httpGetEvent();
                mBinding?.smartRefreshLayout?.finishRefresh()
            }
        });
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_myevent_list
    }

    override fun registerObserve() {
        super.registerObserve()
        val eventLiveData = workViewModel.eventLiveData
        val eventHightLiveData = workViewModel.eventHightLiveData
        eventLiveData.observe(this, object : IStateObserver<BaseListDataBean<EventHandleBean>>(null) {
            override fun onDataChange(data: BaseListDataBean<EventHandleBean>?) {
                super.onDataChange(data)
                dismissLoading();
                if (data != null) {
                    // A null response still clears the list below when current is 1.
                    loadedPage = current;
                }
                if (current == 1) {
                    mList.clear();
                }
                data?.records?.let { mList.addAll(it) }
                eventAdapter.notifyDataSetChanged()
            }

            override fun onReload(v: View?) {

            }
        })
        //查询事件一级标记
        eventHightLiveData.observe(this, object : IStateObserver<List<EventClassIfyBean>>(null) {
            override fun onDataChange(data: List<EventClassIfyBean>?) {
                super.onDataChange(data)
                dismissLoading();
                data?.let {
                    // The picker's selection callback fills in the category. The label shows
                    // highName while the tag and the filter keep highCode, and the list reloads
                    // from page 1 with that filter.
                    val pickerDialog = PickerDialogUtil(OptionPicker(this@MyEventListAc), it, { y, bean ->
                        val classify = bean as EventClassIfyBean
                        mBinding?.tvClassify?.text = classify.highName
                        mBinding?.tvClassify?.tag = classify.highCode
                        classifyName = classify.highCode
                        current = 1;
                        httpGetEvent();
                    })
                    pickerDialog.optionDialog();
                }
            }

            override fun onReload(v: View?) {

            }
        })
    }
}
