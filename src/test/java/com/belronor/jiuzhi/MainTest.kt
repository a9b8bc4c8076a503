package com.belronor.jiuzhi

import android.Manifest
import android.provider.Settings
import android.view.KeyEvent
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.AppTest
import com.belronor.common.bean.UserInfo
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.widget.DictionDateManger
import com.belronor.login.ui.LoginAc
import com.belronor.webview.InteractionFg
import com.blankj.utilcode.util.SPUtils
import com.github.gzuliyujiang.dialog.ModalDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private fun logIn(userType: String) {
        SPUtils.getInstance().put("user_token", "token-1")
        SPUtils.getInstance().put("user_userType", userType)
        MMkvHelper.saveUserInfo(UserInfo(name = "张三", phone = "13800000000", townshipName = "城关镇"))
    }

    private fun main() = Robolectric.buildActivity(MainAc::class.java).setup().get()

    private fun tabs(activity: MainAc) = activity.findViewById<BottomNavigationView>(R.id.navigationMain)

    /** With the permissions granted, the first run asks for a language, keeps it and opens the main screen. */
    @Test
    fun firstStartPicksALanguageThenOpensTheMainScreen() {
        // a refused permission sends the user to the settings
        val refused = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val ask = shadowOf(refused).lastRequestedPermission
        assertEquals(permissions.toSet(), ask.requestedPermissions.toSet())
        shadowOf(app).clearNextStartedActivities()
        refused.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { -1 })
        waitFor("the settings screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        shadowOf(app).grantPermissions(*permissions)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val picker = ShadowDialog.getLatestDialog() as ModalDialog
        picker.okView.performClick()
        assertEquals("zh", MMkvHelper.getString("Language", ""))
        assertEquals(MainAc::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // the next start goes straight on
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        assertEquals(MainAc::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** A staff user gets four tabs; a resident three, and a tab behind login sends to the login route. */
    @Test
    fun tabsFollowTheUserAndTheLoginGate() {
        logIn("2")
        val staff = main()
        assertEquals(4, tabs(staff).menu.size())
        // turned (recreated), the screen holds one set of tab pages
        val turned = Robolectric.buildActivity(MainAc::class.java).setup().recreate().get()
        assertEquals(1, turned.supportFragmentManager.fragments.count { it.id == R.id.fragmentPage })
        tabs(staff).selectedItemId = R.id.nav3
        waitFor("the gove tab") { staff.supportFragmentManager.fragments.any { it.javaClass.simpleName == "GoveFragment" && it.isVisible } }
        // back on a tab other than the web one closes the app
        staff.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(staff.isFinishing)

        MMkvHelper.removeUserInfo()
        val resident = main()
        assertEquals(3, tabs(resident).menu.size())
        assertNull(tabs(resident).menu.findItem(R.id.nav3))
        tabs(resident).selectedItemId = R.id.nav4
        assertEquals(LoginAc::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(resident.supportFragmentManager.fragments.any { it.javaClass.simpleName == "MineFragment" })
        waitFor("home again") { tabs(resident).selectedItemId == R.id.nav1 }
    }

    /** With a token the main screen fetches and keeps the dictionary and the H5 address table. */
    @Test
    fun startUpDataIsFetchedAndKept() {
        logIn("2")
        main()
        waitFor("the H5 table") { MMkvHelper.getH5() != null }
        assertTrue(MMkvHelper.getH5()!!.home!!.any { it.name == "最新动态" })
        waitFor("the dictionary") { DictionDateManger.getDictionBeanMap()["sex"]?.map { it.name } == listOf("男", "女") }
    }

    /** The interaction tab shows the stored "interaction" page and goes back in it on the back key. */
    @Test
    fun interactionTabShowsItsPageAndGoesBack() {
        logIn("2")
        val activity = main()
        waitFor("the H5 table") { MMkvHelper.getH5() != null }
        tabs(activity).selectedItemId = R.id.nav2
        waitFor("the page") { activity.supportFragmentManager.fragments.filterIsInstance<InteractionFg>().any { it.view != null } }
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<InteractionFg>().single()
        val web = tab.view as WebView
        assertEquals(MMkvHelper.getH5()!!.interaction!![0].url, shadowOf(web).lastLoadedUrl)
        web.loadUrl(web.url + "/more")
        shadowOf(web).setCanGoBack(true)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(activity.isFinishing)
    }

    /** The live map behind the tabs locates the user and tells the city. */
    @Test
    fun liveMapTellsTheCity() {
        var city: String? = null
        val activity = main()
        LiveEventBus.get<String?>("Address").observeSticky(activity) { city = it }
        waitFor("the city") { city != null }
        assertEquals("拉萨市", city)
    }

    /** The home tab shows the banners, notices and news the server holds. */
    @Test
    fun homeFeedShowsWhatTheServerHolds() {
        logIn("2")
        val home = main()
        val feed = { texts(home.findViewById<android.view.View>(R.id.fragmentPage)) }
        waitFor("the feed") { feed().containsAll(listOf("九寨风光", "春耕生产有序推进", "乡村道路改造完工")) }
        waitFor("the notices") { feed().contains("关于做好汛期安全防范工作的通知") }
    }

    /** The gove tab shows the modules and the pending items. */
    @Test
    fun workbenchShowsModulesAndPendingItems() {
        logIn("2")
        val activity = main()
        tabs(activity).selectedItemId = R.id.nav3
        val page = { texts(activity.findViewById<android.view.View>(R.id.fragmentPage)) }
        waitFor("the modules and pending items") {
            page().containsAll(listOf("人口管理", "矛盾调解", "事件上报:道路积水", "矛盾调解:邻里噪音纠纷"))
        }
    }

    /** The mine tab shows the user and offers the newer version. */
    @Test
    fun mineTabShowsTheUserAndTheUpdate() {
        logIn("2")
        val activity = main()
        tabs(activity).selectedItemId = R.id.nav4
        val page = { texts(activity.findViewById<android.view.View>(R.id.fragmentPage)) }
        waitFor("the user and the update") { page().containsAll(listOf("张三", "13800000000", "发现新版本")) }
    }

    /** The route after login opens the three-tab screen 首页/政务/我的: home first, then gove and mine, with the dictionary kept. */
    @Test
    fun threeTabScreenSwitchesItsPages() {
        logIn("2")
        ARouter.getInstance().build("/module_app/MainActivity").navigation()
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val shown = { activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.simpleName } }
        assertEquals(listOf("HomeFragment"), shown())
        val bar = activity.findViewById<BottomNavigationView>(R.id.navigationMain)
        assertEquals(listOf("首页", "政务", "我的"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        bar.selectedItemId = R.id.nav3
        waitFor("the gove page") { shown() == listOf("GoveFragment") }
        bar.selectedItemId = R.id.nav4
        waitFor("the mine page") { shown() == listOf("MineFragment") }
        waitFor("the dictionary") { DictionDateManger.getDictionBeanMap()["sex"] != null }
        // turned (recreated), it shows one home page, not the restored one beside a new one
        val turned = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        waitFor("one page") { turned.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.simpleName } == listOf("HomeFragment") }
    }
}
