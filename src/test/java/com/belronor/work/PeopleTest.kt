package com.belronor.work

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belronor.AppTest
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.LabeInfo
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.bean.GatewayInfoBean
import com.belronor.work.ui.activity.FamilyAc
import com.belronor.work.ui.activity.FamilyListAc
import com.belronor.work.ui.activity.FlowAc
import com.belronor.work.ui.activity.GatewayInfoAc
import com.belronor.work.ui.activity.GatewayInfoDetailAc
import com.belronor.work.ui.activity.SearchBuildAc
import com.belronor.work.ui.activity.VisitFamilyListAc
import com.blankj.utilcode.util.SPUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class PeopleTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        SPUtils.getInstance().put("user_token", server.session("13800000000"))
        // The dictionaries as the app keeps them once loaded from the server.
        DictionDateManger.saveDictionMap(server.store().records("dict").groupBy { it["code"] as String }
            .mapValues { (_, l) -> l.map { DictionaryBean(name = it["name"] as String, state = (it["state"] as Number).toInt()) } })
    }

    private fun tv(ac: Activity, id: Int) = ac.findViewById<TextView>(id)

    private fun type(ac: Activity, vararg v: Pair<Int, String>) = v.forEach { tv(ac, it.first).text = it.second }

    /** Taps the list's + (the toolbar's right icon, its last child) and returns the form it opens. */
    private fun add(list: Activity): Activity {
        list.findViewById<ViewGroup>(R.id.toolbar).run { getChildAt(childCount - 1) }.performClick()
        return next()
    }

    /** Taps a dictionary field and picks the first option of the picker it opens. */
    private fun pick(ac: Activity, vararg ids: Int) = ids.forEach { id ->
        ShadowDialog.reset()
        tv(ac, id).performClick()
        waitFor("the picker") { (ShadowDialog.getLatestDialog() as? OptionPicker)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as OptionPicker).okView.performClick()
    }

    /** Taps a field that opens a search screen and picks that screen's first row. */
    private fun pickRow(ac: Activity, id: Int, shown: Int = id) {
        tv(ac, id).performClick()
        val picker = next()
        val rows = picker.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the picker's rows") { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        assertTrue(picker.isFinishing)
        waitFor("the pick") { tv(ac, shown).text.isNotEmpty() }
    }

    private fun submit(ac: Activity) {
        tv(ac, R.id.tvSubmit).performClick()
        waitFor("the submit") { ac.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The list shows the row and not the hidden ones; the row's detail shows the values; the detail's
     * submit opens the form, whose edit updates the record (the table's last) in place.
     */
    private fun listDetailEdit(list: Activity, row: String, shown: List<String>, edit: Pair<Int, String>, table: String, field: String, vararg hidden: String) {
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        // The new record comes last, maybe below the screen.
        waitFor(row) { rows.scrollToPosition(maxOf(0, rows.adapter!!.itemCount - 1)); texts(list).contains(row) }
        assertTrue(hidden.none { texts(list).contains(it) })
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(row) }.performClick()
        val detail = next()
        waitFor("the detail's $shown") { texts(detail).containsAll(shown) }
        tv(detail, R.id.tvSubmit).performClick()
        val form = next()
        val n = server.store().records(table).size
        type(form, edit)
        submit(form)
        assertEquals(n, server.store().records(table).size)
        assertEquals(edit.second, server.store().records(table).last()[field])
    }

    private fun last(table: String, vararg fields: String) = server.store().records(table).last().let { r -> fields.map { r[it].toString() } }

    /** Submitting the empty form shakes the field and sends nothing. */
    private fun shakes(form: Activity, field: Int, table: String) {
        val n = server.store().records(table).size
        tv(form, R.id.tvSubmit).performClick()
        assertNotNull(form.findViewById<View>(field).animation)
        assertEquals(n, server.store().records(table).size)
    }

    /** The labels the record had, as the edit form sets them, are all deselected in the label popup. */
    private fun clearLabels(form: Activity, id: Int) {
        tv(form, id).apply { text = "党员"; tag = listOf(LabeInfo(1, "党员")) }
        tv(form, id).performClick()
        waitFor("the label popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_ok).performClick()
    }

    /** A household person is registered at the picked house and shown, then edited. */
    @Test
    fun householdPersonIsRegistered() {
        val form = open("/module_Work/PeopleCollectAc")
        pickRow(form, R.id.tv_right1)
        type(form, R.id.tv_right2 to "李明", R.id.tv_right7 to "540102199202021111", R.id.tv_right8 to "拉萨市公安局", R.id.tv_right10 to "13900000002")
        type(form, R.id.tv_right6 to "1992-02-02", R.id.tv_right9 to "2032-02-02") // dates as their pickers set them
        pick(form, R.id.tv_right4, R.id.tv_right5, R.id.tv_right12, R.id.tv_right13)
        submit(form)
        assertEquals(listOf("李明", "1", "男", "301", "东村第一网格"), last("gridPopulation", "populationName", "populationType", "sexDict", "houseId", "gridName"))
        listDetailEdit(next(), "姓名：李明", listOf("李明", "男", "东村第一网格", "540102199202021111"), R.id.tv_right10 to "13900000003", "gridPopulation", "phoneNumber")
        assertEquals(listOf("301"), last("gridPopulation", "houseId"))
    }

    /** The person form's check: submitting without an address shakes it and sends nothing. */
    @Test
    fun peopleCollectWithoutAddressShakes() = shakes(open("/module_Work/PeopleCollectAc"), R.id.tv_right1, "gridPopulation")

    /** A floating person is registered from the list's +, listed apart from other kinds, then edited. */
    @Test
    fun floatingPersonIsRegistered() {
        val form = add(open("/module_Work/FlowListAc"))
        pickRow(form, R.id.tv_right1)
        type(form, R.id.tv_right2 to "李四", R.id.tv_right5 to "13900000004", R.id.tv_right7 to "540102199303031111", R.id.tv_right11 to "务工", R.id.tv_right14 to "四川成都")
        type(form, R.id.tv_right4 to "1993-03-03", R.id.tv_right12 to "2024-01-01") // dates as their pickers set them
        pick(form, R.id.tv_right3, R.id.tv_right8)
        submit(form)
        assertEquals(listOf("4", "务工"), last("gridPopulation", "populationType", "inflowReason"))
        listDetailEdit(next(), "姓名：李四", listOf("李四", "务工", "四川成都"), R.id.tv_right2 to "李四川", "gridPopulation", "populationName", "姓名：张三")
    }

    @Test
    fun flowWithoutAddressShakes() = shakes(add(open("/module_Work/FlowListAc")), R.id.tv_right1, "gridPopulation")

    /** An overseas person with a passport photo is registered, listed apart, then edited. */
    @Test
    fun overseasPersonIsRegistered() {
        val form = add(open("/module_Work/OverseasPersonListAc"))
        pickRow(form, R.id.tv_right1)
        type(form, R.id.tv_right2 to "John", R.id.tv_right5 to "13900000005", R.id.tv_right8 to "旅游", R.id.tv_right17 to "London",
            R.id.tv_right19 to "London", R.id.tv_right22 to "E12345678")
        type(form, R.id.tv_right4 to "1980-01-01", R.id.tv_right7 to "2024-05-01", R.id.tv_right18 to "2020-01-01", R.id.tv_right20 to "2030-01-01") // dates as their pickers set them
        pick(form, R.id.tv_right3, R.id.tv_right16)
        val photo = File(app.cacheDir, "passport.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        EasyPhotos.pending.add(Photo("passport", photo.path, "image/png", 0))
        form.findViewById<View>(R.id.iv_pic).performClick()
        // Submit shakes the photo until its upload has answered.
        val pic = form.findViewById<View>(R.id.iv_pic).apply { performClick() }
        waitFor("the upload") { pic.clearAnimation(); tv(form, R.id.tvSubmit).performClick(); pic.animation == null }
        waitFor("the submit") { form.isFinishing }
        val p = server.store().records("gridPopulation").last()
        assertEquals(listOf("2", "E12345678"), listOf(p["populationType"], p["passportCardNo"]).map { it.toString() })
        assertTrue(p["passportPhoto"].toString().contains("/images/"))
        listDetailEdit(next(), "护照号码：E12345678", listOf("John", "旅游", "London"), R.id.tv_right8 to "探亲", "gridPopulation", "purposeChina", "姓名：张三")
    }

    @Test
    fun overseasWithoutPhotoShakes() = shakes(add(open("/module_Work/OverseasPersonListAc")), R.id.tv_right1, "gridPopulation")

    /** An unregistered person is registered with every label deselected, listed apart, then edited. */
    @Test
    fun unregisteredPersonIsRegistered() {
        val form = add(open("/module_Work/BlackHouseListAc"))
        pickRow(form, R.id.tv_right1)
        type(form, R.id.tv_right2 to "王五", R.id.tv_right5 to "13900000006", R.id.tv_right7 to "未落户")
        type(form, R.id.tv_right4 to "2000-01-01", R.id.tv_right8 to "2010-01-01") // dates as their pickers set them
        pick(form, R.id.tv_right3)
        clearLabels(form, R.id.tv_right6)
        submit(form)
        assertEquals(listOf("3", "未落户", "[]"), last("gridPopulation", "populationType", "noHukouReason", "labels"))
        listDetailEdit(next(), "黑户原因：未落户", listOf("王五", "未落户"), R.id.tv_right7 to "迁出未落", "gridPopulation", "noHukouReason", "姓名：张三")
    }

    @Test
    fun blackHouseWithoutAddressShakes() = shakes(add(open("/module_Work/BlackHouseListAc")), R.id.tv_right1, "gridPopulation")

    /** A building is registered in the picked grid with every label deselected, listed, then edited. */
    @Test
    fun buildingIsRegistered() {
        val form = add(open("/module_Work/BuildListAc"))
        pickRow(form, R.id.tv_right2)
        type(form, R.id.tv_right4 to "东村2号楼", R.id.tv_right7 to "5", R.id.tv_right8 to "王五", R.id.tv_right12 to "50", R.id.tv_right11 to "2010-01-01")
        // The type popup and the map's place search as they leave their fields.
        tv(form, R.id.tv_right3).apply { text = "自建房"; tag = mapOf("type" to "1") }
        tv(form, R.id.tv_right17).apply { text = "东村"; tag = "91.1,29.6" }
        pick(form, R.id.tv_right10, R.id.tv_right13)
        clearLabels(form, R.id.tv_right15)
        submit(form)
        assertEquals(listOf("东村2号楼", "101", "东村第一网格", "自建房", "91.1,29.6", "[]"), last("gridBuilding", "name", "gridId", "gridName", "typeDict", "lonLat", "labels"))
        listDetailEdit(next(), "建筑名称：东村2号楼", listOf("东村2号楼", "王五", "东村第一网格"), R.id.tv_right4 to "东村3号楼", "gridBuilding", "name")
    }

    @Test
    fun buildWithoutGridShakes() = shakes(add(open("/module_Work/BuildListAc")), R.id.tv_right2, "gridBuilding")

    /** A house is registered in the picked building with its unit, floor and room, listed, then edited; a detail shows its place. */
    @Test
    fun houseIsRegistered() {
        val form = add(open("/module_Work/GatewayInfoListAc"))
        pickRow(form, R.id.tv_right2)
        type(form, R.id.tv_right3 to "1单元102室")
        pick(form, R.id.tv_right4, R.id.tv_right5, R.id.tv_right6)
        submit(form)
        assertEquals(listOf("201", "东村1号楼", "1", "1", "1"), last("gridHouse", "buildingId", "buildingName", "unit", "floor", "number"))
        listDetailEdit(next(), "房屋名称：1单元102室", listOf("1单元102室", "101"), R.id.tv_right3 to "1单元103室", "gridHouse", "name")
        assertEquals(listOf("201"), last("gridHouse", "buildingId"))
        // a house's detail names its township, grid and building
        val seeded = Gson().fromJson(Gson().toJson(server.store().find("gridHouse", "301")), GatewayInfoBean::class.java)
        val detail = start(Intent(app, GatewayInfoDetailAc::class.java).putExtra("GatewayInfoBean", seeded))
        assertTrue(texts(detail).contains("城关镇东村第一网格东村1号楼"))
    }

    /** The house form's check: a unit asked for before the building shakes the building and sends nothing. */
    @Test
    fun gatewayUnitBeforeBuildingShakes() {
        val form = add(open("/module_Work/GatewayInfoListAc"))
        tv(form, R.id.tv_right4).performClick()
        assertNotNull(tv(form, R.id.tv_right2).animation)
        assertEquals(2, server.store().records("gridHouse").size)
    }

    /** Picks the leader and one member whose relation is then picked on its row. */
    private fun leaderAndMember(form: Activity) {
        pickRow(form, R.id.tv_right1)
        pickRow(form, R.id.tv_right5, R.id.tv_right1)
        val members = form.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the member") { members.childCount == 1 }
        ShadowDialog.reset()
        members.getChildAt(0).performClick()
        (ShadowDialog.getLatestDialog() as OptionPicker).okView.performClick()
    }

    /** A family with its leader and a member is registered, listed, then edited. */
    @Test
    fun familyIsRegistered() {
        val form = add(open("/module_Work/FamilyListAc"))
        leaderAndMember(form)
        type(form, R.id.tv_right3 to "张家")
        submit(form)
        val f = server.store().records("gridFamily").last()
        assertEquals(listOf("401", "张三", "301", "东村第一网格"), listOf(f["leaderId"], f["leaderName"], f["houseId"], f["gridName"]).map { it.toString() })
        assertEquals("本人", (f["members"] as List<Map<String, Any>>).single()["relationTypeDict"])
        listDetailEdit(next(), "家庭名称：张家", listOf("张家", "张三", "本人"), R.id.tv_right3 to "张氏家庭", "gridFamily", "name")
    }

    /** The family form's checks: the grid asks for the leader first; without one the leader is shaken and nothing sent. */
    @Test
    fun familyWithoutLeaderIsRefused() {
        val form = add(open("/module_Work/FamilyListAc"))
        tv(form, R.id.tv_right2).performClick()
        assertEquals("请选择家庭负责人", ShadowToast.getTextOfLatestToast())
        shakes(form, R.id.tv_right1, "gridFamily")
    }

    /** A visited family is registered with its remarks and shown in the visits list, then edited. */
    @Test
    fun visitedFamilyIsRegistered() {
        val form = add(start(Intent(app, VisitFamilyListAc::class.java)))
        leaderAndMember(form)
        type(form, R.id.tv_right3 to "张家", R.id.tv_right55 to "已走访")
        tv(form, R.id.tv_right4).apply { text = "走访家庭"; tag = listOf(LabeInfo(1, "走访家庭")) } // as the label popup leaves it
        submit(form)
        assertEquals(FamilyListAc::class.java, next().javaClass)
        assertEquals(listOf("张家", "已走访"), last("gridFamily", "name", "remarks"))
        val visits = start(Intent(app, VisitFamilyListAc::class.java))
        listDetailEdit(visits, "家庭名称：张家", listOf("张家", "已走访", "走访家庭"), R.id.tv_right55 to "再次走访", "gridFamily", "remarks")
    }

    @Test
    fun visitFamilyWithoutLeaderShakes() = shakes(add(start(Intent(app, VisitFamilyListAc::class.java))), R.id.tv_right1, "gridFamily")

    /** Taps the caller's field, searches in the picker it opens and picks the one row found. */
    private fun searchPick(caller: Activity, id: Int, query: String, other: String, found: String) {
        tv(caller, id).performClick()
        val picker = next()
        waitFor("the rows") { texts(picker).contains(other) }
        picker.findViewById<EditText>(R.id.tv_search_name).setText(query)
        waitFor("the search") { !texts(picker).contains(other) && texts(picker).contains(found) }
        picker.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0).performClick()
        waitFor("the pick") { tv(caller, id).text.toString() == found }
    }

    /** The address picker finds houses by building and gives the pick to the form. */
    @Test
    fun searchPersonFindsHousesByBuilding() =
        searchPick(start(Intent(app, FlowAc::class.java)), R.id.tv_right1, "西村", "东村1号楼", "2单元201室")

    /** The building picker finds buildings by name and gives the pick to the house form. */
    @Test
    fun searchHouseFindsBuildingsByName() =
        searchPick(start(Intent(app, GatewayInfoAc::class.java)), R.id.tv_right2, "西村", "东村1号楼", "西村2号楼")

    /** The people picker finds people by name and gives the leader to the family form. */
    @Test
    fun searchFamilyFindsPeopleByName() =
        searchPick(start(Intent(app, FamilyAc::class.java)), R.id.tv_right1, "王", "张三", "王芳")

    /** The grid picker lists the grids and closes on the one picked. */
    @Test
    fun searchBuildPicksAGrid() {
        val ac = Robolectric.buildActivity(SearchBuildAc::class.java, Intent(app, SearchBuildAc::class.java)).setup().get()
        waitFor("the grids") { texts(ac).contains("东村第一网格") }
        val list = ac.findViewById<RecyclerView>(R.id.recyclerview)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(ac.isFinishing)
    }
}
