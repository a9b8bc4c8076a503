/*
 * Shows a paged list of farming records fetched through WorkViewModel.farmingList, with
 * pull-to-refresh, load-more and a year filter. Every request goes through setHttp, which sends
 * the page in current and, once a year is picked, the year kept in the year view's tag. The
 * observer on farmingLiveData clears mList when the page is 1, then appends the returned records.
 * mList is shared with the adapter, so the list changes in place. The toolbar's add icon opens
 * FarmingAc, and tapping a row opens FarmingDetailAc with that row's bean.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.work.R
import com.belronor.work.bean.FarmingBean
import com.belronor.work.databinding.AcFarmingListBinding
import com.belronor.work.ui.adapter.FarmingListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class FarmingListAc : BaseActivity<AcFarmingListBinding>() {
    private val workViewModel: WorkViewModel by viewModel()

    /**
     * The adapter holds this same list instance, so it must be changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    val mList: MutableList<FarmingBean> =
        mutableListOf()
    /**
     * The page number to request; the value 1 also makes the next response replace the list
     * instead of appending to it.
     */
    var current: Int = 1
    /**
     * The last page whose response carried data; it starts at 0, so a load-more before any success
     * asks for page 1. Example: pages 1 and 2 arrive, giving 2; if page 3 returns null, this stays
     * 2 and the next load-more asks for 3 again.
     */
    private var loadedPage: Int = 0

    private val farmingListAdapter =
        FarmingListAdapter(
            AppHelper.mContext,
            R.layout.adapter_farming,
            mList
        )

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("农业信息登记")
        mBinding?.tvSelectYear?.setHint("请选择年份")
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, FarmingAc::class.java))
        }
        mBinding?.run {
            // The first load runs with current at 1 and no year tag yet, so only "current" is
            // sent.
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(
                object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Going back to page 1 makes the response clear mList before adding
                        // records, so a refresh replaces the list instead of duplicating it.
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
            recyclerview.layoutManager = LinearLayoutManager(this@FarmingListAc)
            recyclerview.adapter = farmingListAdapter
        }
        farmingListAdapter.setOnItemClickListener { position ->
            var farmingBean = mList[position]
            var intent = Intent(this@FarmingListAc, FarmingDetailAc::class.java)
            intent.putExtra("FarmingBean", farmingBean)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            // The year tag is left as it is, so a reload after a new intent keeps the chosen year
            // and only restarts paging.
            current = 1
            setHttp()
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.tvSelectYear?.run {
            setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(
                    BirthdayPicker(this@FarmingListAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            mBinding?.tvSelectYear?.run {
                                setText(time)
                                // The tag, not the displayed text, is what setHttp reads as the
                                // year filter.
                                tag = time
                            }
                            // A new year restarts at page 1, so the old year's rows are cleared
                            // when the response arrives.
                            current = 1
                            setHttp()
                        }

                    })
            }
        }
    }

    private fun setHttp() {
        // The map gets "year" only after a year has been picked, and always gets "current".
        // Example: with a year chosen and current at 3, it holds that year and "3".
        var map = mutableMapOf<String, String>()
        mBinding?.tvSelectYear?.run {
            tag?.apply {
                map["year"] = tag.toString()
            }
        }
        map["current"] = current.toString()
        workViewModel.farmingList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.farmingLiveData.observe(
            this,
            object : IStateObserver<BaseListDataBean<FarmingBean>>(mBinding?.smartRefreshLayout) {
                override fun onDataChange(data: BaseListDataBean<FarmingBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    // Only a non-null response moves loadedPage forward.
                    if (data != null) {
                        loadedPage = current
                    }
                    // On page 1 the list is cleared even when data is null, which leaves the list
                    // empty.
                    if (current == 1) {
                        mList.clear()
                    }
                    data?.records?.let { mList.addAll(it) }
                    farmingListAdapter.notifyDataSetChanged()

                }

                // Reload asks again for the page in current without resetting it.
                override fun onReload(v: View?) {
                    setHttp()
                }
            })

    }

    override fun getLayoutId(): Int {
        return R.layout.ac_farming_list
    }
}
