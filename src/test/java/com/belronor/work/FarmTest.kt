package com.belronor.work

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belronor.AppTest
import com.belronor.common.Screen.row
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.ui.activity.AgriculturalAc
import com.belronor.work.ui.activity.AgriculturalListAc
import com.belronor.work.ui.activity.BreedAc
import com.belronor.work.ui.activity.CountrySideListAc
import com.belronor.work.ui.activity.CountrysideAc
import com.belronor.work.ui.activity.FarmerAc
import com.belronor.work.ui.activity.FarmingAc
import com.belronor.work.ui.activity.FarmingListAc
import com.belronor.work.ui.activity.LabourAc
import com.belronor.work.ui.activity.LabourListAc
import com.belronor.work.ui.activity.PatrolAc
import com.belronor.work.ui.activity.PatrolListAc
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FarmTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(cls: Class<out Activity>): Activity = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()

    /** Taps the toolbar's + (its right icon) and builds the form it opens. */
    private fun plus(list: Activity): Activity {
        list.findViewById<ViewGroup>(R.id.toolbar).getChildAt(3).performClick()
        return next()
    }

    private fun fill(ac: Activity, vararg fields: Pair<Int, String>) = fields.forEach { (id, s) -> ac.findViewById<TextView>(id).text = s }

    private fun shown(ac: Activity, vararg ids: Int) = ids.map { ac.findViewById<TextView>(it).text.toString() }

    /** Waits for the row in the list and taps it. */
    private fun tapRow(list: Activity, row: String) {
        waitFor(row) { texts(list).contains(row) }
        val rv = list.findViewById<RecyclerView>(R.id.recyclerview)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(row) }.performClick()
    }

    /** Submits the form, taps the row in the list it starts, and builds the detail that opens. */
    private fun submit(form: Activity, row: String): Activity {
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitFor("the list") { form.isFinishing }
        tapRow(next(), row)
        return next()
    }

    /** The detail's submit opens the form to edit; one field changed is submitted again. */
    private fun edit(detail: Activity, id: Int, s: String) {
        detail.findViewById<View>(R.id.tvSubmit).performClick()
        val form = next()
        fill(form, id to s)
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitFor("the update") { form.isFinishing }
    }

    /** Taps the field and picks the row-th item of the option picker it opens. */
    private fun pick(ac: Activity, id: Int, row: Int) {
        ShadowDialog.reset()
        ac.findViewById<View>(id).performClick()
        waitFor("the picker") { (ShadowDialog.getLatestDialog() as? OptionPicker)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        picker.wheelLayout.wheelView.performItemClick(null, row, row.toLong())
        picker.okView.performClick()
    }

    /** Taps the field and picks the first grid in the SearchBuildAc it opens. */
    private fun grid(form: Activity, id: Int) {
        form.findViewById<View>(id).performClick()
        tapRow(next(), "东村第一网格")
    }

    /** The form's check: submitted empty, it shakes its first required field and sends nothing. */
    private fun shakes(form: Class<out Activity>, id: Int, table: String) {
        val ac = start(form)
        ac.findViewById<View>(R.id.tvSubmit).performClick()
        assertNotNull(ac.findViewById<View>(id).animation)
        assertTrue(server.store().records(table).isEmpty())
    }

    /** A farmer of the community picked is stored, listed, shown and edited. */
    @Test
    fun farmerIsRegistered() {
        val form = plus(open("/module_Work/FarmerListAc"))
        pick(form, R.id.tv_right1, 0)
        fill(form, R.id.tv_right2 to "李四", R.id.tv_right3 to "13900000000", R.id.tv_right4 to "东村路1号", R.id.tv_right6 to "5000", R.id.tv_right7 to "3")
        val detail = submit(form, "姓名：李四")
        assertEquals(listOf("东村", "李四", "东村路1号"), shown(detail, R.id.tv_right1, R.id.tv_right2, R.id.tv_right4))
        edit(detail, R.id.tv_right3, "13900000001")
        val farmer = server.store().records("farmer").single()
        assertEquals(listOf("11", "13900000001"), listOf(farmer["communityId"], farmer["phone"]).map { it.toString() })
    }

    /** A breeding record of the year, grid and species picked is stored, listed, shown and edited. */
    @Test
    fun breedingIsRecorded() {
        DictionDateManger.saveDictionMap(hashMapOf("village_breed_type" to listOf(DictionaryBean(name = "牦牛", state = 1))))
        val form = plus(open("/module_Work/BreedListAc"))
        pick(form, R.id.tv_right1, 4)
        grid(form, R.id.tv_right2)
        pick(form, R.id.tv_right3, 0)
        fill(form, R.id.tv_right4 to "120")
        val detail = submit(form, "养殖物种：牦牛")
        assertEquals(listOf("2024", "城关镇", "牦牛", "120"), shown(detail, R.id.tv_right1, R.id.tv_right2, R.id.tv_right3, R.id.tv_right4))
        edit(detail, R.id.tv_right4, "130")
        assertEquals("130", server.store().records("breed").single()["number"])
    }

    /** Crop outputs for a year picked in the picker are stored, listed, shown and edited. */
    @Test
    fun cropOutputIsRecorded() {
        val form = plus(start(FarmingListAc::class.java))
        form.findViewById<View>(R.id.tv_right1).performClick()
        (ShadowDialog.getLatestDialog() as BirthdayPicker).okView.performClick()
        fill(form, R.id.tv_right2 to "1.5", R.id.tv_right3 to "2", R.id.tv_right4 to "3", R.id.tv_right5 to "4", R.id.tv_right6 to "5", R.id.tv_right7 to "6")
        val year = form.findViewById<TextView>(R.id.tv_right1).text.toString()
        val detail = submit(form, "青稞产量：1.5万吨")
        assertEquals(listOf(year + "年", "1.5万吨", "6万吨"), shown(detail, R.id.tv_right1, R.id.tv_right2, R.id.tv_right7))
        edit(detail, R.id.tv_right2, "2.5")
        assertEquals("2.5", server.store().records("agriculture").single()["highlandBarleyOutput"])
    }

    /** Adds two records of the community and type picked through the list's +, then opens the second and edits its remarks. */
    private fun addsTwoAndEdits(list: Class<out Activity>, names: List<String>): Map<String, Any?> {
        DictionDateManger.saveDictionMap(hashMapOf("region_type" to listOf(DictionaryBean(name = "城镇", state = 1), DictionaryBean(name = "农村", state = 2))))
        var shown = start(list)
        for ((i, name) in names.withIndex()) {
            val form = plus(shown)
            fill(form, R.id.tv_right1 to name, R.id.tv_right5 to "常年开放")
            pick(form, R.id.tv_right2, i)
            pick(form, R.id.tv_right3, i)
            form.findViewById<View>(R.id.tvSubmit).performClick()
            waitFor("the list") { form.isFinishing }
            shown = next()
        }
        waitFor("both") { texts(shown).containsAll(listOf("区域：东村", "区域：西村")) }
        tapRow(shown, "区域：西村")
        val detail = next()
        assertEquals(listOf(names[1], "西村", "农村", "常年开放"), shown(detail, R.id.tv_right1, R.id.tv_right2, R.id.tv_right3, R.id.tv_right5))
        edit(detail, R.id.tv_right5, "冬季开放")
        return server.store().records("agriculture").single { it["name"] == names[1] }
    }

    /** Supplies of the community and type picked are stored, listed, shown and edited. */
    @Test
    fun agriculturalSupplyIsRecorded() {
        val supply = addsTwoAndEdits(AgriculturalListAc::class.java, listOf("东村农资站", "西村农资站"))
        assertEquals(listOf("12", "2", "冬季开放"), listOf(supply["communityId"], supply["type"], supply["remarks"]).map { it.toString() })
    }

    /** Unions of the community and type picked are stored, listed, shown and edited. */
    @Test
    fun labourUnionIsRecorded() {
        val union = addsTwoAndEdits(LabourListAc::class.java, listOf("东村工会", "西村工会"))
        assertEquals(listOf("12", "2", "冬季开放"), listOf(union["communityId"], union["type"], union["remarks"]).map { it.toString() })
    }

    /** A village in the grid picked in SearchBuildAc is stored, listed under its community, shown and edited. */
    @Test
    fun countrysideIsRecorded() {
        val form = plus(start(CountrySideListAc::class.java))
        grid(form, R.id.tv_right1)
        fill(form, R.id.tv_name to "东村", R.id.tv_right2 to "东村路", R.id.tv_right3 to "300", R.id.tv_right4 to "200", R.id.tv_right5 to "90",
            R.id.tv_right6 to "5", R.id.tv_right7 to "3", R.id.tv_right8 to "2", R.id.tv_right9 to "1", R.id.tv_right10 to "12.5")
        val detail = submit(form, "农村名称：东村")
        assertEquals(listOf("东村", "东村路", "300", "12.5"), shown(detail, R.id.tv_right1, R.id.tv_right2, R.id.tv_right3, R.id.tv_right10))
        edit(detail, R.id.tv_right3, "301")
        val village = server.store().records("countryside").single()
        assertEquals(listOf("301", "11"), listOf(village["populationNum"], village["communityId"]).map { it.toString() })
    }

    /** Fills the patrol form's required fields: the grid, the type popup's second row, the name, structure, households and use state. */
    private fun patrol(form: Activity, name: String) {
        grid(form, R.id.tv_right2)
        form.findViewById<View>(R.id.tv_right3).performClick()
        waitFor("the type popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val pop = shadowOf(app).latestPopupWindow.contentView
        pop.findViewById<RecyclerView>(R.id.city_recyclerview).row(1).performClick()
        pop.findViewById<View>(R.id.tv_sure).performClick()
        fill(form, R.id.tv_right4 to name, R.id.tv_right9 to "12", R.id.tv_right11 to "扎西")
        form.findViewById<TextView>(R.id.tv_right8).text = "2020-01-01" // as the date picker sets it
        pick(form, R.id.tv_right7, 0)
        pick(form, R.id.tv_right10, 0)
        // the position as the map's place search leaves it
        form.findViewById<TextView>(R.id.tv_right13).apply { text = "东村"; tag = "91.1,29.6" }
    }

    /** Two patrol records added through the list's + are listed; one opened from the list is edited from its detail's 编辑, and the server holds the edit. */
    @Test
    fun patrolRecordsAreAddedAndEdited() {
        fun d(name: String, state: Int) = DictionaryBean(name = name, state = state)
        DictionDateManger.saveDictionMap(hashMapOf("building_type" to listOf(d("自建房", 1), d("商品房", 2)),
            "build_status" to listOf(d("已建成", 1)), "building_status" to listOf(d("在用", 1))))
        var list = start(PatrolListAc::class.java)
        for (name in listOf("东村1号楼", "东村2号楼")) {
            val form = plus(list)
            patrol(form, name)
            form.findViewById<View>(R.id.tvSubmit).performClick()
            waitFor("the list") { form.isFinishing }
            list = next()
        }
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("both records") { rows.adapter!!.itemCount == 2 && texts(list).count { it == "属性：商品房" } == 2 }
        rows.row(0).performClick()
        next().findViewById<View>(R.id.tvSubmit).performClick()
        val form = next()
        patrol(form, "东村3号楼")
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitFor("the update") { form.isFinishing }
        assertEquals(listOf("东村3号楼", "东村2号楼"), server.store().records("patrol").map { it["name"] })
        assertEquals(listOf("101", "2", "1", "扎西", "2020-01-01"), server.store().records("patrol")[0].let { r -> listOf("gridId", "type", "status", "personName", "completionDate").map { r[it].toString() } })
    }

    @Test
    fun farmerWithoutCommunityShakes() = shakes(FarmerAc::class.java, R.id.tv_right1, "farmer")

    @Test
    fun breedingWithoutYearShakes() = shakes(BreedAc::class.java, R.id.tv_right1, "breed")

    @Test
    fun cropOutputWithoutYearShakes() = shakes(FarmingAc::class.java, R.id.tv_right1, "agriculture")

    @Test
    fun supplyWithoutNameShakes() = shakes(AgriculturalAc::class.java, R.id.tv_right1, "agriculture")

    @Test
    fun unionWithoutNameShakes() = shakes(LabourAc::class.java, R.id.tv_right1, "agriculture")

    @Test
    fun villageWithoutCommunityShakes() = shakes(CountrysideAc::class.java, R.id.tv_right1, "countryside")

    @Test
    fun patrolWithoutGridShakes() = shakes(PatrolAc::class.java, R.id.tv_right2, "patrol")
}
