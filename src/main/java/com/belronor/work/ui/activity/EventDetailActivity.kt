/*
 * Shows one EventHandleBean taken from the launching Intent: fixed text rows, a three-column grid
 * of its images and a vertical list of its eventLogs. The images field is a comma-separated string
 * that initView splits into paths and hands to createAdapter; nothing is fetched from the network.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belronor.common.adapter.ImageAdapter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.databinding.AcEventDetailBinding
import com.belronor.work.ui.adapter.StepListAdapter
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_Work/EventDetailActivity")
class EventDetailActivity : BaseActivity<AcEventDetailBinding>() {


    override fun getLayoutId(): Int = R.layout.ac_event_detail


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init()
        // A missing extra gives null and every row keeps its layout text.
        val eventBean = intent.getParcelableExtra<EventHandleBean>("EventHandleBean")

        mBinding?.run {
            if (eventBean != null) {
                tvRight1.text = eventBean.gridName
                tvRight2.text = eventBean.title
                tvRight3.text = eventBean.classifyName1
                tvRight4.text = eventBean.classifyName2
                tvRight5.text = eventBean.happenTime
                tvRight6.text = eventBean.eventLevel
                tvRight7.text = eventBean.contactPhone
                eventBean.position?.let {
                    tvRight8.text = eventBean.position
                }
                // Example: "a.jpg,b.jpg," loses its one trailing comma and becomes ["a.jpg",
                // "b.jpg"]; "a.jpg" becomes ["a.jpg"]; "a.jpg,,b.jpg" keeps an empty entry between
                // the two. An empty or null images field leaves the grid with no adapter.
                if (!TextUtils.isEmpty(eventBean.images)) {
                    var path: String? = eventBean.images
                    val list = mutableListOf<String>()
                    if (path!!.endsWith(",")) {
                        path = path.removeSuffix(",")
                    }
                    if (path.contains(",")) {
                        path.split(",").forEach {
                            list.add(it)
                        }
                    } else {
                        list.add(path)
                    }
                    createAdapter(picRecyclerView, list)
                }
                // Steps are shown only when eventLogs is non-null and non-empty; otherwise
                // recyclerViewStep gets no adapter.
                eventBean.eventLogs?.let {
                    if (!it.isNullOrEmpty()) {
                        recyclerViewStep.layoutManager =
                            LinearLayoutManager(AppHelper.mContext)
                        val buildListAdapter =
                            StepListAdapter(this@EventDetailActivity, R.layout.adapter_step, it)
                        recyclerViewStep.adapter = buildListAdapter
                    }
                }
            }
        }
    }

    /**
     * The cast to ArrayList holds for the list built in initView, because mutableListOf returns an
     * ArrayList on the JVM; another MutableList type would throw ClassCastException.
     */
    fun createAdapter(recyclerview: RecyclerView, photoList: MutableList<String>) {
        val buildListAdapter =
            ImageAdapter(AppHelper.mContext, R.layout.adapter_photo, photoList as ArrayList<String>)
        recyclerview.layoutManager = GridLayoutManager(AppHelper.mContext, 3)
        recyclerview.adapter = buildListAdapter
    }
}
