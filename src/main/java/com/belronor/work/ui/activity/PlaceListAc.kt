/*
 * Shows a paged, searchable list of places. setHttp sends the page number and an optional name
 * filter to WorkViewModel. The observer in registerObserve writes the results into mList, which
 * the adapter displays. Pull-to-refresh, new intents and search changes restart at page 1, while
 * load-more asks for the page after the last one that returned data. Search input is debounced
 * through a shared Handler runnable, which onDestroy cancels.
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
import com.belronor.work.bean.PlaceBean
import com.belronor.work.databinding.AcPlaceListBinding
import com.belronor.work.ui.adapter.PlaceListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/PlaceListAc")
class PlaceListAc : BaseActivity<AcPlaceListBinding>() {

    private val workViewModel by viewModel<WorkViewModel>()

    /**
     * The adapter wraps this same list, so the observer changes it in place and then notifies the
     * adapter.
     */
    val mList = ArrayList<PlaceBean>()

    /**
     * This is the page sent by the next request, counting from 1, and every reset path sets it to
     * 1 before calling setHttp.
     */
    var current = 1
    /**
     * This only advances when a response is non-null. After page 2 arrives, load-more asks for
     * page 3, and if page 3 returns null, loadedPage stays 2, so the next load-more asks for page
     * 3 again.
     */
    private var loadedPage = 0

    private var runnable: Runnable? = null

    private var handler = Handler()

    /**
     * This is null until the first debounced search runs, and setHttp omits the name filter while
     * it is null.
     */
    private var queryName: String? = null


    val placeListAdapter =
        PlaceListAdapter(
            AppHelper.mContext, R.layout.adapter_place, mList
        )

    override fun getLayoutId() = R.layout.ac_place_list

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("场所列表")
        mBinding?.tvSearchName?.hint = "请输入场所名称"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, PlaceAc::class.java))
        }
        mBinding?.apply {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()

                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@PlaceListAc)
            recyclerview.adapter = placeListAdapter
        }

        placeListAdapter.setOnItemClickListener {
            // The click position indexes mList, the adapter's backing list, and the chosen bean is
            // passed to the detail screen under the PlaceBean key.
            val bean = mList[it]
            val intent = Intent(this@PlaceListAc, PlaceDetailAc::class.java)
            intent.putExtra("PlaceBean", bean)
            startActivity(intent)

        }
    }

    /**
     * A new intent reloads from page 1 and keeps the current name filter.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            current = 1
            setHttp()
        }

    }

    override fun onDestroy() {
        // This drops a pending debounced search so it cannot call setHttp after the activity is
        // gone.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Debounce: only query once typing has paused
                if (runnable != null) {
                    handler.removeCallbacks(runnable!!)
                }
                // The text is read only when the runnable fires, 800 ms after the last edit, so
                // typing three letters inside that window sends one request with the final text.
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
     * The query map is rebuilt on each call from current and queryName, so callers set those
     * fields first.
     */
    fun setHttp() {
        val map = HashMap<String, String>()
        queryName?.let {
            map["name"] = it
        }
        map["current"] = current.toString()
        workViewModel.placeList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.placeListLiveData.observe(
            this,
            object : IStateObserver<BaseListDataBean<PlaceBean>>(mBinding?.smartRefreshLayout) {

                override fun onReload(v: View?) {
                    setHttp()
                }

                override fun onDataChange(data: BaseListDataBean<PlaceBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    if (data != null) {
                        loadedPage = current
                    }
                    // Page 1 replaces the shown list, and any later page is appended to it.
                    if (current == 1) {
                        mList.clear()
                    }
                    data?.records?.let {
                        mList.addAll(it)
                    }
                    placeListAdapter.notifyDataSetChanged()

                }

            })
    }
}
