/*
 * Drives the work module's screens under Robolectric against the test server's store. Each test
 * logs in or builds a screen, fills its fields through the helpers below, submits, and then checks
 * the records in the store and what the lists and detail screens show. A screen opened by a tap or
 * a route is caught as the next started intent and rebuilt from that intent, so a test follows the
 * app's own navigation step by step. Some screens read dictionary data, so the tests save it first
 * with DictionDateManger. Flows that need a session call logIn before they open any screen.
 */
package com.belronor.work

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.AppTest
import com.belronor.common.Screen.row
import com.belronor.common.Screen.texts
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.UserInfo
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.widget.DictionDateManger
import com.belronor.gove.ui.fragment.GoveFragment
import com.belronor.work.ui.activity.DaKaDetailAc
import com.belronor.work.ui.activity.DisputeAc
import com.belronor.work.ui.activity.DisputeDetailAc
import com.belronor.work.ui.activity.DisputeHandleAc
import com.belronor.work.ui.activity.DisputeListAc
import com.belronor.work.ui.activity.EventDetailActivity
import com.belronor.work.ui.activity.EventHandleAc
import com.belronor.work.ui.activity.EventListAc
import com.belronor.work.ui.activity.HouseCollectAc
import com.belronor.work.ui.activity.LeaveAc
import com.belronor.work.ui.activity.MailListAc
import com.belronor.work.ui.activity.MyEventListAc
import com.belronor.work.ui.activity.PersonnelHouseAc
import com.belronor.work.ui.activity.PersonnelRegistrationAc
import com.belronor.work.ui.activity.PersonnelRegistrationListAc
import com.belronor.work.ui.activity.RepairAc
import com.belronor.work.ui.activity.ReportEventAc
import com.belronor.work.ui.activity.ReportHanderAc
import com.belronor.work.ui.activity.RiverForestDetailAc
import com.belronor.work.ui.activity.RiverForestListAc
import com.belronor.work.ui.activity.RiversForestAc
import com.belronor.work.ui.activity.SearchBuildAc
import com.belronor.work.ui.fragment.WaitChildFragment
import com.belronor.work.ui.fragment.WorkFragment
import com.blankj.utilcode.util.SPUtils
import com.github.gzuliyujiang.dialog.ModalDialog
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class WorkEventsTest : AppTest() {
    /**
     * Shadow of the running application, fetched again on each access; tests take the started
     * intents and shown popups from it.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * The test server's record store; tests read records from it by kind, or by kind and id, to
     * check what a submit sent.
     */
    private val store get() = server.store()

    private fun logIn() {
        // The token of a session the server makes for this number is stored under user_token,
        // beside the saved user info.
        SPUtils.getInstance().put("user_token", server.session("13800000000"))
        MMkvHelper.saveUserInfo(UserInfo(name = "张三", phone = "13800000000"))
    }

    /** The screen the last tap or route started. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // Waits until some screen has been started, so that an asynchronous tap or route has time
        // to land; the label names what is being awaited.
        waitFor(cls.simpleName) { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        // Fails when the started screen is another class, so a wrong route shows up at this step.
        assertEquals(cls.name, intent.component!!.className)
        // The screen is rebuilt from the very intent that was started, so its extras reach it, and
        // setup takes it through its lifecycle.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Navigates with a type string extra, null by default; the screen it starts is then picked up
     * by next.
     */
    private fun route(path: String, type: String? = null) = ARouter.getInstance().build(path).withString("type", type).navigation()
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    /** The toolbar's + : MyToolbar's fourth child, which has no id. */
    private fun Activity.plus() = (findViewById<ViewGroup>(R.id.toolbar)).getChildAt(3).performClick()
    /**
     * Clicks the row at position i, using the view holder the list has already bound, and falling
     * back to Screen.row when there is none.
     */
    private fun Activity.rowOf(id: Int, i: Int = 0) =
        findViewById<RecyclerView>(id).let { it.findViewHolderForAdapterPosition(i)?.itemView ?: it.row(i) }.performClick()

    /** Taps the field and confirms the wheel picker it opens (option or date) at the row. */
    private fun Activity.pick(id: Int, row: Int = 0) {
        // Dialogs from earlier picks are cleared, so the latest dialog below is the one this tap
        // opened.
        ShadowDialog.reset()
        tap(id)
        // Option and date pickers both show as a ModalDialog, but only an OptionPicker has its
        // wheel moved to the row; for a date picker the row is ignored and the shown date is
        // confirmed.
        waitFor("the picker") { (ShadowDialog.getLatestDialog() as? ModalDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as? OptionPicker)?.wheelLayout?.wheelView?.performItemClick(null, row, row.toLong())
        (ShadowDialog.getLatestDialog() as ModalDialog).okView.performClick()
    }

    /** A photo picked in the album, uploaded into the form's grid. */
    private fun Activity.addPhoto() {
        // An 8 by 8 PNG is written to the cache, so the queued photo has a real file path.
        val f = File(cacheDir, "p.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The photo is queued in EasyPhotos.pending before the grid's first cell is tapped.
        EasyPhotos.pending.add(Photo("p", f.path, "image/png", 0))
        val grid = findViewById<RecyclerView>(R.id.pic_recycler_view)
        grid.row(0).findViewById<View>(R.id.im_goods_img).performClick()
        // The upload counts as done once the grid's adapter holds two items.
        waitFor("the upload") { grid.adapter!!.itemCount == 2 }
    }

    /** The full form stores the event with its grid, classes, grade, place and photo; its to-do opens its handling screen from 待办 and from the gove workbench. */
    @Test
    fun reportedEventIsStored() {
        // Logs in before the route, so the form opens with a stored token and user.
        logIn()
        route("/module_Work/ReportEventActivity")
        val ac = next(ReportEventAc::class.java)
        // The grid comes from SearchBuildAc: its first row is tapped once 东村第一网格 has loaded, and
        // the choice lands back on this form.
        ac.tap(R.id.tv_right1)
        next(SearchBuildAc::class.java).apply { waitFor("the grids") { texts(this).contains("东村第一网格") }; rowOf(R.id.recyclerview) }
        ac.type(R.id.tv_right2, "路灯损坏")
        // Three pickers are confirmed at their first rows and the fourth at its second row; the
        // classes and the grade asserted below come from these choices.
        ac.pick(R.id.tv_right3)
        ac.pick(R.id.tv_right4)
        ac.pick(R.id.tv_right5)
        ac.pick(R.id.tv_right6, 1)
        ac.type(R.id.tv_right7, "张三")
        ac.type(R.id.tv_right77, "13800000000")
        // the place as the map search's answer sets it (a post would stay sticky for later tests)
        ac.findViewById<TextView>(R.id.tv_right8).apply { text = "布达拉宫"; tag = "29.6578" }
        // Adds a photo to the grid before submitting.
        ac.addPhoto()
        ac.tap(R.id.tv_submit)
        // A finishing form marks a sent report, and the event is then the last event record in the
        // store.
        waitFor("the report") { ac.isFinishing }
        val e = store.records("event").last()
        // Each expected value pairs with the field name at the same index in the list below.
        assertEquals(listOf("路灯损坏", "东村第一网格", "城市管理", "道路设施", "二级事件", "布达拉宫", "29.6578", "张三"),
            listOf("title", "gridName", "classifyName1", "classifyName2", "eventLevel", "address", "position", "contactName").map { e[it] })
        assertTrue(e["images"].toString().contains("/images/"))
        // The gove workbench is hosted in a bare FragmentActivity, so its wait list can be read
        // without its own screen.
        val gove = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        gove.supportFragmentManager.beginTransaction().add(android.R.id.content, GoveFragment()).commitNow()
        // The same checks run on the 待办 list and on the workbench's wait list: wait for the new
        // title, tap the third row, and expect EventHandleAc to start with this event.
        for (todo in listOf(inbox(1), gove.findViewById<RecyclerView>(R.id.recyclerViewWait))) {
            waitFor("the new to-do") { todo.texts().any { it.contains("路灯损坏") } }
            // Position 2 is where both lists are expected to hold the new event.
            todo.row(2).performClick()
            waitFor("the event") { app.peekNextStartedActivity() != null }
            val next = app.nextStartedActivity
            assertEquals(EventHandleAc::class.java.name, next.component!!.className)
            assertEquals("路灯损坏", next.getParcelableExtra<EventHandleBean>("EventHandleBean")!!.title)
        }
    }

    /** ReportEventAc's check: the low class asked before the high class shakes the high class. */
    @Test
    fun lowClassBeforeHighClassShakes() {
        // Built directly, with no route or login, because only the field-order check is exercised.
        val ac = Robolectric.buildActivity(ReportEventAc::class.java).setup().get()
        ac.tap(R.id.tv_right4)
        // The shake shows as an animation set on the high-class field.
        assertNotNull(ac.findViewById<View>(R.id.tv_right3).animation)
    }

    /** A quick report is listed among the user's events and opens with its step. */
    @Test
    fun myEventOpensWithItsSteps() {
        // Logs in so the quick report is filed under this user.
        logIn()
        route("/module_Work/ReportHanderAc")
        val form = next(ReportHanderAc::class.java)
        form.type(R.id.tv_right1, "垃圾堆放")
        form.pick(R.id.tv_right2, 1)
        form.pick(R.id.tv_right3)
        form.type(R.id.tv_right4, "村口垃圾无人清理")
        form.tap(R.id.tv_submit)
        // A finishing form marks the report as sent before the list is opened.
        waitFor("the report") { form.isFinishing }
        route("/module_Work/eventList")
        val list = next(MyEventListAc::class.java)
        waitFor("my event") { texts(list).contains("垃圾堆放") }
        // 道路积水, which the to-do tests find in the inbox, must not show among this user's events.
        assertFalse(texts(list).contains("道路积水"))
        list.rowOf(R.id.recycler_view)
        val detail = next(EventDetailActivity::class.java)
        // The step text loads after the screen, so it is awaited before all the fields are
        // checked.
        waitFor("the step") { texts(detail).contains("受理阶段：上报") }
        assertTrue(texts(detail).containsAll(listOf("矛盾纠纷", "邻里纠纷", "一级事件", "13800000000", "受理阶段：上报", "上报人：张三")))
    }

    /**
     * WaitChildFragment hosted alone: position 1 is used as the to-do list and position 2 as the
     * done list.
     */
    private fun inbox(position: Int): RecyclerView {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WaitChildFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return host.findViewById(R.id.recycler_view_event)
    }

    /** The to-do tab lists the pending items; an event opens its handling screen. */
    @Test
    fun todoOpensTheEvent() {
        val list = inbox(1)
        // Both pending to-dos must be listed before the first row is tapped, and that row is
        // expected to be 道路积水.
        waitFor("the to-do items") { texts(list).count { it.contains("道路积水") || it.contains("邻里噪音纠纷") } == 2 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the event") { app.peekNextStartedActivity() != null }
        val next = app.nextStartedActivity
        assertEquals(EventHandleAc::class.java.name, next.component!!.className)
        assertEquals("道路积水", next.getParcelableExtra<EventHandleBean>("EventHandleBean")!!.title)
    }

    private fun handleAc(): EventHandleAc {
        // Builds one dictionary entry with the given code, name and state.
        fun d(code: String, name: String, state: Int) = DictionaryBean(code = code, name = name, state = state)
        // The accept actions fill the action list in this order, so row 0 is 下派 with state 2 and
        // row 1 is 转派 with state 6; 紧急 is the only label.
        DictionDateManger.saveDictionMap(mapOf("event_accept" to listOf(d("event_accept", "下派", 2), d("event_accept", "转派", 6)),
            "event_label" to listOf(d("event_label", "紧急", 1))))
        // as the inbox opens it, with the event it fetched
        return Robolectric.buildActivity(EventHandleAc::class.java, Intent(RuntimeEnvironment.getApplication(), EventHandleAc::class.java)
            .putExtra("EventHandleBean", EventHandleBean(id = "9001", title = "道路积水"))).setup().get()
    }

    /** An event dispatched to a grid member is recorded and its to-do moves to done. */
    @Test
    fun dispatchedEventIsDone() {
        logIn()
        val ac = handleAc()
        // Row 0 picks 下派, the status checked at the end.
        ac.rowOf(R.id.recycler_view)
        ac.tap(R.id.tv_left)
        // Tapping tv_left opens the organisations as a popup window, not as a new screen.
        waitFor("the organisations") { app.latestPopupWindow?.isShowing == true }
        val pop = app.latestPopupWindow.contentView
        // The first row of the popup's list is tapped twice before the choice is confirmed.
        repeat(2) { pop.findViewById<RecyclerView>(R.id.city_recyclerview).row(0).performClick() }
        pop.findViewById<View>(R.id.tv_sure).performClick()
        ac.pick(R.id.tv_end)
        ac.type(R.id.ed_des, "请网格员到场")
        ac.tap(R.id.tv_ok)
        waitFor("the dispatch") { ac.isFinishing }
        // The event is read back by the id 9001 that handleAc passed in.
        val e = store.find("event", "9001")
        assertEquals(listOf("31", "1", "请网格员到场", "下派"), listOf("acceptId", "eventLabel", "resultDescription", "statusDict").map { e[it] })
        // The action is also appended to the event's logs, so the last log entry carries 下派.
        assertEquals("下派", (e["eventLogs"] as List<Map<String, Any>>).last()["statusDict"])
        // The done tab, built after the dispatch, must now list the handled event.
        val done = inbox(2)
        waitFor("the done item") { texts(done).any { it.contains("道路积水") } }
        // 邻里噪音纠纷 was not handled, so it must not appear among the done items.
        assertFalse(texts(done).any { it.contains("邻里噪音纠纷") })
    }

    /** EventHandleAc's checks: an action first (here a transfer to a person, who is then asked for), then the opinion. */
    @Test
    fun handlingWithoutActionOrOpinionIsRefused() {
        val ac = handleAc()
        // With no action chosen, the first check refuses.
        ac.tap(R.id.tv_ok)
        assertEquals("请先处理事件", ShadowToast.getTextOfLatestToast())
        // Row 1 is 转派, and its first radio button then shows the person field.
        ac.rowOf(R.id.recycler_view, 1)
        ac.findViewById<RadioGroup>(R.id.rg).getChildAt(0).performClick()
        assertEquals(View.VISIBLE, ac.findViewById<View>(R.id.tv_person).visibility)
        // With an action chosen but no opinion typed, the second check refuses.
        ac.tap(R.id.tv_ok)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // The event's statusDict is still unset, so neither refused tap changed the stored event.
        assertEquals(null, store.find("event", "9001")["statusDict"])
    }

    /** A river patrol report is stored and listed, the list it reopens reports a second, and the first is shown and edited. */
    @Test
    fun riverPatrolIsReportedAndEdited() {
        // Route type 1, which is later asserted as the stored reportType.
        route("/module_Work/RiverForestListAc", "1")
        // The list's + opens the empty patrol form.
        next(RiverForestListAc::class.java).plus()
        val form = next(RiversForestAc::class.java)
        form.pick(R.id.tv_right2)
        form.pick(R.id.tv_right3)
        form.pick(R.id.tv_right4)
        form.pick(R.id.tv_right5)
        form.type(R.id.tv_right6, "打捞漂浮物")
        form.pick(R.id.tv_right7)
        form.tap(R.id.tv_submit)
        // The submit starts a new list screen, and this list is the one the flow continues from.
        val list = next(RiverForestListAc::class.java)
        // r is the record map taken from the store; it is kept and read again at the end to see
        // the edit.
        val r = store.records("patrolReport").last()
        assertEquals(listOf("李巡查", "堆龙河", "日常巡查", "水面漂浮物", "1"), listOf("userName", "riverGrassName", "patrolTypeName", "contentTypeName", "reportType").map { r[it] })
        waitFor("the report") { texts(list).contains("河湖名称：堆龙河") }
        // A second report is filed from the reopened list with the same first-row choices.
        list.plus()
        next(RiversForestAc::class.java).apply {
            listOf(R.id.tv_right2, R.id.tv_right3, R.id.tv_right4, R.id.tv_right5).forEach { pick(it) }
            type(R.id.tv_right6, "再次打捞")
            pick(R.id.tv_right7)
            tap(R.id.tv_submit)
        }
        // Only waits for the list the second submit reopens; the first list screen stays in use
        // below.
        next(RiverForestListAc::class.java)
        assertEquals(listOf("李巡查", "再次打捞", "1"), listOf("userName", "rectifyStep", "reportType").map { store.records("patrolReport").last()[it] })
        // The first list's first row opens the first report's detail.
        list.rowOf(R.id.recyclerview)
        val detail = next(RiverForestDetailAc::class.java)
        assertTrue(texts(detail).containsAll(listOf("李巡查", "日常巡查", "打捞漂浮物")))
        // The detail's submit button opens the form again to edit this report.
        detail.tap(R.id.tv_submit)
        next(RiversForestAc::class.java).apply { type(R.id.tv_right6, "已打捞"); tap(R.id.tv_submit) }
        // The wait reads r again on each check, so it passes only if the store updates this same
        // map in place.
        waitFor("the edit") { r["rectifyStep"] == "已打捞" }
        // The patrol type of the first report is still 71 after the edit.
        assertEquals("71", r["patrolType"].toString())
    }

    /** RiversForestAc's check: the problem asked before the patrol type shakes the patrol type. */
    @Test
    fun contentBeforePatrolTypeShakes() {
        // Built directly, because only the field-order check is exercised.
        val ac = Robolectric.buildActivity(RiversForestAc::class.java).setup().get()
        ac.tap(R.id.tv_right5)
        // The shake shows as an animation set on the patrol-type field.
        assertNotNull(ac.findViewById<View>(R.id.tv_right4).animation)
    }

    /** The work tab by its route, and the small screens open as their code lays them out, the house collection with its two tabs. */
    @Test
    fun workTabAndSmallScreensOpen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The route resolves to a fragment, which is checked to be a WorkFragment and then hosted.
        val tab = ARouter.getInstance().build("/module_Work/Work").navigation() as Fragment
        assertTrue(tab is WorkFragment)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        assertTrue(texts(host).contains("工作台"))
        for (cls in listOf(EventListAc::class.java, HouseCollectAc::class.java, LeaveAc::class.java, DaKaDetailAc::class.java,
                RepairAc::class.java, PersonnelRegistrationListAc::class.java, PersonnelRegistrationAc::class.java))
            // Each screen is built bare and must not finish itself during setup.
            assertFalse(Robolectric.buildActivity(cls).setup().get().isFinishing)
        // PersonnelHouseAc's + must start the registration list.
        Robolectric.buildActivity(PersonnelHouseAc::class.java).setup().get().plus()
        next(PersonnelRegistrationListAc::class.java)
        // the house collection's tabs are named for their own pages
        assertTrue(texts(Robolectric.buildActivity(HouseCollectAc::class.java).setup().get()).containsAll(listOf("自有房屋", "出租房屋")))
    }

    /** The hotline opened from home lists the type-1 numbers only; a tap hands its number to the dialler. */
    @Test
    fun hotlineListsItsNumbers() {
        // The intent is taken right after navigation, with no wait, and the screen is built from
        // it.
        ARouter.getInstance().build("/module_Work/MailListAc").withString("type", "1").navigation()
        val ac = Robolectric.buildActivity(MailListAc::class.java, app.nextStartedActivity).setup().get()
        waitFor("the numbers") { texts(ac).any { it.contains("县应急管理局") } }
        // A number of another type must not be listed.
        assertTrue(texts(ac).none { it.contains("城关镇派出所") })
        ac.rowOf(R.id.recyclerview)
        val dial = app.nextStartedActivity
        // A tap starts a dial intent carrying the tel: URI, not a direct call.
        assertEquals(Intent.ACTION_DIAL to "tel:0891-6330110", dial.action to dial.dataString)
    }

    /** DisputeAc's check: a party A without a name is refused, nothing sent. */
    @Test
    fun disputeWithoutPartyNameIsRefused() {
        route("/module_Work/DisputeAc")
        val ac = next(DisputeAc::class.java)
        // the texts the pickers would set
        listOf(R.id.tv_right2, R.id.tv_right3, R.id.tv_right4, R.id.tv_right5, R.id.tv_right6, R.id.tv_right7).forEach { ac.type(it, "x") }
        // The grid field's tag is set directly as a map holding a gridId.
        ac.findViewById<TextView>(R.id.tv_right1).tag = mapOf("gridId" to "1")
        ac.tap(R.id.tv_submit)
        assertEquals("请填写甲方当事人姓名", ShadowToast.getTextOfLatestToast())
        // The policeAdjust count stays at one, so the refused form added no record.
        assertEquals(1, store.records("policeAdjust").size)
    }

    /**
     * DisputeHandleAc opened for dispute 9002, passed as the DisputeBean extra.
     */
    private fun handle(): DisputeHandleAc = Robolectric.buildActivity(DisputeHandleAc::class.java,
        Intent(RuntimeEnvironment.getApplication(), DisputeHandleAc::class.java).putExtra("DisputeBean", DisputeBean(id = 9002))).setup().get()

    /** A mediation is stored as the dispute's process, sets its solve status and shows in the dispute's detail. */
    @Test
    fun mediationIsRecorded() {
        val ac = handle()
        ac.findViewById<TextView>(R.id.tv_name).setText("王调解")
        ac.findViewById<TextView>(R.id.tv_phone).setText("13900000000")
        // The solve status is carried in the tag; 1 is the value later checked as solveStatus.
        ac.findViewById<TextView>(R.id.tv_method).apply { text = "已化解"; tag = 1 }
        ac.findViewById<TextView>(R.id.ed_reson).setText("双方和解")
        ac.findViewById<TextView>(R.id.tv_submit).performClick()
        waitFor("the mediation") { ac.isFinishing }
        assertEquals("王调解", server.store().records("policeAdjustProcess")[0]["mediatorName"])
        // The dispute record's solveStatus is stored as the string "1".
        assertEquals("1", server.store().find("policeAdjust", "9002")["solveStatus"])
        // the dispute's detail lists the mediation below its photos
        val detail = Robolectric.buildActivity(DisputeDetailAc::class.java, Intent(RuntimeEnvironment.getApplication(), DisputeDetailAc::class.java)
            .putExtra("DisputeBean", DisputeBean(id = 9002, img = "a.jpg,b.jpg"))).setup().get()
        waitFor("the mediation record") { texts(detail).contains("调解人：王调解") }
        // The img string names two files split by a comma, and the grid shows two items.
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.pic_recycler_view).adapter!!.itemCount)
    }

    /** Two registered disputes are listed with their class, level and state; one is edited, its class renamed. */
    @Test
    fun disputesAreListedAndEdited() {
        // Each name's state is its index plus one, so 婚姻家庭 gets 1 and 邻里纠纷 gets 2.
        fun d(code: String, vararg names: String) = code to names.mapIndexed { i, n -> DictionaryBean(code = code, name = n, state = i + 1) }
        DictionDateManger.saveDictionMap(mapOf(d("adjust_source", "群众来访", "网格上报"), d("adjust_type", "婚姻家庭", "邻里纠纷"), d("adjust_level", "一般", "重大")))
        route("/module_Work/DisputeListAc")
        // A var, because each submit starts a new list screen that replaces it.
        var list = next(DisputeListAc::class.java)
        for ((row, content) in listOf(0 to "借款不还", 1 to "宅基地争执")) {
            list.plus()
            val form = next(DisputeAc::class.java)
            form.tap(R.id.tv_right1)
            next(SearchBuildAc::class.java).apply { waitFor("the grids") { texts(this).contains("东村第一网格") }; rowOf(R.id.recyclerview) }
            // Every picker is confirmed at the loop's row, so the first dispute takes each first
            // option and the second dispute each second option.
            listOf(R.id.tv_right2, R.id.tv_right3, R.id.tv_right4, R.id.tv_right5).forEach { form.pick(it, row) }
            form.type(R.id.tv_right6, content)
            form.findViewById<TextView>(R.id.tv_right7).apply { text = "东村"; tag = "29.6578" }
            form.findViewById<TextView>(R.id.tv_right9).text = "2027-01-01" // as the date picker sets it
            // Party A and party B each get their first row filled with a name, ID, address and
            // mobile.
            for ((side, name) in listOf(R.id.jia_recycler_view to "甲", R.id.yi_recycler_view to "乙")) form.findViewById<RecyclerView>(side).row(0).apply {
                listOf(R.id.tv_name to name, R.id.tv_ID to "540102199001011234", R.id.tv_address to "东村", R.id.tv_mobile to "13800000000")
                    .forEach { (id, text) -> findViewById<TextView>(id).text = text }
            }
            form.tap(R.id.tv_submit)
            // The list reopened by the submit becomes the list used next.
            list = next(DisputeListAc::class.java)
        }
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the disputes") { rows.texts().contains("宅基地争执") }
        assertTrue(rows.texts().containsAll(listOf("纠纷分类：婚姻家庭", "等级：一般", "纠纷分类：邻里纠纷", "等级：重大", "事件发生地：东村第一网格", "处理状态：待受理")))
        // Row 2's edit button opens the stored dispute in DisputeAc.
        rows.row(2).findViewById<View>(R.id.tv_edit).performClick()
        // The form must show the stored date; the class is then picked back to row 0 and the
        // content is changed.
        next(DisputeAc::class.java).apply { assertEquals("2027-01-01", findViewById<TextView>(R.id.tv_right9).text.toString()); pick(R.id.tv_right3, 0); type(R.id.tv_right6, "宅基地已丈量"); tap(R.id.tv_submit) }
        waitFor("the edit") { store.records("policeAdjust").last()["content"] == "宅基地已丈量" }
        // Row 0 of adjust_type gives state 1 and the name 婚姻家庭, the values the edit stores, while
        // the accept status stays 待受理.
        assertEquals(listOf("1", "婚姻家庭", "待受理"), listOf("type", "typeDict", "acceptStatusDict").map { store.records("policeAdjust").last()[it].toString() })
    }

    /** DisputeHandleAc's checks: no mediator name, then no solve status picked, nothing sent. */
    @Test
    fun mediationWithoutNameIsRefused() {
        val ac = handle()
        // The first check refuses an empty mediator name.
        ac.findViewById<TextView>(R.id.tv_submit).performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        ac.findViewById<TextView>(R.id.tv_name).setText("王调解")
        ac.findViewById<TextView>(R.id.tv_phone).setText("13900000000")
        ac.findViewById<TextView>(R.id.ed_reson).setText("双方和解")
        ac.findViewById<TextView>(R.id.tv_submit).performClick()
        // With the name filled but no status tagged, the second check refuses.
        assertEquals("请选择解决状态", ShadowToast.getTextOfLatestToast())
        // No mediation process was stored by either refused tap.
        assertTrue(server.store().records("policeAdjustProcess").isEmpty())
    }
}
