/*
 * Shows a paged, searchable list of FoodBean rows fetched through HomeViewModel.foodList, and
 * opens FoodDetailAc for a tapped row. Each request is built by setHttp from the page number
 * current and the optional queryName. Responses come back through foodLiveData, whose observer
 * writes into mList, the same list the adapter displays. Pull-to-refresh and edits to the search
 * text reset current to 1 so the list is replaced, while load-more asks for the page after
 * loadedPage so rows are appended.
 */
package com.belronor.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.home.R
import com.belronor.home.bean.FoodBean
import com.belronor.home.databinding.AcFoodListBinding
import com.belronor.home.ui.adapter.FoodListAdapter
import com.belronor.home.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class FoodListAc : BaseActivity<AcFoodListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_food_list
    }

    private val homeViewModel by viewModel<HomeViewModel>()
    val mList = mutableListOf<FoodBean>()
    /**
     * Stays null until the search box first changes; after that it holds the latest debounced
     * text, which is sent as the "name" parameter.
     */
    private var queryName: String? = null  // 查询名称
    private var runnable: Runnable? = null //代码块
    private var handler: Handler = Handler() //延时
    /**
     * The adapter holds mList by reference, so the observer changes mList in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    val foodListAdapter = FoodListAdapter(AppHelper.mContext, R.layout.adapter_food, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("特色美食")
        mBinding?.tvSearchName?.hint = "请输入美食名称"
        mBinding?.run {
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Built from the last page that returned data, not from current, so a failed
                    // load-more is retried: with loadedPage 2 this asks for page 3, and if that
                    // response is null, loadedPage stays 2 and the next pull asks for page 3
                    // again.
                    current = loadedPage + 1
                    setHttp()
                    // The indicator closes right after the request is issued, not when the
                    // response arrives.
                    smartRefreshLayout.finishLoadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@FoodListAc)
            recyclerview.adapter = foodListAdapter
        }
        foodListAdapter.setOnItemClickListener { position ->
            val bean = mList[position]
            val intent = Intent(this@FoodListAc, FoodDetailAc::class.java)
            // Sent as a Parcelable under the "FoodBean" key, so FoodDetailAc has to read that same
            // key.
            intent.putExtra("FoodBean", bean as Parcelable)
            startActivity(intent)
        }
    }

    /**
     * 调取接口
     */
    private fun setHttp() {
        var map = HashMap<String, String>()
        map.put("current", current.toString())
        // Until any search text exists, the name parameter is left out entirely.
        if (queryName != null)
            map.put("name", queryName!!)
        homeViewModel.foodList(map)

    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Cancelling the pending search means only the last edit within 800 ms sends a
                // request: typing at 0 ms and again at 300 ms drops the first runnable, and one
                // query runs at 1100 ms.
                if (runnable != null) {
                    handler.removeCallbacks(runnable!!)
                }
                runnable = Runnable {
                    queryName = s?.toString()
                    // A new search starts from page 1, so the observer clears the old results.
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800) //延时800毫秒执行run代码块
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    override fun registerObserve() {
        super.registerObserve()
        homeViewModel.foodLiveData.observe(this, object : IStateObserver<BaseListDataBean<FoodBean>>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {

            }

            override fun onDataChange(data: BaseListDataBean<FoodBean>?) {
                super.onDataChange(data)
                if (data != null) {
                    // Set only on a non-null response; onLoadMore builds its next page number from
                    // this value.
                    loadedPage = current
                }
                // Page 1 replaces the list, and every later page appends to what is already shown.
                if (current == 1) {
                    mList.clear()
                }
                if (data?.records != null) {
                    mList?.addAll(data.records!!)
                }
                foodListAdapter.notifyDataSetChanged()
            }
        })
    }

    var current = 1
    private var loadedPage = 0

    override fun onDestroy() {
        // Removes a debounced search that is still pending, so it cannot call setHttp after the
        // activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
