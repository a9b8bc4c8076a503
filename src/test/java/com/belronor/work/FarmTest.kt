package com.belronor.work

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.AppTest
import android.widget.TextView
import com.belronor.work.ui.activity.AgriculturalListAc
import com.belronor.work.ui.activity.FarmerAc
import com.belronor.work.ui.activity.LabourListAc
import com.belronor.work.ui.activity.PatrolListAc
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FarmTest : AppTest() {
    private fun open(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun <T : Activity> shows(cls: Class<T>, table: String, text: String) {
        server.store().insert(table, mutableMapOf<String, Any>("name" to "甲", "communityName" to "东村", "typeDict" to "农田"))
        val ac = Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
        waitFor(text) { texts(ac).contains(text) }
    }

    /** W19: the farmer list, opened by its route, shows the stored farmers. */
    @Test
    fun w19_farmerListShowsFarmers() {
        server.store().insert("farmer", mutableMapOf<String, Any>("name" to "李四", "communityName" to "东村", "phone" to "13900000000"))
        val ac = open("/module_Work/FarmerListAc")
        waitFor("the farmer") { texts(ac).contains("姓名：李四") }
    }

    /** W20: the breeding list, opened by its route, shows the stored records. */
    @Test
    fun w20_breedListShowsRecords() {
        server.store().insert("breed", mutableMapOf<String, Any>("year" to "2024", "townshipName" to "东乡", "typeDict" to "牦牛"))
        val ac = open("/module_Work/BreedListAc")
        waitFor("the record") { texts(ac).any { it.contains("东乡") } }
    }

    /** W22: the agricultural list shows what the agriculture table holds. */
    @Test
    fun w22_agriculturalListShowsRecords() = shows(AgriculturalListAc::class.java, "agriculture", "区域：东村")

    /** W23: the labour list shows what its table holds. */
    @Test
    fun w23_labourListShowsRecords() = shows(LabourListAc::class.java, "agriculture", "区域：东村")

    /** W25: the patrol list shows the patrol records. */
    @Test
    fun w25_patrolListShowsRecords() = shows(PatrolListAc::class.java, "patrol", "区域：东村")

    /** W19's check: a farmer without a community is not sent; the community field shakes. */
    @Test
    fun farmerWithoutCommunityShakes() {
        val ac = Robolectric.buildActivity(FarmerAc::class.java).setup().get()
        ac.findViewById<TextView>(R.id.tv_right2).text = "李四"
        ac.findViewById<TextView>(R.id.tvSubmit).performClick()
        assertNotNull(ac.findViewById<TextView>(R.id.tv_right1).animation)
        assertTrue(server.store().records("farmer").isEmpty())
    }
}
