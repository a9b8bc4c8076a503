/*
 * Drives the staff workbench tab of the main screen against the test server and checks where each
 * tap leads. modules() logs a staff user in and returns the module list, and tap() finds a row by
 * its text and clicks it. Each test then reads the intent that tap started and, where needed,
 * replays it into the next screen. Intents started during setup are cleared first, so only the
 * taps under test are seen.
 */
package com.belronor.gove

import androidx.recyclerview.widget.RecyclerView
import com.belronor.AppTest
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.UserInfo
import com.belronor.gove.util.AppIntentIdUtil
import com.belronor.common.utils.MMkvHelper
import com.belronor.gove.ui.activity.GoveClassifyAc
import com.belronor.jiuzhi.MainAc
import com.belronor.webview.WebAc
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class GoveTest : AppTest() {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The modules of the gove tab, as a staff user sees them. */
    private fun modules(): RecyclerView {
        // The token comes from a server session, so the tab's requests are answered as this user.
        SPUtils.getInstance().put("user_token", server.session("13800000000"))
        SPUtils.getInstance().put("user_userType", "2")
        MMkvHelper.saveUserInfo(UserInfo(name = "张三", phone = "13800000000"))
        val main = Robolectric.buildActivity(MainAc::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.belronor.jiuzhi.R.id.navigationMain).selectedItemId = com.belronor.jiuzhi.R.id.nav3
        // Starting the main screen can itself start activities; clearing them leaves
        // nextStartedActivity to the taps that follow.
        app.clearNextStartedActivities()
        waitFor("the gove tab") { main.findViewById<RecyclerView>(R.id.recyclerView1) != null }
        return main.findViewById(R.id.recyclerView1)
    }

    private fun tap(list: RecyclerView, name: String) {
        // A function rather than a value: only attached children are searched, and they are
        // rebound as data arrives, so the row is looked up again after the wait and before the
        // click.
        val row = { (0 until list.childCount).map(list::getChildAt).firstOrNull { texts(it).contains(name) } }
        waitFor(name) { row() != null }
        row()!!.performClick()
    }

    /** A module opens its categories; another category, then its H5 function, opens that page. */
    @Test
    fun categoriesOpenTheirFunctions() {
        tap(modules(), "人口管理")
        // The intent the module tap started is fed to a built GoveClassifyAc, as a launch would
        // deliver it.
        val classify = Robolectric.buildActivity(GoveClassifyAc::class.java, app.nextStartedActivity).setup().get()
        val right = classify.findViewById<RecyclerView>(R.id.recyclerViewClass)
        waitFor("the module's functions") { texts(right) == listOf("人口采集", "楼栋管理", "家庭管理") }
        // Tapping another category in the left list replaces the right list's contents, here with
        // a single function.
        tap(classify.findViewById(R.id.recyclerView), "便民服务")
        waitFor("the category's functions") { texts(right) == listOf("政策咨询") }
        tap(right, "政策咨询")
        val web = app.nextStartedActivity
        assertEquals(WebAc::class.java.name, web.component!!.className)
        // The page address joins the server's base with the function's path, so it carries the
        // test server's port.
        assertEquals("http://127.0.0.1:${server.port()}/h5/policy", web.getStringExtra("key_webview_path"))
    }

    /** The module screen's check: a module with neither functions nor a page of its own is refused. */
    @Test
    fun moduleWithoutFunctionsIsRefused() {
        tap(modules(), "应急值守")
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)
    }

    /** A pending event and a pending dispute open their handling screens with the record the server holds. */
    @Test
    fun pendingItemsOpenTheirScreens() {
        val list = modules().rootView.findViewById<RecyclerView>(R.id.recyclerViewWait)
        tap(list, "事件上报:道路积水")
        // The handling screen is not started at once, so the intent is peeked until present and
        // only then taken.
        waitFor("the event") { app.peekNextStartedActivity() != null }
        val event = app.nextStartedActivity
        assertEquals("com.belronor.work.ui.activity.EventHandleAc", event.component!!.className)
        assertEquals("东村主路积水约30厘米", event.getParcelableExtra<EventHandleBean>("EventHandleBean")!!.description)
        tap(list, "矛盾调解:邻里噪音纠纷")
        waitFor("the dispute") { app.peekNextStartedActivity() != null }
        val dispute = app.nextStartedActivity
        assertEquals("com.belronor.work.ui.activity.DisputeHandleAc", dispute.component!!.className)
        assertEquals(9002, dispute.getParcelableExtra<DisputeBean>("DisputeBean")!!.id)
    }

    /** Each page id opens its screen. */
    @Test
    fun pageIdsOpenTheirScreens() {
        // Expected screen for each page id from 1, by index; ids 22 and 23 both open
        // RiverForestListAc.
        val screens = listOf("PeopleCollectAc", "BuildListAc", "GatewayInfoListAc", "HelpListAc", "VisitListAc", "ReportEventAc",
            "MyEventListAc", "DisputeListAc", "SurveyListAc", "BlackHouseListAc", "FlowListAc", "OverseasPersonListAc", "FamilyListAc",
            "MailListAc", "DeviceListAc", "FarmerListAc", "PlaceListAc", "BreedListAc", "TaskListAc", "EconomyListAc", "CityListAc",
            "RiverForestListAc", "RiverForestListAc")
        for ((i, screen) in screens.withIndex()) {
            AppIntentIdUtil.getId(i + 1)
            val intent = app.nextStartedActivity
            assertEquals("page ${i + 1}", screen, intent.component!!.className.substringAfterLast('.'))
            // Ids 22 and 23 differ only in their type extra: index 21 expects "1", index 22
            // expects "2".
            if (i >= 21) assertEquals("${i - 20}", intent.getStringExtra("type"))
            start(intent)
            // Clearing after each id keeps one id's started intents from being read as the next
            // id's.
            app.clearNextStartedActivities()
        }
        // One past the last known id starts nothing.
        AppIntentIdUtil.getId(24)
        assertNull(app.nextStartedActivity)
    }
}
