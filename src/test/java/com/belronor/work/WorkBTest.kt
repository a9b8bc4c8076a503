package com.belronor.work

import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.AppTest
import com.belronor.work.ui.activity.AreaAc
import com.belronor.work.ui.activity.PlaceListAc
import com.belronor.work.ui.activity.SchoolListAc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WorkBTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** J15: the places list, opened by its route, shows the stored places. */
    @Test
    fun j15_placeListShowsPlaces() {
        ARouter.getInstance().build("/module_Work/PlaceListAc").navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlaceListAc::class.java.name, intent.component!!.className)
        val ac = Robolectric.buildActivity(PlaceListAc::class.java, intent).setup().get()
        waitFor("the places") { texts(ac).contains("场所名称：东村广场") }
    }

    /** J13: the schools list shows the stored schools. */
    @Test
    fun j13_schoolListShowsSchools() {
        val ac = Robolectric.buildActivity(SchoolListAc::class.java, Intent(app, SchoolListAc::class.java)).setup().get()
        waitFor("the schools") { texts(ac).any { it.contains("东村小学") } }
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
