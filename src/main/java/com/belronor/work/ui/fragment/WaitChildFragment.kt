/*
 * Shows one paged list of pending items in a pull-to-refresh RecyclerView and opens the matching
 * screen when an item is tapped. httpData sends the tab's position and the current page to
 * WorkViewModel. The list observer in registerObserve clears mList on page 1, appends the returned
 * records and records loadedPage, so load-more asks for the page after the last one that answered.
 * A tapped item either opens the web route for its h5Url or goes through intentDetail, which
 * stores the item's type and asks for an event or dispute record. The matching observer then
 * starts the handle screen when that type is 1 and the detail screen otherwise.
 */
package com.belronor.work.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseFragment
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ToastUtil
import com.belronor.work.R
import com.belronor.work.databinding.FragmentWaitChildBinding
import com.belronor.work.ui.activity.DisputeDetailAc
import com.belronor.work.ui.activity.DisputeHandleAc
import com.belronor.work.ui.activity.EventDetailActivity
import com.belronor.work.ui.activity.EventHandleAc
import com.belronor.work.ui.adapter.WaitAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class WaitChildFragment : BaseFragment<FragmentWaitChildBinding>() {
    /**
     * Read from the "position" argument in initView and sent as the request's type; WaitFragment
     * passes position + 1, so its first tab sends 1 and its second sends 2.
     */
    private var pos: Int?=null

    /**
     * Set by intentDetail before a lookup and read later by the event and dispute observers, so it
     * must hold the tapped item's type when the response arrives.
     */
    private var type: Int?=null
    private val workViewModel by viewModel<WorkViewModel>()

    val mList: MutableList<WaitEvent> = mutableListOf()
    val waitAdapter = WaitAdapter(AppHelper.mContext, R.layout.adapter_item_wait, mList);
    /**
     * Page number for the next request; 1 makes the list observer replace the list instead of
     * appending to it.
     */
    var current:Int=1
    /**
     * Last page whose response was non-null; for example, if page 3 returns null, this stays at 2
     * and the next load-more asks for page 3 again.
     */
    private var loadedPage = 0

    override fun initView(savedInstanceState: Bundle?) {
        pos = arguments?.getInt("position",-1);

        httpData()

        mBinding?.recyclerViewEvent?.layoutManager = LinearLayoutManager(AppHelper.mContext)
        mBinding?.recyclerViewEvent?.adapter = waitAdapter;

        waitAdapter.setOnItemClickListener { position ->
            val event = mList.get(position);
            // Items with a non-empty h5Url open the web route with that URL; all others use pageId
            // as the record id and relationType to pick the lookup.
            if (!TextUtils.isEmpty(event.h5Url)) {
                ARouter.getInstance().build("/module_web/WebAc")
                        .withString("key_webview_path", event.h5Url)
                        .navigation()
            } else {
                intentDetail(event.pageId, event.relationType, event.type)
            }

        }


        // Both the refresh and load-more callbacks are registered on the layout
        mBinding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Going back to page 1 makes the observer clear mList before adding; finishRefresh is
            // called as soon as the request is sent, not when its response comes.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                httpData()

                mBinding?.smartRefreshLayout?.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Builds on the last page that answered, for example loadedPage 2 requests page 3.
                current = loadedPage + 1
                httpData()
                mBinding?.smartRefreshLayout?.finishLoadMore()
            }
        })
    }

    /**
     * Reads pos and current at call time, so callers set current before calling; demonstrate is
     * always sent as "1".
     */
    fun httpData(){
        val requestMap: MutableMap<String, String> = HashMap<String, String>()
        requestMap["type"] = pos.toString()
        requestMap["demonstrate"] = "1"
        requestMap["current"] = current.toString()
        workViewModel.waitEvent(requestMap)
    }

    override fun getLayoutId(): Int =R.layout.fragment_wait_child

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.waitEventListLiveData.observe(
            this,
            object : IStateObserver<BaseListDataBean<WaitEvent>>(
                mBinding?.smartRefreshLayout
            ) {
                override fun onDataChange(data: BaseListDataBean<WaitEvent>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    // Only a non-null response moves loadedPage forward to the page just
                    // requested.
                    if (data != null) {
                        loadedPage = current
                    }
                    // The clear runs even when data is null, so a page-1 response with no data
                    // leaves the list empty; for example, a refresh with 10 records gives 10 rows,
                    // and a following page 2 with 10 more gives 20.
                    if (current==1){
                        mList.clear()
                    }
                    data?.records?.let {
                        mList.addAll(it)
                    }
                    waitAdapter.notifyDataSetChanged()
                }

                override fun onReload(v: View?) {
                }

            })
        // Receives the record asked for by selectEvent in intentDetail.
        workViewModel.eventSelectLiveData.observe(
            this,
            object : IStateObserver<EventHandleBean>(null) {
                override fun onDataChange(data: EventHandleBean?) {
                    super.onDataChange(data)
                    dismissLoading()
                    // A null record only shows a toast and starts no screen.
                    if (data==null){
                        ToastUtil.show("数据为空")
                    }
                    data?.let {
                        // Type 1 opens EventHandleAc and any other value opens
                        // EventDetailActivity, with the record passed under the "EventHandleBean"
                        // extra.
                        if (type==1){
                            val intent = Intent(mContext,
                                EventHandleAc::class.java)
                            intent.putExtra("EventHandleBean", it)
                            startActivity(intent)
                        }else{
                            val intent = Intent(mContext,
                                EventDetailActivity::class.java)
                            intent.putExtra("EventHandleBean", it)
                            startActivity(intent)
                        }

                    }

                }

                override fun onReload(v: View?) {
                }

            })
        // Mirrors the event observer for records from selectDisput: type 1 opens DisputeHandleAc
        // and any other value opens DisputeDetailAc, with the record under "DisputeBean" and
        // AppHelper.mContext as the Intent context.
        workViewModel.disputeListLiveData.observe(
            this,
            object : IStateObserver<DisputeBean>(null) {
                override fun onDataChange(data: DisputeBean?) {
                    super.onDataChange(data)
                    dismissLoading()
                    if (data==null){
                        ToastUtil.show("数据为空")
                    }
                    data?.let {
                        if (type==1){
                            val intent = Intent(AppHelper.mContext,
                                DisputeHandleAc::class.java)
                            intent.putExtra("DisputeBean", it)
                            startActivity(intent)
                        }else{
                            val intent = Intent(AppHelper.mContext,
                                DisputeDetailAc::class.java)
                            intent.putExtra("DisputeBean", it)
                            startActivity(intent)
                        }

                    }

                }

                override fun onReload(v: View?) {
                }

            })
    }



    /**
     * classType 1 starts an event lookup and 2 a dispute lookup; any other value does nothing and
     * shows no loading. A null id is sent as the text "null".
     */
    fun intentDetail(id: String?, classType: Int?, type: Int?) {
        if (classType == 1) {
            // Stored before the request because the observer that answers it reads this field.
            this.type=type
            showLoading()
            workViewModel.selectEvent(id.toString())

        } else if (classType == 2) {
            this.type=type
            showLoading()
            workViewModel.selectDisput(id.toString())
        }
    }

}
