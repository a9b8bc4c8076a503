/*
 * Home screen that shows a banner picked by language, a four-column grid of entries from
 * goveViewModel.auth(), and a paged list of pending items. initView and initData set up the views
 * and send the requests. The observers in registerObserve fill mList and waitList and refresh the
 * adapters. Tapping a pending item without a web URL goes to intentDetail, which stores type and
 * listBean and requests the record. The event or dispute observer then opens a detail screen or a
 * handle screen based on that stored type. current is the page being requested; loadedPage is the
 * last page that returned non-null data.
 */
package com.belronor.gove.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseFragment
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppH5Util
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.GlideUtil
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.utils.ToastUtil
import com.belronor.gove.R
import com.belronor.gove.bean.AuthBean
import com.belronor.gove.databinding.FragmentGoveBinding
import com.belronor.gove.ui.activity.GoveClassifyAc
import com.belronor.gove.ui.adapter.GoveItemAdapter
import com.belronor.gove.ui.adapter.WaitAdapter
import com.belronor.gove.util.AppIntentIdUtil
import com.belronor.gove.viewmodel.GoveViewModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

/**
 * 描述：政府端的首页
 */
@Route(path = "/module_gove/GoveFragment")
class GoveFragment : BaseFragment<FragmentGoveBinding>(){

    /**
     * Lets a null auth result trigger exactly one automatic auth() retry; it is set once and never
     * reset.
     */
    private var empty: Boolean = false
    private val goveViewModel by viewModel<GoveViewModel>()
    private val mList = ArrayList<AuthBean>()
    private val waitList = ArrayList<WaitEvent>()
    /**
     * Holds drawable resource ids, not URLs; createPicBanner loads each id with Glide.
     */
    private val bannerList = ArrayList<Int>()
    private val goveItemAdapter: GoveItemAdapter =
        GoveItemAdapter(AppHelper.mContext, R.layout.adapter_item_gove, mList)
    private val waitAdapter: WaitAdapter =
        WaitAdapter(AppHelper.mContext, R.layout.adapter_item_wait, waitList)
    /**
     * The page number sent as "current" in httpData; pull-to-refresh and the WaitEvent bus reset
     * it to 1.
     */
    private var current = 1
    /**
     * Moves to current only when a response has data, so load-more retries a page that failed.
     * Example: loadedPage 2 and page 3 returns null; the next load-more asks for page 3 again.
     */
    private var loadedPage = 0
    /**
     * The last tapped pending item that had no h5Url; it is passed on as "listBean" only to the
     * handle screens.
     */
    private var listBean: WaitEvent? = null
    /**
     * Set in intentDetail from the tapped item; 1 routes to a handle screen, any other value
     * including null routes to a detail screen.
     */
    private var type: Int? = null

    override fun initView(savedInstanceState: Bundle?) {

        //初始化banner
        bannerList.clear()
        // Any language value other than "bo" gets the first pair of images.
        if ((MMkvHelper.getLanguage() != "bo"))
        {
            bannerList.add(R.drawable.ic_banner1)
            bannerList.add(R.drawable.ic_banner2)
        }
        else
        {
            bannerList.add(R.drawable.ic_banner_1_a)
            bannerList.add(R.drawable.ic_banner_2_a)
        }
        createPicBanner(bannerList)

        initClassIfy()
        initWaitRecy()

        // The result is delivered through the authbeat observer, which replaces mList.
        goveViewModel.auth()

        httpData()
        // Reloads from page 1 so the observer replaces the old items.
        LiveEventBus.get<Any>("WaitEvent").observe(this)
        {
            current = 1
            httpData()
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        // iv1 opens a built web page; iv2 to iv4 pass fixed ids to AppIntentIdUtil.getId.
        mBinding?.iv1?.setOnClickListener {
            val url = AppH5Util.getH5Url(2, "防返贫申报", true)
            ARouter.getInstance().build("/module_web/WebAc")
                .withString(
                    "key_webview_path",
                    url
                )
                .navigation()
        }
        mBinding?.iv2?.setOnClickListener {
            AppIntentIdUtil.getId(8)
        }
        mBinding?.iv3?.setOnClickListener {
            AppIntentIdUtil.getId(1)
        }
        mBinding?.iv4?.setOnClickListener {
            AppIntentIdUtil.getId(21)
        }
    }
    fun initClassIfy(){
        // Four entries per row in the grid.
        mBinding?.recyclerView1?.layoutManager = GridLayoutManager(AppHelper.mContext, 4)
        mBinding?.recyclerView1?.adapter = goveItemAdapter
        goveItemAdapter.setOnItemClickListener {
            val pageId = mList[it].pageId
            // Entries with pageId 9 or 14 skip to getId(pageId) at the end; every other entry,
            // including one with a null pageId, is routed by its children and h5Url.
            if (pageId == null || pageId != 9 && pageId !=14) {
                if (mList[it].children != null) {
                    if (!mList[it].children!!.isEmpty()) {
                        // Only a single child opens directly, first by its h5Url, then by its
                        // pageId.
                        if (mList[it].children != null && mList[it].children!!.size == 1) {
                            if (mList[it].children!![0].h5Url != null) {
                                ARouter.getInstance().build("/module_web/WebAc")
                                    .withString("key_webview_path", mList[it].children!![0].h5Url)
                                    .navigation()
                                return@setOnItemClickListener
                            }
                            val pageId = mList[it].children!![0].pageId
                            if (pageId != null) {
                                AppIntentIdUtil.getId(pageId)
                                return@setOnItemClickListener
                            }
                            // A single child with neither h5Url nor pageId does nothing on tap.
                            return@setOnItemClickListener
                        }
                    }
                    // Reached when children has two or more items, and also when it is empty,
                    // because the isEmpty check only guards the single-child branch.
                    val intent = Intent(activity, GoveClassifyAc::class.java)
                    // Sends the whole list as JSON plus the tapped index, so the next screen can
                    // select the entry itself.
                    intent.putExtra("mList", Gson().toJson(mList))
                    intent.putExtra("position", it)
                    startActivity(intent)
                    return@setOnItemClickListener
                }
                // No children list: open the entry's own h5Url, or show a toast when it has none.
                if (!mList[it].h5Url.isNullOrEmpty()){
                    ARouter.getInstance().build("/module_web/WebAc")
                        .withString("key_webview_path", mList[it].h5Url)
                        .navigation()
                }else{
                    ToastUtil.show("没有权限")
                }

                return@setOnItemClickListener
            }
            // Only reached when pageId is 9 or 14, so it is non-null here.
            AppIntentIdUtil.getId(pageId)

        }
    }
    fun initWaitRecy() {

        mBinding?.recyclerViewWait?.layoutManager =
            LinearLayoutManager(AppHelper.mContext)
        mBinding?.recyclerViewWait?.adapter = waitAdapter
        waitAdapter.setOnItemClickListener {
            val bean = waitList[it]
            // A web URL takes precedence over the native detail lookup.
            if (!bean.h5Url.isNullOrEmpty())
            {
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", bean.h5Url)
                    .navigation()
            }else{
                // Saved before the request so the observer can forward it after the response
                // arrives.
                listBean = bean
                intentDetail(bean.pageId, bean.relationType, bean.type)
            }

        }
    }

    fun httpData() {
        // Every filter is fixed except the page. Example: with current 3 the query is type=1,
        // status=1, demonstrate=1, current=3.
        val hashMap = HashMap<String, String>()
        hashMap["type"] = "1"
        hashMap["status"] = "1"
        hashMap["demonstrate"] = "1"
        hashMap["current"] = current.toString()
        goveViewModel.waitEvent(hashMap)
    }

    override fun initData() {
        super.initData()

        mBinding?.swipeRefreshLayout?.setColorSchemeColors(Color.parseColor("#3891FF"))
        // Reloads page 1 of the pending list and the grid; the spinner is hidden after 500 ms
        // whether or not the responses have arrived.
        mBinding?.swipeRefreshLayout?.setOnRefreshListener {
            current = 1
            httpData()
            goveViewModel.auth()
            mBinding?.swipeRefreshLayout?.postDelayed({
                mBinding?.swipeRefreshLayout?.isRefreshing = false
            }, 500)
        }

        // This layout is used only for load-more, so its onRefresh is left empty.
        mBinding?.smartRefreshLayout?.setEnableRefresh(false)
        mBinding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Builds on loadedPage rather than current so a page that returned no data is
                // requested again.
                current = loadedPage + 1
                httpData()
                // Ends the load-more animation right away, without waiting for the response.
                mBinding?.smartRefreshLayout?.finishLoadMore()
            }
        })
    }

    override fun getLayoutId() = R.layout.fragment_gove
    override fun registerObserve() {
        super.registerObserve()
        goveViewModel.authbeat.observe(this, object : IStateObserver<List<AuthBean>>(null) {

            override fun onDataChange(data: List<AuthBean>?) {
                super.onDataChange(data)

                dismissLoading()
                // On the first null result auth() is called once more; later nulls do nothing
                // more. The adapter is still notified and keeps its old items.
                if (!empty && data == null) {
                    goveViewModel.auth()
                    empty = true
                }
                if (data != null) {

                    mList.clear()
                    mList.addAll(data)

                }
                goveItemAdapter.notifyDataSetChanged()
            }

            override fun onReload(v: View?) {
                goveViewModel.auth()
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // Shows the literal text as a toast.
                ToastUtil.show("onDataEmpty")
            }
        })
        goveViewModel.waitEventListLiveData.observe(this, object : IStateObserver<BaseListDataBean<WaitEvent>>(null) {
                override fun onDataChange(data: BaseListDataBean<WaitEvent>?) {
                    super.onDataChange(data)

                    dismissLoading()
                    if (data != null) {
                        // Records that page current has loaded, which sets the base for the next
                        // load-more.
                        loadedPage = current
                    }
                    // On page 1 the list is cleared before adding, so a refresh replaces the
                    // items; this also happens when data is null.
                    if (current == 1) {
                        waitList.clear()
                    }
                    data?.let {
                        it.records?.let {
                            waitList.addAll(it)
                        }
                    }
                    val size = waitList.size
                    // The pending-list heading is shown only while at least one item is in the
                    // list.
                    if (size==0){
                        mBinding?.tvWaitDes?.visibility=View.GONE
                    }else{
                        mBinding?.tvWaitDes?.visibility=View.VISIBLE
                    }
                    waitAdapter.notifyDataSetChanged()
                }

                override fun onReload(v: View?) {}
                override fun onDataEmpty() {
                    super.onDataEmpty()
                    // An empty response hides the heading but leaves waitList as it is.
                    mBinding?.tvWaitDes?.visibility=View.GONE
                }
            })
        goveViewModel.eventSelectLiveData.observe(this, object : IStateObserver<EventHandleBean>(null) {
                override fun onDataChange(data: EventHandleBean?) {
                    super.onDataChange(data)
                    dismissLoading()
                    // A null result only shows a toast; navigation needs a record.
                    if (data == null) {
                        ToastUtil.show("数据为空")
                    }
                    data?.let {
                        // type comes from the last intentDetail call. For example, an item with
                        // type 1 opens EventHandleAc together with listBean.
                        if (type != 1) {
                            ARouter.getInstance().build("/module_Work/EventDetailActivity")
                                .withParcelable("EventHandleBean", data).navigation()
                        } else {
                            ARouter.getInstance().build("/module_Work/EventHandleAc")
                                .withParcelable("EventHandleBean", data)
                                .withParcelable("listBean", listBean).navigation()
                        }
                    }
                }

                override fun onReload(v: View?) {}
            })
        goveViewModel.disputeListLiveData.observe(this, object :
            IStateObserver<DisputeBean>(null) {
            override fun onDataChange(data: DisputeBean?) {
                super.onDataChange(data)
                dismissLoading()
                if (data == null) {
                    ToastUtil.show("数据为空")
                }
                data?.let {
                    // Uses the same type rule as the event observer, but with the dispute screens.
                    if (type != 1) {
                        ARouter.getInstance().build("/module_Work/DisputeDetailAc")
                            .withParcelable("DisputeBean", data).navigation()
                    } else {
                        ARouter.getInstance().build("/module_Work/DisputeHandleAc")
                            .withParcelable("DisputeBean", data).withParcelable("listBean", listBean).navigation()
                    }
                }
            }

            override fun onReload(v: View?) {}
        })
    }
    private fun createPicBanner(bannerPicList: List<Int>) {
        //初始化Banner
        mBinding?.bannar
            ?.setAdapter(object : BannerImageAdapter<Int>(bannerPicList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Int,
                    position: Int,
                    size: Int
                ) {
                    // Loads the drawable id from bannerPicList into the slide's image view.
                    GlideUtil.getInstance().loadImage(
                        holder.imageView,
                        data,
                        12
                    )
                }
            })
            ?.addBannerLifecycleObserver(mBinding?.lifecycleOwner)
            ?.setIndicator(RectangleIndicator(activity))
            ?.setOnBannerListener { data, position ->
                when (position) {
                    // Position 0 opens one page and every other position opens the second. With
                    // the two banners loaded in initView, position 1 takes the else branch.
                    0 -> {
                        //意见处理
                        val url = AppH5Util.getH5Url(2, "意见处理", true)
                        ARouter.getInstance().build("/module_web/WebAc")
                            .withString(
                                "key_webview_path",
                                url
                            )
                            .navigation()
                    }
                    else -> {
                        //网上信访
                        val url = AppH5Util.getH5Url(2, "网上信访", true)
                        ARouter.getInstance().build("/module_web/WebAc")
                            .withString(
                                "key_webview_path",
                                url
                            )
                            .navigation()
                    }
                }
            }
    }


    /****跳转详情****/
    fun intentDetail(id: String?, classType: Int?, type: Int?) {
        // classType 1 requests an event and 2 requests a dispute; any other value, including null,
        // does nothing and shows no loading dialog.
        if (classType ==1){
            // Stored before the request so the observer can choose between the detail and handle
            // screens.
            this.type = type
            showLoading()
            goveViewModel.selectEvent("${id}")
        }else if (classType ==2){
            this.type = type
            showLoading()
            goveViewModel.selectDisput("${id}")
        }
    }
}
