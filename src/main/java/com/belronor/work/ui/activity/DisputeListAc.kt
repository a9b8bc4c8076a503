/*
 * Shows a paged list of disputes that can be filtered by two dictionary pickers, and opens add,
 * edit, detail or handle screens for them. Each request goes through setHttp, which reads the
 * filters from the two text views' tags and the page from current, then asks WorkViewModel for the
 * list. The observer on disputeLiveData replaces or appends rows in mList, which the adapter
 * displays. Refresh, the "Dispute" event and any filter change reset current to 1; load-more
 * builds on loadedPage instead.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.DisputeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.databinding.AcDisputeListBinding
import com.belronor.work.ui.adapter.DisputeListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/DisputeListAc")
class DisputeListAc : BaseActivity<AcDisputeListBinding>() {
    private val workViewModel by viewModel<WorkViewModel>()
    private val mList: MutableList<DisputeBean> =
        mutableListOf()
    /**
     * Page number sent with the next request; it starts at 1 and is reset to 1 by refresh, filter
     * changes and the "Dispute" event.
     */
    private var current =1
    /**
     * Last page that came back with non-null data; it stays 0 until the first success.
     */
    private var loadedPage = 0
    private val dictionaryMap = DictionDateManger.getDictionBeanMap() ///字典数据的集合
    /**
     * The adapter is given mList; this class changes mList and then calls notifyDataSetChanged.
     */
    private val disputeListAdapter = DisputeListAdapter(AppHelper.mContext, R.layout.adapter_dispute_list, mList)

    override fun getLayoutId(): Int {
        return R.layout.ac_dispute_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("纠纷列表")
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        // The add button opens DisputeAc without a "DisputeBean" extra, while edit opens it with
        // one.
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this@DisputeListAc, DisputeAc::class.java))
        }
        mBinding?.let {
            // The first load happens only when the binding exists, before the listeners are
            // attached.
            setHttp()
            it.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // This ends the refresh animation right after the request is sent, not when
                    // the data arrives.
                    it.smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Paging is based on loadedPage rather than current, so a failed page is
                    // requested again. For example, with loadedPage 2, current becomes 3; if page
                    // 3 returns null, loadedPage stays 2 and the next load-more asks for 3 again.
                    current = loadedPage + 1
                    setHttp()
                    it.smartRefreshLayout.finishLoadMore()
                }
            })
            it.recyclerview.layoutManager = LinearLayoutManager(this@DisputeListAc)
            it.recyclerview.adapter = disputeListAdapter
        }
        disputeListAdapter.setClick(object : DisputeListAdapter.Click {
            override fun editClick(t: DisputeBean?) {
                val intent = Intent(this@DisputeListAc, DisputeAc::class.java)
                // Each action passes the tapped bean, possibly null, under the "DisputeBean" key.
                intent.putExtra("DisputeBean", t)
                startActivity(intent)
            }

            override fun lookClick(t: DisputeBean?) {
                val intent = Intent(this@DisputeListAc, DisputeDetailAc::class.java)
                intent.putExtra("DisputeBean", t)
                startActivity(intent)
            }

            override fun handleClick(t: DisputeBean?) {
                val intent = Intent(this@DisputeListAc, DisputeHandleAc::class.java)
                intent.putExtra("DisputeBean", t)
                startActivity(intent)
            }
        })

    }

    override fun initData() {
        super.initData()
        // A "Dispute" event reloads from page 1 using the current filters.
        LiveEventBus.get<String>("Dispute").observe(this@DisputeListAc, {
            current = 1
            setHttp()
        })
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.let { binding ->
            binding.tvLeft.setOnClickListener { PickerDialogUtil(OptionPicker(this), dictionaryMap["adjust_type"] as List<Any>?, OnOptionPickedListener { position, item ->
                item as DictionaryBean
                binding.tvLeft.text =  item.name
                binding.tvLeft.tag = item.state
                current = 1
                setHttp()
            }).optionDialog() }
            // The options here are the "accept_status" entries, and the chosen state becomes the
            // "acceptStatus" filter.
            binding.tvEnd.setOnClickListener { PickerDialogUtil(OptionPicker(this), dictionaryMap["accept_status"] as List<Any>?, OnOptionPickedListener { position, item ->
                item as DictionaryBean
                binding.tvEnd.text =  item.name
                binding.tvEnd.tag = item.state
                current = 1
                setHttp()
            }).optionDialog() }
        }
    }


    private fun setHttp() {
        val map = HashMap<String, String>()
        // A view without a tag leaves its key out of the request, so that filter is not applied.
        mBinding?.tvLeft?.tag?.let {map["type"] =  it.toString()}
        mBinding?.tvEnd?.tag?.let {map["acceptStatus"] =  it.toString()}
        map["current"] =  current.toString()
        workViewModel.disputeList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.disputeLiveData.observe(this, object : IStateObserver<BaseListDataBean<DisputeBean>>(mBinding?.smartRefreshLayout) {

            override fun onReload(v: View) {
                // Retries with current unchanged.
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<DisputeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    loadedPage = current
                }
                // Page 1 replaces the list and later pages append. A null result on page 1 still
                // empties the list.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let { mList.addAll(it) }
                disputeListAdapter.notifyDataSetChanged()
            }
        })

    }


}
