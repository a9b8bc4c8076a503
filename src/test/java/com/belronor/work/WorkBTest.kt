package com.belronor.work

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.AppTest
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.ui.activity.AreaAc
import com.belronor.work.ui.activity.AreaListAc
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.belronor.work.ui.activity.CityListAc
import com.belronor.work.ui.activity.DeviceListAc
import com.belronor.work.ui.activity.EconomyListAc
import com.belronor.work.ui.activity.PlaceListAc
import com.belronor.work.ui.activity.SchoolListAc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class WorkBTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the list by its route and waits for the stored row's text. */
    private fun listShows(cls: Class<out Activity>, row: String) {
        ARouter.getInstance().build("/module_Work/" + cls.simpleName).navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        val ac = Robolectric.buildActivity(cls, intent).setup().get()
        waitFor(row) { texts(ac).contains(row) }
    }

    @Test
    fun j12_deviceListShowsDevices() = listShows(DeviceListAc::class.java, "设备名称：东村监控1号")

    @Test
    fun j15_placeListShowsPlaces() = listShows(PlaceListAc::class.java, "场所名称：东村广场")

    @Test
    fun j16_economyListShowsOrganisations() = listShows(EconomyListAc::class.java, "名称：东村合作社")

    @Test
    fun j17_cityListShowsParts() = listShows(CityListAc::class.java, "部件名称：东村井盖")

    /** J13: the schools list shows the stored schools. */
    @Test
    fun j13_schoolListShowsSchools() {
        val ac = Robolectric.buildActivity(SchoolListAc::class.java, Intent(app, SchoolListAc::class.java)).setup().get()
        waitFor("the schools") { texts(ac).any { it.contains("东村小学") } }
    }

    /** Picks the row-th item of the option picker that the tap opens. */
    private fun pick(view: TextView, row: Int) {
        ShadowDialog.reset()
        view.performClick()
        waitFor("the picker") { (ShadowDialog.getLatestDialog() as? OptionPicker)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        picker.wheelLayout.wheelView.performItemClick(null, row, row.toLong())
        picker.okView.performClick()
    }

    /** J9: a new area with its community and type is stored, and the list opens. */
    @Test
    fun j9_areaIsRegistered() {
        DictionDateManger.saveDictionMap(hashMapOf("region_type" to listOf(DictionaryBean(name = "城镇", state = 1))))
        val ac = Robolectric.buildActivity(AreaAc::class.java, Intent(app, AreaAc::class.java)).setup().get()
        ac.findViewById<TextView>(R.id.tv_right1).text = "东村一区"
        pick(ac.findViewById(R.id.tv_right2), 1)
        pick(ac.findViewById(R.id.tv_right3), 0)
        ac.findViewById<TextView>(R.id.tvSubmit).performClick()
        waitFor("the list") { ac.isFinishing }
        val area = server.store().records("gridRegion").single()
        assertEquals(listOf("东村一区", "12", "1"), listOf(area["name"], area["communityId"], area["type"]).map { it.toString() })
        assertEquals(AreaListAc::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    /** J9's check: an area without a name is shaken and nothing is sent. */
    @Test
    fun areaWithoutNameIsShaken() {
        val ac = Robolectric.buildActivity(AreaAc::class.java, Intent(app, AreaAc::class.java)).setup().get()
        ac.findViewById<TextView>(R.id.tvSubmit).performClick()
        assertNotNull(ac.findViewById<TextView>(R.id.tv_right1).animation)
        assertTrue(server.store().records("gridRegion").isEmpty())
    }
}
