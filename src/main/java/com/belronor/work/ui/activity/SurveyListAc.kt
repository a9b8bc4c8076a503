/*
 * Shows a paged survey list: setHttp sends the current page and an optional theme filter to
 * WorkViewModel. The observer in registerObserve either replaces the list (page 1) or appends to
 * it, and mList is shared by reference with the adapter. Pull-to-refresh, new intents, the
 * "Survey" bus event and a debounced search box all reset current to 1 before requesting, while
 * load-more asks for loadedPage + 1. Tapping a row opens SurveyDetailAc with that record.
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
import com.belronor.work.bean.SurveyBean
import com.belronor.work.databinding.AcSurveyListBinding
import com.belronor.work.ui.adapter.SurveyListAdapter
import com.belronor.work.viewmodel.WorkViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description: 调研列表
 *
 **/
@Route(path = "/module_Work/SurveyListAc")
class SurveyListAc : BaseActivity<AcSurveyListBinding>() {

    private val workViewModel by viewModel<WorkViewModel>()
    val mList = mutableListOf<SurveyBean>()
    /**
     * Page to request next; onDataChange reads it when the response arrives to decide whether to
     * clear the list before adding records.
     */
    var current: Int = 1
    /**
     * Last page whose response was non-null; load-more builds on this, so if page 3 returns null
     * while loadedPage is 2, the next load-more asks for page 3 again.
     */
    private var loadedPage: Int = 0
    private var runnable: Runnable? = null
    private var handler = Handler()
    private var queryName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.ac_survey_list
    }


    /**
     * Built over mList itself, so the rows change only by clearing or adding to mList and then
     * calling notifyDataSetChanged.
     */
    val surveyListAdapter = SurveyListAdapter(AppHelper.mContext, R.layout.adapter_survey, mList)

    override fun initView(savedInstanceState: Bundle?) {

        mBinding?.toolbar?.setTitleName("调研列表")
        mBinding?.tvSearchName?.hint = "请输入调研名称"
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_add)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this@SurveyListAc, SurveyAc::class.java))
        }
        mBinding?.apply {

            setHttp()
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    current = loadedPage + 1
                    setHttp()
                    // Ends the footer animation right after dispatching the request, not when its
                    // data arrives.
                    smartRefreshLayout.finishLoadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    current = 1
                    setHttp()
                    smartRefreshLayout.finishRefresh()
                }
            })
            recyclerview.layoutManager = LinearLayoutManager(this@SurveyListAc)
            recyclerview.adapter = surveyListAdapter
        }
        surveyListAdapter.setOnItemClickListener {
            val mVideo = mList[it]
            val intent = Intent(this@SurveyListAc, SurveyDetailAc::class.java)
            intent.putExtra("SurveyBean", mVideo)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.run {
            current = 1
            setHttp()
        }
    }

    override fun initData() {
        super.initData()

        mBinding?.tvSearchName?.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(editStr: Editable?) {
                    // Cancels the previous pending search so a query runs only after 800 ms pass
                    // with no further edits.
                    if (null != runnable) {
                        handler.removeCallbacks(runnable!!)
                    }
                    runnable = Runnable {
                        // Clearing the box leaves an empty string, not null, so researchTheme is
                        // then sent with an empty value.
                        queryName = editStr?.toString()
                        current = 1
                        setHttp()
                    }
                    handler.postDelayed(runnable!!, 800)
                }
            })
        }

        // Any "Survey" event reloads page 1 with the current query.
        LiveEventBus
            .get<String>("Survey")
            .observe(this) { refresh ->
                current = 1
                setHttp()
            }
    }

    fun setHttp() {
        val param = mutableMapOf<String, String>()
        // A null queryName leaves researchTheme out entirely; the map always carries current as
        // text.
        queryName?.let { param["researchTheme"] = it }
        param["current"] = "$current"
        workViewModel.surveyList(param)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.surveyListLiveData.observe(this, object :
            IStateObserver<BaseListDataBean<SurveyBean>>(mBinding?.smartRefreshLayout) {
            override fun onReload(v: View?) {
                setHttp()
            }

            override fun onDataChange(data: BaseListDataBean<SurveyBean>?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    // Only a non-null response advances loadedPage; a response whose records are
                    // null still advances it but adds no rows.
                    loadedPage = current
                }
                if (current == 1) {
                    mList.clear()
                }
                data?.records?.let { mList.addAll(it) }
                surveyListAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        // Removes a pending debounced search so it cannot call setHttp after the activity is
        // destroyed.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
