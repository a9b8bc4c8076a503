/*
 * Shows a paged, searchable list of family records, fetched through the view model and shown in a
 * RecyclerView. Every request goes through setHttp, which builds the query from the current page,
 * the optional name filter and a fixed label type. Results come back through the observed live
 * data: page 1 replaces the list and later pages are appended. Pull-to-refresh, a new intent and a
 * debounced search all restart at page 1, while load-more asks for the page after the last one
 * that returned data. Tapping a row opens a detail screen for that record.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.belronor.common.base.BaseActivity
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.FamilyBean
import com.belronor.work.databinding.AcFamilyListBinding
import com.belronor.work.ui.adapter.FamilyListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class VisitFamilyListAc : BaseActivity<AcFamilyListBinding>() {

    private val workViewModel: WorkViewModel by viewModel()
    /**
     * The adapter is built on this same list, so clearing or adding here and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    internal val mList: MutableList<FamilyBean> = ArrayList()
    internal var current = 1
    /**
     * Set only when a response carries data, so load-more asks again for a page that came back
     * null. For example, with loadedPage 2, load-more requests 3; if 3 returns null, the next
     * load-more requests 3 again.
     */
    private var loadedPage = 0

    private var queryName: String? = null
    private var runnable: Runnable? = null

    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so the
     * debounced search runs on that thread.
     */
    private var handler: Handler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.ac_family_list
    }

    internal val familyListAdapter =
        FamilyListAdapter(AppHelper.mContext, R.layout.adapter_family, mList)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.let {
            it.toolbar.setTitleName("走访列表")
            it.tvSearchName.hint = "请输入家庭名称"
        }

        mBinding?.let {
            it.toolbar.setRightIcon(R.drawable.ic_add)
            it.toolbar.setRightClickListener { startActivity(Intent(this@VisitFamilyListAc, VisitFamilyAc::class.java)) }
        }

        mBinding?.let { binding ->
            setHttp()
            //下拉刷新
            binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // The indicator is closed as soon as the request is sent, not when its data
                    // arrives.
                    binding.smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    binding.smartRefreshLayout.finishLoadMore()
                }
            })

            binding.recyclerview.setLayoutManager(
                LinearLayoutManager(this@VisitFamilyListAc)
            )
            binding.recyclerview.setAdapter(familyListAdapter)
        }


        familyListAdapter.setOnItemClickListener { position ->
            val bean = mList[position]
            val intent = Intent(this@VisitFamilyListAc, VisitFamilyDetailAc::class.java)
            // Passing the bean as an extra requires FamilyBean to be Parcelable or Serializable.
            intent.putExtra("FamilyBean", bean)
            startActivity(intent)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A relaunch reloads the first page and keeps the current name filter.
            current = 1
            setHttp()
        }
    }


    override fun initData() {
        super.initData()
        mBinding?.let {
            it.tvSearchName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Debounce: restart the delayed query on each text change
                    if (runnable != null) {
                        runnable?.let { handler.removeCallbacks(it) }
                    }
                    runnable = Runnable {
                        // The text is read when the delayed task runs, so only the last edit
                        // within 800 ms is queried.
                        queryName = s?.toString()
                        current = 1
                        setHttp();
                    }
                    runnable?.let { handler.postDelayed(it, 800) }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })


        }
    }


    internal fun setHttp() {
        val map = HashMap<String, String>()
        // While queryName is null, no name filter is sent.
        queryName?.let {
            map["queryName"] = it
        }
        map["current"] = current.toString()
        map["queryLabelType"] = "1"
        workViewModel.familyList(map)
    }


    override fun registerObserve() {
        super.registerObserve()
        workViewModel.familyLiveData.observe(this@VisitFamilyListAc, object : IStateObserver<BaseListDataBean<FamilyBean>>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<FamilyBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    loadedPage = current
                }
                // A first-page response replaces the list, and any other page is appended.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let { mList.addAll(it) }
                familyListAdapter.notifyDataSetChanged()
            }

        })
    }

    override fun onDestroy() {
        // Removes a search that is still pending so it cannot fire after the activity is
        // destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
