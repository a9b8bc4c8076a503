package com.belronor.work

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.AppTest
import com.belronor.common.Screen.row
import com.belronor.common.Screen.texts
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.bean.HelpBean
import com.belronor.work.ui.activity.AreaAc
import com.belronor.work.ui.activity.AreaListAc
import com.belronor.work.ui.activity.CityAc
import com.belronor.work.ui.activity.CityListAc
import com.belronor.work.ui.activity.DeviceListAc
import com.belronor.work.ui.activity.DevicesAc
import com.belronor.work.ui.activity.EconomyAc
import com.belronor.work.ui.activity.EconomyListAc
import com.belronor.work.ui.activity.HelpAc
import com.belronor.work.ui.activity.HelpListAc
import com.belronor.work.ui.activity.PlaceAc
import com.belronor.work.ui.activity.PlaceListAc
import com.belronor.work.ui.activity.SchoolAc
import com.belronor.work.ui.activity.SchoolListAc
import com.belronor.work.ui.activity.SurveyAc
import com.belronor.work.ui.activity.SurveyListAc
import com.belronor.work.ui.activity.TeacherAc
import com.belronor.work.ui.activity.TeacherListAc
import com.belronor.work.ui.activity.VisitAc
import com.belronor.work.ui.activity.VisitListAc
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Work jobs 9-18: each form is filled as a user would, its record is stored, listed and opened, and edited where the detail allows. */
class RecordsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun route(cls: Class<out Activity>): Activity {
        ARouter.getInstance().build("/module_Work/" + cls.simpleName).navigation()
        return next().also { assertEquals(cls, it.javaClass) }
    }

    /** Taps the list's toolbar + and builds the form it opens. */
    private fun plus(list: Activity): Activity {
        list.findViewById<ViewGroup>(R.id.toolbar).getChildAt(3).performClick()
        return next()
    }

    private fun Activity.type(vararg fields: Pair<Int, String>) = fields.forEach { findViewById<TextView>(it.first).text = it.second }

    /** Picks the row-th item of the option picker that the tap opens. */
    private fun pick(view: TextView, row: Int) {
        ShadowDialog.reset()
        view.performClick()
        waitFor("the picker") { (ShadowDialog.getLatestDialog() as? OptionPicker)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        picker.wheelLayout.wheelView.performItemClick(null, row, row.toLong())
        picker.okView.performClick()
    }

    /** Taps the date field and confirms the picker it opens, on today's date; returns the date shown. */
    private fun date(view: TextView): String {
        ShadowDialog.reset()
        view.performClick()
        waitFor("the date picker") { (ShadowDialog.getLatestDialog() as? BirthdayPicker)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as BirthdayPicker).okView.performClick()
        return view.text.toString()
    }

    /** Submits the form and builds the list it then starts. */
    private fun submit(form: Activity): Activity {
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitFor("the submit") { form.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        return next()
    }

    private fun tap(list: Activity, text: String) {
        val rv = list.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor(text) { texts(rv).any { it.contains(text) } }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { v -> texts(v).any { it.contains(text) } }.performClick()
    }

    /** Waits for the row showing the text, taps it and builds the screen it opens. */
    private fun open(list: Activity, text: String): Activity {
        tap(list, text)
        return next()
    }

    /** Taps the detail's edit button, changes the fields in the form it opens and submits. */
    private fun edit(detail: Activity, vararg fields: Pair<Int, String>) {
        detail.findViewById<View>(R.id.tvSubmit).performClick()
        submit(next().apply { type(*fields) })
    }

    private fun saved(table: String, name: String, vararg fields: String) =
        server.store().records(table).single { it["name"] == name }.let { r -> fields.map { r[it].toString() } }

    /** The server's dictionaries, as the app keeps them after signing in. */
    private fun dicts() = DictionDateManger.saveDictionMap(server.store().records("dict").groupBy({ it["code"] as String })
        { DictionaryBean(name = it["name"] as String, state = (it["state"] as Number).toInt()) })

    /** Picks the grid in the region search the field opens. */
    private fun grid(form: Activity, field: Int) {
        val view = form.findViewById<TextView>(field)
        view.performClick()
        tap(next(), "东村第一网格")
        waitFor("the grid") { view.text == "东村第一网格" }
    }

    /** Picks 大昭寺 in the map's place search that the field opens; the map posts it back to the form. */
    private fun place(form: Activity, field: Int) {
        form.findViewById<View>(field).performClick()
        val map = next()
        tap(map, "大昭寺")
        map.findViewById<View>(R.id.tv_sure).performClick()
        waitFor("the place") { form.findViewById<TextView>(field).text == "大昭寺" }
    }

    /** The bus keeps the place the map posted, sticky, for later test classes: drop it. */
    @After
    fun forgetPlace() {
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveEventBusCore.get()) as MutableMap<*, *>)
            .remove("key_poisearch")
    }

    /** Queues a picture in the album and taps the form's add-photo tile, as the user picks one. */
    private fun photo(form: Activity) {
        val f = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        EasyPhotos.pending.add(Photo(f.name, f.path, "image/jpeg", 0))
        val pics = form.findViewById<RecyclerView>(R.id.picRecyclerView)
        pics.row(0).findViewById<View>(R.id.im_goods_img).performClick()
        waitFor("the photo") { pics.adapter!!.itemCount == 2 }
    }

    /** Two camera photos of one name from two folders, picked together: 16x8 stored turned (its orientation tag says 90°), then 8x8. */
    private fun cameraPhotos(form: Activity) {
        listOf(16 to 8, 8 to 8).forEachIndexed { i, (w, h) ->
            val f = File(app.cacheDir, "DCIM$i/p.jpg").apply { parentFile!!.mkdirs() }
            f.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            if (i == 0) ExifInterface(f.path).run { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
            EasyPhotos.pending.add(Photo(f.name, f.path, "image/jpeg", 0))
        }
        val pics = form.findViewById<RecyclerView>(R.id.picRecyclerView)
        pics.row(0).findViewById<View>(R.id.im_goods_img).performClick()
        waitFor("the photos") { pics.adapter!!.itemCount == 4 }
    }

    /** The stored photo URL serves the uploaded picture back. */
    private fun served(url: Any?) = assertTrue(URL(url.toString()).readBytes().isNotEmpty())

    /** A new area with its community, type and centre is stored; the list and detail show it, and an edit is saved. */
    @Test
    fun areaIsRegisteredAndEdited() {
        dicts()
        val form = plus(Robolectric.buildActivity(AreaListAc::class.java, Intent(app, AreaListAc::class.java)).setup().get())
        form.type(R.id.tv_right1 to "东村一区", R.id.tv_right5 to "新建")
        pick(form.findViewById(R.id.tv_right2), 1)
        pick(form.findViewById(R.id.tv_right3), 0)
        place(form, R.id.tv_right6)
        val detail = open(submit(form), "区域：西村")
        assertTrue(texts(detail).containsAll(listOf("东村一区", "西村", "城镇", "新建")))
        edit(detail, R.id.tv_right5 to "扩建")
        assertEquals(listOf("12", "1", "91.133,29.653", "扩建"), saved("gridRegion", "东村一区", "communityId", "type", "centre", "remarks"))
    }

    /** Submits the empty form: the field is shaken and nothing reaches the table. */
    private fun shakes(cls: Class<out Activity>, field: Int, table: String, intent: Intent = Intent(app, cls)) {
        val before = server.store().records(table).size
        val ac = Robolectric.buildActivity(cls, intent).setup().get()
        ac.findViewById<View>(R.id.tvSubmit).performClick()
        assertNotNull(ac.findViewById<View>(field).animation)
        Thread.sleep(300) // time for a request to arrive, had one been sent
        assertEquals(before, server.store().records(table).size)
    }

    @Test
    fun areaWithoutNameIsShaken() = shakes(AreaAc::class.java, R.id.tv_right1, "gridRegion")

    @Test
    fun helpWithoutTypeIsShaken() =
        shakes(HelpAc::class.java, R.id.tv_right13, "helpType", Intent(app, HelpAc::class.java).putExtra("HelpBean", HelpBean(id = "401")))

    @Test
    fun visitWithoutTypeIsShaken() =
        shakes(VisitAc::class.java, R.id.tv_right13, "gridVisit", Intent(app, VisitAc::class.java).putExtra("HelpBean", HelpBean(id = "401")))

    @Test
    fun deviceWithoutCommunityIsShaken() = shakes(DevicesAc::class.java, R.id.tv_right0, "communityEquipment")

    @Test
    fun schoolWithoutGridIsShaken() = shakes(SchoolAc::class.java, R.id.tv_right1, "news")

    @Test
    fun teacherWithoutNameIsShaken() = shakes(TeacherAc::class.java, R.id.tv_right2, "teacher")

    @Test
    fun placeWithoutGridIsShaken() = shakes(PlaceAc::class.java, R.id.tv_right1, "place")

    @Test
    fun economyWithoutRegionIsShaken() = shakes(EconomyAc::class.java, R.id.tv_right2, "economy")

    @Test
    fun cityPartWithoutGridIsShaken() = shakes(CityAc::class.java, R.id.tv_right2, "cityPart")

    @Test
    fun surveyWithoutStartIsShaken() = shakes(SurveyAc::class.java, R.id.tv_right1, "appSurvey")

    /** A person found by a part of the name and picked from the population gets help registered; the list and its detail show it. */
    @Test
    fun helpIsRegistered() {
        dicts()
        val search = plus(route(HelpListAc::class.java))
        search.type(R.id.tv_search_name to "张")
        val found = search.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the search by a part of the name") { found.adapter!!.itemCount == 1 && texts(found).contains("张三") }
        val form = open(search, "张三")
        assertTrue(texts(form).containsAll(listOf("张三", "东村1号楼", "1单元101室")))
        pick(form.findViewById(R.id.tv_right13), 1)
        pick(form.findViewById(R.id.tv_right14), 0)
        form.type(R.id.tv_right15 to "送米送油")
        val help = submit(form)
        val saved = server.store().records("helpType").single()
        assertEquals(listOf("401", "2", "1", "送米送油"), listOf("beHelpedPeopleId", "type", "helpPeopleId", "helpContent").map { saved[it].toString() })
        val detail = open(help, "被帮人：张三")
        assertTrue(texts(detail).containsAll(listOf("张三", "就业帮扶", "王帮扶", "送米送油")))
    }

    /** A visit to the person the search finds, with a photo, is recorded; the list and its detail show it. */
    @Test
    fun visitIsRecorded() {
        dicts()
        val list = route(VisitListAc::class.java) as FragmentActivity
        list.findViewById<ViewGroup>(R.id.toolbar).getChildAt(3).performClick()
        val search = { list.supportFragmentManager.findFragmentByTag("searchVisitDialog")?.view }
        waitFor("the search") { search() != null }
        search()!!.findViewById<TextView>(R.id.tv_right4).text = "张三"
        search()!!.findViewById<View>(R.id.tv_search).performClick()
        waitFor("the form") { shadowOf(app).peekNextStartedActivity() != null }
        val form = next()
        pick(form.findViewById(R.id.tv_right13), 0)
        pick(form.findViewById(R.id.tv_right14), 1)
        val day = date(form.findViewById(R.id.tv_right17))
        form.type(R.id.tv_right15 to "了解生活", R.id.tv_right16 to "良好", R.id.tv_right18 to "缺水")
        photo(form)
        val visits = submit(form)
        val saved = server.store().records("gridVisit").single()
        assertEquals(listOf("401", "1", "2", "了解生活", "良好", day), listOf("populationId", "type", "helpPeopleId", "helpContent", "content", "visitTime").map { saved[it].toString() })
        served(saved["images"])
        val detail = open(visits, "被访人：张三")
        assertTrue(texts(detail).containsAll(listOf("张三", "入户走访", "赵帮扶", "13800000012", day, "缺水")))
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.picRecyclerView).adapter!!.itemCount)
    }

    /** A teacher is added with a school from the schools; the list and detail show it, and an edit is saved. */
    @Test
    fun teacherIsAddedAndEdited() {
        dicts()
        val form = plus(Robolectric.buildActivity(TeacherListAc::class.java, Intent(app, TeacherListAc::class.java)).setup().get())
        form.type(R.id.tv_right2 to "卓玛", R.id.tv_right4 to "13900000009")
        listOf(R.id.tv_right3, R.id.tv_right6, R.id.tv_right7, R.id.tv_right8, R.id.tv_right9, R.id.tv_right12).forEach { pick(form.findViewById(it), 0) }
        val detail = open(submit(form), "姓名：卓玛")
        assertTrue(texts(detail).containsAll(listOf("卓玛", "男", "初级", "本科", "群众", "东村小学", "在岗")))
        edit(detail, R.id.tv_right4 to "13900000010")
        assertEquals(listOf("1", "501", "13900000010"), saved("teacher", "卓玛", "sex", "schoolId", "phone"))
    }

    /** A survey with its place and photos is saved; the list and detail show it, and an edit is saved. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun surveyIsSavedAndEdited() {
        val form = plus(route(SurveyListAc::class.java))
        val (start, end) = date(form.findViewById(R.id.tv_right1)) to date(form.findViewById(R.id.tv_right2))
        form.type(R.id.tv_right4 to "次仁", R.id.tv_right8 to "春耕调研", R.id.tv_right9 to "走访农户", R.id.tv_right10 to "良好")
        place(form, R.id.tv_right3)
        photo(form)
        cameraPhotos(form)
        val detail = open(submit(form), "春耕调研")
        val saved = server.store().records("appSurvey").single()
        assertEquals(listOf(start, end, "大昭寺", "次仁"), listOf("startTime", "endTime", "researchLocation", "investigators").map { saved[it].toString() })
        val urls = saved["sitePictures"].toString().split(",")
        served(urls[0])
        // Each camera photo goes up as its own picture, upright.
        assertEquals(listOf(8 to 16, 8 to 8), urls.drop(1).map { URL(it).openStream().use(BitmapFactory::decodeStream).run { width to height } })
        assertTrue(texts(detail).containsAll(listOf(start, "走访农户", "良好")))
        edit(detail, R.id.tv_right10 to "丰收")
        assertEquals("丰收", server.store().records("appSurvey").single()["researchResults"])
    }

    /** A device is registered in a picked community at a picked place; the list and detail show it, and an edit is saved. */
    @Test
    fun deviceIsRegisteredAndEdited() {
        val form = plus(route(DeviceListAc::class.java))
        pick(form.findViewById(R.id.tv_right0), 0)
        val day = date(form.findViewById(R.id.tv_right4))
        form.type(R.id.tv_right1 to "东村监控2号", R.id.tv_right2 to "SB-002", R.id.tv_right3 to "村委会门口", R.id.tv_right5 to "1080P", R.id.tv_right6 to "3年", R.id.tv_right7 to "扎西", R.id.tv_right8 to "13900000001")
        place(form, R.id.tv_right9)
        val list = submit(form)
        waitFor("the list") { "设备名称：东村监控1号" in texts(list) }
        list.findViewById<TextView>(R.id.tv_search_name).text = "2号"
        waitFor("the search") { "设备名称：东村监控1号" !in texts(list) }
        val detail = open(list, "设备名称：东村监控2号")
        assertTrue(texts(detail).containsAll(listOf("东村", "SB-002", day, "3年", "91.133,29.653")))
        edit(detail, R.id.tv_right3 to "村口")
        assertEquals(listOf("11", "1", "91.133,29.653", "村口"), saved("communityEquipment", "东村监控2号", "communityId", "deviceType", "lonLat", "position"))
    }

    /** A school is added in a picked grid; the list and detail show it, and an edit is saved. */
    @Test
    fun schoolIsAddedAndEdited() {
        dicts()
        val form = plus(Robolectric.buildActivity(SchoolListAc::class.java, Intent(app, SchoolListAc::class.java)).setup().get())
        grid(form, R.id.tv_right1)
        pick(form.findViewById(R.id.tv_right3), 1)
        pick(form.findViewById(R.id.tv_right4), 0)
        form.type(R.id.tv_right2 to "东村中学", R.id.tv_right5 to "500", R.id.tv_right6 to "40", R.id.tv_right7 to "2", R.id.tv_right8 to "3",
            R.id.tv_right10 to "李校长", R.id.tv_right11 to "0891-6000002", R.id.tv_right12 to "东村路3号")
        place(form, R.id.tv_right13)
        val detail = open(submit(form), "学校名称：东村中学")
        assertTrue(texts(detail).containsAll(listOf("城关镇,东村,东村第一网格", "中学", "营业", "500", "91.133,29.653")))
        edit(detail, R.id.tv_right10 to "赵校长")
        assertEquals(listOf("101", "2", "91.133", "赵校长"), saved("news", "东村中学", "gridId", "type", "lon", "principal"))
    }

    /** A place is added in a picked grid; the list and detail show it, and an edit is saved. */
    @Test
    fun placeIsAddedAndEdited() {
        dicts()
        val form = plus(route(PlaceListAc::class.java))
        grid(form, R.id.tv_right1)
        pick(form.findViewById(R.id.tv_right2), 1)
        form.type(R.id.tv_right3 to "西村广场", R.id.tv_right4 to "格桑", R.id.tv_right5 to "13900000003")
        val detail = open(submit(form), "场所名称：西村广场")
        assertTrue(texts(detail).containsAll(listOf("东村第一网格", "文化广场", "格桑")))
        edit(detail, R.id.tv_right4 to "央金")
        assertEquals(listOf("101", "2", "央金"), saved("place", "西村广场", "gridId", "type", "person"))
    }

    /** Taps the region popup's rows in turn (town, community, region) and confirms. */
    private fun region(vararg path: String) {
        val wm = Class.forName("android.view.WindowManagerGlobal")
        val windows = wm.getDeclaredField("mViews").apply { isAccessible = true }.get(wm.getMethod("getInstance").invoke(null)) as List<View>
        waitFor("the popup") { windows.lastOrNull()?.findViewById<View>(R.id.city_recyclerview) != null }
        val rv = windows.last().findViewById<RecyclerView>(R.id.city_recyclerview)
        path.forEach { rv.row(rv.texts().indexOf(it)).performClick() }
        windows.last().findViewById<View>(R.id.tv_sure).performClick()
    }

    /** An organisation is added in a region of the area tree; the list and detail show it, and an edit is saved. */
    @Test
    fun economyIsAddedAndEdited() {
        dicts()
        val form = plus(route(EconomyListAc::class.java))
        form.findViewById<View>(R.id.tv_right2).performClick()
        region("城关镇", "东村", "东村片区")
        listOf(R.id.tv_right9, R.id.tv_right10, R.id.tv_right11).forEach { pick(form.findViewById(it), 0) }
        form.type(R.id.tv_right3 to "西村商店", R.id.tv_right4 to "西村路1号", R.id.tv_right5 to "日用品", R.id.tv_right7 to "L-001",
            R.id.tv_right8 to "91540000X", R.id.tv_right15 to "普布", R.id.tv_right17 to "13900000004")
        place(form, R.id.tv_right18)
        val detail = open(submit(form), "名称：西村商店")
        assertTrue(texts(detail).containsAll(listOf("东村片区", "餐饮", "企业", "独资", "普布")))
        edit(detail, R.id.tv_right17 to "13900000005")
        assertEquals(listOf("1001", "91.133,29.653", "13900000005"), saved("economy", "西村商店", "regionId", "lonlat", "lawPhone"))
    }

    /** A city part is added with its grid, type and subclass; the list and detail show it, and an edit is saved. */
    @Test
    fun cityPartIsAddedAndEdited() {
        val form = plus(route(CityListAc::class.java))
        grid(form, R.id.tv_right2)
        pick(form.findViewById(R.id.tv_right4), 0)
        pick(form.findViewById(R.id.tv_right5), 1)
        form.type(R.id.tv_right3 to "CP-002", R.id.tv_right6 to "西村路灯", R.id.tv_right8 to "西村路", R.id.tv_right9 to "城管局", R.id.tv_right10 to "13900000006")
        place(form, R.id.tv_right7)
        val detail = open(submit(form), "部件名称：西村路灯")
        assertTrue(texts(detail).containsAll(listOf("东村第一网格", "公用设施", "路灯", "91.133,29.653")))
        edit(detail, R.id.tv_right9 to "住建局")
        assertEquals(listOf("101", "1", "2", "住建局"), saved("cityPart", "西村路灯", "gridId", "type", "subclass", "supervise"))
    }
}
