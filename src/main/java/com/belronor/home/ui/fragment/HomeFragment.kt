/*
 * Builds the home screen: an image carousel, a vertical notice banner, a paged news list with
 * pull-to-refresh and load-more, and a grid of shortcut buttons that open native routes or H5
 * pages. initData and the refresh listener ask HomeViewModel for data, and the LiveData observers
 * in registerObserve put the results into the lists and banners. The paging counters current and
 * loadedPage are shared between the request side and the news observer. That observer reads
 * current to decide whether to replace or append to homeNewsList.
 */
package com.belronor.home.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseFragment
import com.belronor.common.bean.NewsBean
import com.belronor.common.network.BaseListDataBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppH5Util
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.MMkvHelper
import com.belronor.home.R
import com.belronor.home.bean.ArticleBean
import com.belronor.home.bean.ImageBean
import com.belronor.home.databinding.FragmentHomeBinding
import com.belronor.home.ui.adapter.BannerLineAdapter
import com.belronor.home.ui.adapter.NewsAdapter
import com.belronor.home.viewmodel.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ZoomOutPageTransformer
import com.belronor.common.utils.GlideUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/moduleHome/main")
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Injected lazily by Koin. Every network result reaches this fragment through its three
     * LiveData fields.
     */
    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Backing list shared by reference with newsListAdapter, so changes only show once
     * notifyDataSetChanged is called.
     */
    private val homeNewsList: MutableList<NewsBean> = mutableListOf()

    /**
     * The banner adapter keeps its own copy, so updates are handed to it with setDatas.
     */
    private val noticeList: MutableList<ArticleBean> = mutableListOf()


    private val noticeBannerAdapter: BannerLineAdapter = BannerLineAdapter(noticeList)

    private val newsListAdapter: NewsAdapter = NewsAdapter(
        AppHelper.mContext,
        homeNewsList
    )

    /**
     * Page number sent as the "current" request parameter. It is reset to 1 on refresh, and the
     * news observer clears the list when it sees 1.
     */
    private var current = 1
    /**
     * Last page whose response came back non-null. Load-more asks for loadedPage + 1, so a page
     * that returned null is requested again. Example: pages 1 and 2 load, so loadedPage is 2 and
     * load-more sends 3; if 3 returns null, loadedPage stays 2 and the next load-more sends 3
     * again.
     */
    private var loadedPage = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Adds status-bar padding to the view with id toolbar so the header does not sit under the
        // status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbar).init()
        initRecycler()
        createBannerAdapter()

        setCity()
    }

    private fun setCity() {
        // Listens for "Address" events for as long as this fragment's lifecycle is active. The
        // value is applied only when no user info is stored, so a stored township name always wins
        // over the posted address.
        LiveEventBus.get<Any>(
            "Address"
        ).observe(
            this
        ) { t ->
            if (MMkvHelper.getUserInfo() == null) {
                // Events posted on this key must carry a CharSequence or null, because any other
                // type fails this cast.
                mBinding?.tv2?.text = t as CharSequence?
            }
        }
        if (MMkvHelper.getUserInfo() != null) {
            mBinding?.tv2?.text = MMkvHelper.getUserInfo()?.townshipName
        }
    }


    private fun initRecycler() {
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(AppHelper.mContext)
            adapter = newsListAdapter
            // p is the clicked adapter position and is used directly as an index into
            // homeNewsList. If no H5 URL is found for the title, the click does nothing.
            newsListAdapter.setRecyclerViewOnItemClickListener { p ->
                var h5url = AppH5Util.getH5Url(0, "最新动态", true) ?: return@setRecyclerViewOnItemClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .withString("id", homeNewsList[p].id)
                    .navigation()

            }
        }
    }

    override fun initData() {
        // Banner type "1" is always requested. The notice banner is requested only when a
        // non-empty token is stored.
        homeViewModel.banner("1")
        if (!TextUtils.isEmpty(MMkvHelper.getToken())) {
            homeViewModel.homeNotice(1)
        }
        setHttpNewsList()

        mBinding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the news observer clear the old list before adding the
                // new first page.
                current = 1
                homeViewModel.banner("1")
                if (!TextUtils.isEmpty(MMkvHelper.getToken())) {
                    homeViewModel.homeNotice(1)
                }
                setHttpNewsList()
                // The refresh indicator is closed right after the requests are sent, not when
                // their responses arrive.
                mBinding?.smartRefreshLayout?.finishRefresh()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Builds on loadedPage instead of incrementing current, so a page that failed to
                // load is not skipped.
                current = loadedPage + 1
                setHttpNewsList()
                mBinding?.smartRefreshLayout?.finishLoadMore()
            }

        })
    }

    /**
     * 获取新闻列表信息
     */
    fun setHttpNewsList() {
        // Request parameters are the page to fetch and a fixed state of "1". The result arrives
        // later through newsLiveData.
        val map = HashMap<String, String>().apply {
            this["current"] = current.toString()
            this["state"] = "1"
        }
        homeViewModel.dayNewsList(map)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Each tile either opens a native route or resolves an H5 URL by its title and opens it in the
     * web page route.
     */
    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            tvServicePhone.setOnClickListener {
                ARouter.getInstance().build("/module_Work/MailListAc")
                    .withString("type", "1")
                    .navigation()
            }
            iv1.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "人才就业", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            iv2.setOnClickListener {
                // Only a null token sends the user to login here, unlike initData, which also
                // treats an empty token as absent.
                if (MMkvHelper.getToken() != null) {
                    ARouter.getInstance().build("/module_Work/DisputeAc")
                        .navigation()
                } else {
                    ARouter.getInstance().build("/module_login/LoginActivity")
                        .navigation()
                }
            }
            iv3.setOnClickListener {
                if (MMkvHelper.getToken() != null) {
                    ARouter.getInstance().build("/module_Work/ReportHanderAc")
                        .navigation()
                } else {
                    ARouter.getInstance().build("/module_login/LoginActivity")
                        .navigation()
                }
            }
            iv4.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "困难上报", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            iv5.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "产业动态", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            iv6.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "惠民动态", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            iv7.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "党建动态", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            iv8.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "普法宣传", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            iv9.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "生态保护", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            iv10.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "项目资讯", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            tvTab1.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "百姓声音", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            tvTab2.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "便民回答", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            tvTab3.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "政风监督", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()

            }
            tvTab4.setOnClickListener {
                var h5url = AppH5Util.getH5Url(0, "网上信访", true) ?: return@setOnClickListener
                ARouter.getInstance().build("/module_web/WebAc")
                    .withString("key_webview_path", h5url)
                    .navigation()
            }
        }
    }

    override fun registerObserve() {
        // Rebuilds the whole image carousel each time banner data arrives. A null payload leaves
        // the current carousel unchanged.
        homeViewModel.bannerLiveData.observe(this, object : IStateObserver<List<ImageBean>>(null) {
            override fun onDataChange(data: List<ImageBean>?) {
                super.onDataChange(data)
                data?.let { createPicBanner(it) }
            }

            override fun onReload(v: View?) {
            }
        })
        homeViewModel.homeNoticeLiveData.observe(
            this,
            object : IStateObserver<BaseListDataBean<ArticleBean>>(null) {
                override fun onDataChange(data: BaseListDataBean<ArticleBean>?) {
                    super.onDataChange(data)
                    data?.apply {
                        // The notice list is replaced, not appended. A response without records
                        // leaves the previous notices showing.
                        records?.let {
                            noticeList.clear()
                            noticeList.addAll(it)
                            mBinding?.bannarNotice?.setDatas(noticeList)
                        }
                    }

                }

                override fun onReload(v: View?) {
                }
            })
        //最新动态
        homeViewModel.newsLiveData.observe(
            this,
            object : IStateObserver<BaseListDataBean<NewsBean>>(null) {
                override fun onDataChange(data: BaseListDataBean<NewsBean>?) {
                    super.onDataChange(data)
                    // Hides the loading indicator before the payload is checked, so it is hidden
                    // for null responses too.
                    dismissLoading()
                    if (data != null) {
                        // A page counts as loaded only when the response is non-null. This is what
                        // load-more builds on.
                        loadedPage = current
                    }
                    if (current == 1) {
                        // On page 1 the list is cleared even when the response is null, so a
                        // failed refresh shows an empty list.
                        homeNewsList.clear()
                    }
                    data?.records?.let {
                        homeNewsList.addAll(it)
                    }
                    // Always notifies the adapter, because homeNewsList is shared with it and may
                    // have been cleared, appended to, or both.
                    newsListAdapter.notifyDataSetChanged()
                }

                override fun onReload(v: View?) {
                }
            })
    }

    private fun createPicBanner(bannerPicList: List<ImageBean>) {
        // Shows the first image's caption right away. An empty list clears the text, because
        // firstOrNull yields null.
        mBinding?.tvDes?.text = bannerPicList.firstOrNull()?.name
        mBinding?.bannar?.setAdapter(object : BannerImageAdapter<ImageBean>(bannerPicList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: ImageBean?,
                position: Int,
                size: Int
            ) {
                // Loads each banner image with rounded corners of radius 12, using the adapter's
                // current item.
                GlideUtil.getInstance().loadRoundImage(holder.imageView, data?.img, 12)
            }

        })
            ?.addBannerLifecycleObserver(mBinding?.lifecycleOwner)
            ?.setIndicator(RectangleIndicator(activity))
            ?.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The position is used directly as an index into the list passed to this
                    // banner, which keeps the caption in step with the shown image.
                    mBinding?.tvDes?.text = bannerPicList[position].name
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
            ?.setOnBannerListener { data, position ->
                bannerPicList[position].url?.let { utl ->
                    if (utl.startsWith("http")) {
                        // Only URLs beginning with "http" open a web page. Any other banner URL,
                        // or a null one, makes the tap do nothing.
                        ARouter.getInstance().build("/module_web/WebviewActivity")
                            .withString("key_webview_path", utl)
                            .withString("Type", "banner")
                            .navigation()
                    }
                }
            }
    }

    private fun createBannerAdapter() {
        // Vertical orientation with a zoom-out transformer makes the notices scroll upward like a
        // ticker. The adapter was built over noticeList, and later updates arrive through
        // setDatas.
        mBinding?.bannarNotice?.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        mBinding?.bannarNotice?.setPageTransformer(ZoomOutPageTransformer())
        mBinding?.bannarNotice?.setAdapter(noticeBannerAdapter)
        mBinding?.bannarNotice?.setOnBannerListener { data, index ->
            var h5url = AppH5Util.getH5Url(0, "通知公告", true) ?: return@setOnBannerListener
            ARouter.getInstance().build("/module_web/WebAc")
                .withString("key_webview_path", h5url)
                .navigation()
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts autoplay of the image carousel while the fragment is visible.
        mBinding?.bannar?.start()
    }

    override fun onStop() {
        super.onStop()
        // Stops autoplay when the fragment is no longer visible, and it resumes in onStart.
        mBinding?.bannar?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the carousel's resources together with the fragment.
        mBinding?.bannar?.destroy()
    }

}
