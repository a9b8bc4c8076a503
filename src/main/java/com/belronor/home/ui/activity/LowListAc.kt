/*
 * Shows a paged two-column grid of LowBean records that can be filtered by area, and opens
 * LowDetailActivity for a tapped item. setHttp sends the page number and the optional area id to
 * HomeViewModel.lowList. The lowLiveData observer then replaces or extends mList, which the
 * adapter shares. Tapping the area field loads the area labels into a picker, and choosing one
 * restarts paging with that filter.
 */
package com.belronor.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.home.R
import com.belronor.home.bean.LowBean
import com.belronor.home.databinding.AcLowListBinding
import com.belronor.home.ui.adapter.LowListAdapter
import com.belronor.home.viewmodel.HomeViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class LowListAc : BaseActivity<AcLowListBinding>() {
    private val homeViewModel by viewModel<HomeViewModel>()
    private val mList: MutableList<LowBean> = ArrayList()
    /**
     * Page sent in the next request. The observer also reads it to decide whether to replace or
     * append.
     */
    private var current: Int = 1
    /**
     * Last page whose response carried data. It stays 0 until the first one arrives.
     */
    private var loadedPage: Int = 0
    /**
     * The adapter is given mList itself, so changes to mList show only after notifyDataSetChanged.
     */
    private val lowListAdapter = LowListAdapter(AppHelper.mContext, R.layout.adapter_low, mList)
    override fun getLayoutId(): Int {
        return R.layout.ac_low_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("法律服务工作室")
        mBinding?.apply {
            setHttp()
            val ac = this
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // The refresh indicator closes as soon as the request is sent, not when the
                    // response arrives.
                    ac.smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page requested follows the last page that loaded, so a failed load
                    // is requested again.
                    current = loadedPage + 1
                    setHttp()
                    ac.smartRefreshLayout.finishLoadMore()
                }
            })
            recyclerview.layoutManager = GridLayoutManager(this@LowListAc, 2)
            recyclerview.adapter = lowListAdapter

        }

        lowListAdapter.setOnItemClickListener {
            // it is the clicked position, used as an index into mList, the same list the adapter
            // displays.
            val obj = mList[it]
            val aty = Intent(this@LowListAc, LowDetailActivity::class.java)
            aty.putExtra("LowBean", obj)
            startActivity(aty)
        }

    }

    // 选择区域
    private var queryAreaId: Int? = null
    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            tvArea.setOnClickListener {
                // The loading view stays up until labelLiveData delivers, where dismissLoading is
                // called.
                showLoading()
                homeViewModel.areaSelectList()
            }
        }
    }

    private fun setHttp() {
        val map = mutableMapOf<String, String>()
        map["current"] = current.toString()
        // Without a chosen area the key is left out of the map, so no area filter is sent.
        queryAreaId?.let {
            map["queryAreaId"] = it.toString()
        }


        homeViewModel.lowList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        homeViewModel.lowLiveData.observe(this,
            object : IStateObserver<BaseListDataBean<LowBean>>(mBinding?.smartRefreshLayout) {
                override fun onReload(v: View?) {
                }

                override fun onDataChange(data: BaseListDataBean<LowBean>?) {
                    super.onDataChange(data)
                    if (data != null) {
                        // Example: with pages 1 and 2 loaded, load-more sets current to 3. If that
                        // response has no data, loadedPage stays 2 and the next load-more asks for
                        // page 3 again.
                        loadedPage = current
                    }
                    // Page 1 replaces the list, which covers both refresh and a new area choice.
                    // Later pages append.
                    if (current == 1) {
                        mList.clear()
                    }
                    data?.records?.let {
                        mList.addAll(it)
                    }
                    lowListAdapter.notifyDataSetChanged()
                }
            })
        homeViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onReload(v: View?) {
            }

            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let { beanList ->
                    val list = arrayListOf<DictionaryBean>()
                    for (labeBean in beanList) {
                        // Each label's value becomes the shown name, and its key becomes the area
                        // id kept in state.
                        val bean = DictionaryBean()
                        bean.name = labeBean.value
                        bean.state = labeBean.key
                        list.add(bean)
                    }

                    PickerDialogUtil(OptionPicker(this@LowListAc), list) { position, item ->
                        val labeItem: DictionaryBean = item as DictionaryBean
                        mBinding?.tvArea?.text = labeItem.name
                        queryAreaId = labeItem.state
                        // A new area restarts paging, so the list is cleared when page 1 comes
                        // back.
                        current = 1
                        setHttp()
                    }.optionDialog()

                }
            }
        })

    }

}
