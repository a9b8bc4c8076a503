package com.belronor.home

import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.utils.MMkvHelper
import com.belronor.home.ui.activity.BannerListAc
import com.belronor.jiuzhi.MainAc
import com.belronor.login.ui.LoginAc
import com.belronor.webview.WebAc
import com.belronor.webview.WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeTest : HomeScreenTest() {
    private val shortcuts = listOf(
        R.id.iv1 to "人才就业", R.id.iv4 to "困难上报", R.id.iv5 to "产业动态", R.id.iv6 to "惠民动态",
        R.id.iv7 to "党建动态", R.id.iv8 to "普法宣传", R.id.iv9 to "生态保护", R.id.iv10 to "项目资讯",
        R.id.tv_tab1 to "百姓声音", R.id.tv_tab2 to "便民回答", R.id.tv_tab3 to "政风监督", R.id.tv_tab4 to "网上信访"
    )

    /** Each home shortcut, the news row and the notice strip open their H5 page from the stored address table. */
    @Test
    fun shortcutsOpenTheirPages() {
        logIn()
        val main = open(MainAc::class.java)
        waitFor("the H5 table") { MMkvHelper.getH5() != null }
        shadowOf(app).clearNextStartedActivities()
        val urls = MMkvHelper.getH5()!!.home!!.associate { it.name to it.url }
        for ((id, name) in shortcuts) {
            main.findViewById<View>(id).performClick()
            assertEquals(name, urls[name], started(WebAc::class.java).getStringExtra("key_webview_path"))
        }
        // the news row and the notice strip open theirs too
        tapRow(main.findViewById(R.id.recycler_view), 0)
        assertEquals(urls["最新动态"], started(WebAc::class.java).getStringExtra("key_webview_path"))
        waitFor("the notice") { main.findViewById<View>(R.id.bannar_notice).findViewById<View>(R.id.tv_top) != null }
        val notice = main.findViewById<View>(R.id.bannar_notice).findViewById<View>(R.id.tv_top)
        generateSequence(notice) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(urls["通知公告"], started(WebAc::class.java).getStringExtra("key_webview_path"))
    }

    /** Logged out, the home feed asks for no notices, and each tap behind login opens the login screen only. */
    @Test
    fun loggedOutHomeShowsNoNoticesAndAsksForLogin() {
        val main = open(MainAc::class.java)
        val feed = { texts(main.findViewById<View>(R.id.fragmentPage)) }
        waitFor("the news") { feed().contains("乡村道路改造完工") }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        assertFalse(feed().contains("关于做好汛期安全防范工作的通知"))
        main.findViewById<View>(R.id.iv2).performClick()
        started(LoginAc::class.java)
        // the H5 shortcuts and the news row open the login screen only
        for ((id, _) in shortcuts) {
            main.findViewById<View>(id).performClick()
            started(LoginAc::class.java)
            assertNull(shadowOf(app).nextStartedActivity)
        }
        tapRow(main.findViewById(R.id.recycler_view), 0)
        started(LoginAc::class.java)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The public accounts page through the server's banners, search by name, and open their web page. */
    @Test
    fun publicAccounts() {
        addPage("rotationImage") { mapOf("name" to "公众号$it", "status" to 1) }
        ARouter.getInstance().build("/moduleHome/BannerListAc").navigation()
        val ac = follow(BannerListAc::class.java)
        pagesThrough(ac, titles("rotationImage"))
        search(ac, "九寨")
        expectTitles(ac, "九寨风光")
        tapRow(list(ac), 0)
        val web = started(WebviewActivity::class.java)
        assertEquals("http://127.0.0.1/h5/scenery", web.getStringExtra("key_webview_path"))
        assertEquals("web", web.getStringExtra("Type"))
    }
}
