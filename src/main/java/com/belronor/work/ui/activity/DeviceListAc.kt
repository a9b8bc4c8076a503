/*
 * Shows a paged, searchable list of devices. Each request goes through setHttp, which sends the
 * page number and optional name to the view model, and the observer in registerObserve merges each
 * response into mList. The adapter shares mList, so every change to it shows up after
 * notifyDataSetChanged. Pull-to-refresh, a new intent and each settled search restart at page 1,
 * while load-more asks for the page after the last one that loaded.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.DeviceBean
import com.belronor.work.databinding.AcDeviceListBinding
import com.belronor.work.ui.adapter.DeviceListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/DeviceListAc")
class DeviceListAc : BaseActivity<AcDeviceListBinding>() {
    /**
     * Requests run through this view model, and their results come back only through
     * deviceLiveData.
     */
    private val workViewModel by viewModel<WorkViewModel>()
    /**
     * The adapter is built on this same list instance, so it must be changed in place and never
     * replaced.
     */
    val mList: MutableList<DeviceBean> = arrayListOf()
    var current = 1
    /**
     * This is the last page whose response had data. If page 3 comes back null, it stays 2, and
     * the next load-more asks for page 3 again.
     */
    private var loadedPage = 0
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("社区安全设备登记")
        mBinding?.tvSearchName?.hint = "请输入设备名称"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, DevicesAc::class.java))
        }
        mBinding?.apply {
            // This first request uses the default page 1 with no name filter.
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    // The next page comes from loadedPage and not from current, so a page that
                    // came back null is requested again.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore() // 结束加载
                }
                override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh() // 结束刷新
                }
            })

            recyclerview.layoutManager = LinearLayoutManager(this@DeviceListAc)
            recyclerview.adapter = deviceListAdapter
        }
        deviceListAdapter.setOnItemClickListener { position ->
            val bean = mList[position]
            val intent = Intent(this,DeviceDetailAc::class.java)
            intent.putExtra("DeviceBean",bean)
            startActivity(intent)

        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any non-null intent reloads from page 1 and keeps the current search text.
        intent?.let {
            current = 1;
            setHttp()
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Debounce: restart the delayed search on every change
                handler.let { h -> runnable?.let { h.removeCallbacks(it) } }
                // queryName and current change only when this runnable fires, 800 ms after the
                // last edit. Typing three characters quickly therefore sends one request.
                runnable = Runnable {
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler.let { h -> runnable?.let { h.postDelayed(it, 800) } }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
    }

    private var queryName: String? = null
    /**
     * The handler is created during construction, so it uses that thread's looper.
     */
    private var handler = Handler()
    private var runnable: Runnable? = null
    /**
     * The name key is added only when queryName is non-null, and current is always sent.
     */
    fun setHttp() {
        var map = mutableMapOf<String, String>()
        queryName?.let { map.put("name", it) }
        map["current"] = current.toString()
        workViewModel.deviceList(map)
    }

    override fun registerObserve() {
        super.registerObserve()

        workViewModel.deviceLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<DeviceBean>?>(mBinding?.smartRefreshLayout) {
            override fun onDataChange(data: BaseListDataBean<DeviceBean>?) {
                super.onDataChange(data)
                dismissLoading()
                // A null response leaves loadedPage unchanged.
                if (data != null) {
                    loadedPage = current
                }
                // On page 1 the list is cleared even when data is null.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let { mList.addAll(it) }
                deviceListAdapter.notifyDataSetChanged()
            }

            override fun onReload(v: View?) {
                // This retries with the current values of current and queryName.
                setHttp()
            }
        })
    }
    val deviceListAdapter = DeviceListAdapter(AppHelper.mContext, R.layout.adapter_device, mList)

    override fun getLayoutId() = R.layout.ac_device_list

    override fun onDestroy() {
        // This drops any pending debounced search so it cannot fire after the activity is
        // destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
