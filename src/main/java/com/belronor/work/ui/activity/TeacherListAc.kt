/*
 * Shows a paged teacher list with a name search. setHttp sends the page number in current, and the
 * name in queryName when it is set, to WorkViewModel. The teacherLiveData observer replaces mList
 * when current is 1 and appends to it otherwise, then redraws the adapter. Pull-to-refresh, a new
 * intent and a settled search each restart at page 1. Load-more asks for the page after
 * loadedPage. Search edits are debounced by 800 ms on a Handler, and any pending search is removed
 * in onDestroy.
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
import com.belronor.work.bean.TeacherBean
import com.belronor.work.databinding.AcTeacherListBinding
import com.belronor.work.ui.adapter.TeacherListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeacherListAc : BaseActivity<AcTeacherListBinding>() {


    private val workViewModel by viewModel<WorkViewModel>()
    /**
     * The adapter holds this same list instance, so changing mList and calling
     * notifyDataSetChanged is how rows update.
     */
    internal val mList = ArrayList<TeacherBean>()
    internal var current = 1
    /**
     * Updated only when a response carries data. Example: pages 1 and 2 loaded gives loadedPage 2,
     * so load-more requests page 3. If page 3 returns null, loadedPage stays 2 and the next
     * load-more asks for page 3 again.
     */
    private var loadedPage = 0
    private var handler: Handler = Handler()
    internal val teacherListAdapter =
        TeacherListAdapter(AppHelper.mContext, R.layout.adapter_build, mList)

    override fun getLayoutId(): Int {
        return R.layout.ac_teacher_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.let { it ->
            it.toolbar.setTitleName("教师列表")
            it.tvSearchName.hint = "请输入教师姓名"

            it.toolbar.setRightIcon(R.drawable.ic_add)
            it.toolbar.setRightClickListener {
                startActivity(Intent(this@TeacherListAc, TeacherAc::class.java))
            }

            setHttp()
            it.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    it.smartRefreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    // The page requested follows the last page that loaded, so a failed load
                    // is requested again.
                    current = loadedPage + 1
                    setHttp()
                    it.smartRefreshLayout.finishLoadMore()
                }
            })

            it.recyclerview.layoutManager = LinearLayoutManager(this@TeacherListAc)
            it.recyclerview.adapter = teacherListAdapter
        }
        // The position indexes mList directly, because it is the adapter's backing list.
        teacherListAdapter.setOnItemClickListener { postion ->
            val teacherBean = mList[postion]
            val dialog = Intent(this, TeacherDetailAc::class.java).apply {
                putExtra("TeacherBean", teacherBean)
            }
            startActivity(dialog)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads page 1 and keeps the current queryName filter.
        intent?.let {
            current = 1;
            setHttp()
        }
    }

    override fun initData() {
        super.initData()
        mBinding?.tvSearchName?.apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Debounce the search input before querying
                override fun afterTextChanged(s: Editable?) {
                    // Dropping the earlier runnable means only the last edit in an 800 ms window
                    // queries. Example: two keystrokes 300 ms apart send one request, 800 ms after
                    // the second.
                    runnable?.let { handler.removeCallbacks(it) }

                    runnable = Runnable {
                        // The text is read when the delay ends, not when each key is typed.
                        queryName = s?.toString()
                        current = 1
                        setHttp()
                    }
                    handler.postDelayed(runnable!!, 800)
                }
            })
        }
    }

    /**
     * Null means no name filter. The field is written only by the debounced runnable.
     */
    private var queryName: String? = null
    private var runnable: Runnable? = null

    override fun onDestroy() {
        // Stops a pending search from calling setHttp after the activity is destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    internal fun setHttp(){
        val map = HashMap<String, String>()
        // The "name" key is left out entirely while no search has run.
        queryName?.let { map["name"] = it }

        map["current"] = current.toString()
        workViewModel.teacherList(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.teacherLiveData.observe(
            this@TeacherListAc, object : IStateObserver<BaseListDataBean<TeacherBean>?>(
                mBinding?.smartRefreshLayout
            ) {
                public override fun onReload(v: View) {
                    // Resends with the current page and name.
                    setHttp()
                }

                public override fun onDataChange(data: BaseListDataBean<TeacherBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    if (data != null) {
                        // A null response leaves loadedPage unchanged, so load-more retries the
                        // same page.
                        loadedPage = current
                    }
                    // Page 1 replaces the list even when data is null, which leaves it empty.
                    // Later pages only append.
                    if (current == 1) {
                        mList.clear()
                    }
                    data?.records?.let { mList.addAll(it) }

                    teacherListAdapter.notifyDataSetChanged()
                }
            })
    }
}
