/*
 * Shows a paged, searchable list of visit records and opens a record's detail screen or a new
 * visit screen. Every list request goes through setHttp, which sends the search text and the page
 * number in current to WorkViewModel. The list observer treats page 1 as a replacement and later
 * pages as appends, so refresh, search and onNewIntent all reset current to 1 before requesting.
 * Load-more asks for loadedPage + 1, and loadedPage only advances when non-null data arrives. The
 * toolbar add button opens a search dialog, and the first person it returns opens the visit
 * screen.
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
import com.belronor.common.dialog.BaseDialogFragment
import com.belronor.common.dialog.SearchVisitDialog
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.HelpBean
import com.belronor.work.bean.VisitBean
import com.belronor.work.databinding.AcVisitListBinding
import com.belronor.work.ui.adapter.VisitListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/module_Work/VisitListAc")
class VisitListAc : BaseActivity<AcVisitListBinding>() {

    private val workViewModel by viewModel<WorkViewModel>()


    private val mList = mutableListOf<VisitBean>()


    /**
     * Page being requested. onDataChange reads it when the response arrives to decide between
     * clearing the list and appending to it.
     */
    var current = 1
    /**
     * Last page whose data actually arrived, 0 before any response.
     */
    private var loadedPage = 0

    /**
     * The adapter is built on the same mList instance, so changing mList and calling
     * notifyDataSetChanged updates the rows.
     */
    private val visitListAdapter =
        VisitListAdapter(AppHelper.mContext, R.layout.adapter_visit, mList)


    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setTitleName("走访记录")
        mBinding?.tvSearchName?.hint = "请输入被访人"

        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            val dialog = SearchVisitDialog(BaseDialogFragment.DialogPosition.BOTTOM, true)
            dialog.show(supportFragmentManager, "searchVisitDialog")
            dialog.setOnClickListener(object : SearchVisitDialog.ClickListener {
                override fun okClick(map: Map<String, String>) {
                    showLoading()
                    // The result comes back through helpSearchLiveData, whose observer dismisses
                    // this loading indicator.
                    workViewModel.toVisitPeopleList(map)
                    dialog.dismiss()
                }
            })
        }

        mBinding?.apply {
            // Initial load: page 1 with no name filter, because queryName is still null.
            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    // This stops the refresh indicator as soon as the request is issued, not when
                    // the data arrives.
                    smartRefreshLayout.finishRefresh()
                }


                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: after pages 1 and 2 arrive, loadedPage is 2, so this requests page
                    // 3. If page 3 comes back null, loadedPage stays 2 and the next load-more asks
                    // for page 3 again.
                    current = loadedPage + 1
                    setHttp()
                    smartRefreshLayout.finishLoadMore()
                }
            })

            recyclerview.layoutManager = LinearLayoutManager(this@VisitListAc)
            recyclerview.adapter = visitListAdapter
        }

        visitListAdapter.setOnItemClickListener {
            // The click position indexes mList directly, because the adapter displays that same
            // list.
            val bean = mList[it]
            val intent = Intent(this, VisitDetailAc::class.java)
            intent.putExtra("VisitBean", bean)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any non-null intent reloads from page 1 and keeps the current queryName.
        if (intent != null) {
            current = 1
            setHttp()
        }
    }

    private var handler: Handler = Handler()
    private var runnable: Runnable? = null
    private var queryName: String? = null
    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.addTextChangedListener(object : TextWatcher {
            // Debounce: query only 800 ms after the last edit
            override fun afterTextChanged(s: Editable?) {
                if (runnable != null) {
                    handler.removeCallbacks(runnable!!)
                }
                runnable = Runnable {
                    // The text is read only when the delayed runnable fires. Cleared text becomes
                    // an empty populationName rather than a null one.
                    queryName = s?.toString()
                    current = 1
                    setHttp()
                }
                handler.postDelayed(runnable!!, 800)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        });

    }

    private fun setHttp() {
        val map = hashMapOf<String, String>()
        // populationName is left out only while queryName is null, which is until the first
        // debounced edit.
        if (queryName != null)
            map["populationName"] = this.queryName!!
        map["current"] = "${current}"
        workViewModel.visitList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.visitListLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<VisitBean>?>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<VisitBean>?) {
                super.onDataChange(data)
                if (data != null) {
                    // Only a non-null response counts the requested page as loaded.
                    loadedPage = current
                }
                // Page 1 replaces the shared list and every later page is appended to it.
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let { mList.addAll(it) }
                visitListAdapter.notifyDataSetChanged()
            }
        })

        workViewModel.helpSearchLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<HelpBean>?>(null) {
            override fun onDataChange(data: BaseListDataBean<HelpBean>?) {
                super.onDataChange(data)
                dismissLoading()
                val list = data?.records
                list?.let {
                    if (it.isNotEmpty()) {
                        val intent = Intent(this@VisitListAc, VisitAc::class.java)
                        // Only the first matching record is passed on. An empty result opens
                        // nothing, but the loading indicator is still dismissed.
                        intent.putExtra("HelpBean", it[0])
                        startActivity(intent)
                    }
                }
            }

            override fun onReload(v: View?) {

            }

        })
    }

    override fun getLayoutId(): Int = R.layout.ac_visit_list

    override fun onDestroy() {
        // Drops any pending debounced search, so it cannot call setHttp after the activity is
        // destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
