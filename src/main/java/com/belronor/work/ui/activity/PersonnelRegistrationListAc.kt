/*
 * Shows a list of DemoBean items through PersonResListAdapter inside a refresh layout, with the
 * toolbar placed under the status bar by ImmersionBar. The adapter reads from mList, which nothing
 * in this screen fills. The refresh and load-more handlers only close their indicators and do not
 * fetch anything.
 */
package com.belronor.work.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DemoBean
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.databinding.AcRegistRationListBinding
import com.belronor.work.ui.adapter.PersonResListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonnelRegistrationListAc : BaseActivity<AcRegistRationListBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * The adapter is given this same list, so it shows whatever mList holds.
     */
    private val mList: MutableList<DemoBean> = mutableListOf()
    private val personResListAdapter =
        PersonResListAdapter(AppHelper.mContext, R.layout.adapter_peronregist_list, mList)

    override fun initView(savedInstanceState: Bundle?) {
        // ImmersionBar positions the view with id toolbar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbar).init()
        mBinding?.recyclerview?.layoutManager = LinearLayoutManager(this)
        mBinding?.recyclerview?.adapter = personResListAdapter
        mBinding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pulling to refresh only ends the animation; the list stays as it is.
                mBinding?.smartRefreshLayout?.finishRefresh();
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more likewise only closes its indicator.
                mBinding?.smartRefreshLayout?.finishLoadMore();
            }

        })
    }


    override fun getLayoutId() = R.layout.ac_regist_ration_list
}
