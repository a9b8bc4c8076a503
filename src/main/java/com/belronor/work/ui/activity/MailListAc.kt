/*
 * Shows a list of phone numbers fetched through WorkViewModel and opens the dialer for the tapped
 * entry. setHttp shows the loading indicator and requests the list for the current type. The
 * observer registered in registerObserve replaces mList with the result, hides the indicator and
 * refreshes phoneAdapter. Pull-to-refresh and the observer's reload callback both call setHttp
 * again, and loading more is turned off.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.PhoneBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.widget.MyToolbar
import com.belronor.work.R
import com.belronor.work.databinding.AcMailListBinding
import com.belronor.work.ui.adapter.MainListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/MailListAc")
class MailListAc : BaseActivity<AcMailListBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    internal val mList: MutableList<PhoneBean> = ArrayList()
    internal var phoneAdapter = MainListAdapter(
        AppHelper.mContext,
        R.layout.adapter_mail_list,
        mList
    )

    /**
     * The category sent to selectPhone: "2" by default, or "1" when the intent carries a "type"
     * extra.
     */
    private var type = "2"

    override fun initView(savedInstanceState: Bundle?) {
        // Only the presence of the extra is checked, so its value is ignored; the toolbar title is
        // changed only in this case.
        if (intent.hasExtra("type")) {
            type = "1"
            findViewById<MyToolbar>(R.id.toolbar).setTitleName("便民热线")
        }

        setHttp()
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .init()
        mBinding?.recyclerview?.run {
            layoutManager = LinearLayoutManager(this@MailListAc)
        }

        mBinding?.recyclerview?.run {
            adapter = phoneAdapter
        }

        mBinding?.smartRefreshLayout?.setEnableLoadMore(false)
        phoneAdapter.setOnItemClickListener { position ->
            // 用intent打开拨号界面
            val phone = mList[position].phone
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.smartRefreshLayout?.setOnRefreshListener {
            setHttp()
            // The refresh animation stops right after the request starts, without waiting for
            // data; the indicator from setHttp covers the wait.
            mBinding?.smartRefreshLayout?.finishRefresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_mail_list
    }


    internal fun setHttp() {
        showLoading()
        workViewModel.selectPhone(type)
    }

    /**
     * 注册观察者
     */
    override fun registerObserve() {
        super.registerObserve()
        workViewModel.apply {
            phoneLiveData.observe(this@MailListAc,
                object : IStateObserver<List<PhoneBean>>(mBinding?.smartRefreshLayout) {
                    override fun onReload(v: View?) {
                        setHttp()
                    }

                    override fun onDataChange(data: List<PhoneBean>?) {
                        super.onDataChange(data)
                        dismissLoading()
                        // The list is cleared before data is added, so a null result leaves it
                        // empty.
                        mList.clear()
                        data?.let { mList.addAll(it) }
                        phoneAdapter.notifyDataSetChanged()
                    }
                }
            )
        }
    }
}
