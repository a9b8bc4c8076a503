package com.belronor.work

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.AppTest
import com.belronor.work.ui.activity.SearchBuildAc
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PeopleTest : AppTest() {
    @Before
    fun login() {
        SPUtils.getInstance().put("user_token", server.session("13800000000"))
    }

    private fun open(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** W2: the floating population list shows type 4 people only, and its search finds them by name. */
    @Test
    fun w2_flowListShowsFloatingPeople() {
        server.store().insert("gridPopulation", mutableMapOf<String, Any>("populationName" to "李四", "populationType" to 4))
        server.store().insert("gridPopulation", mutableMapOf<String, Any>("populationName" to "王五", "populationType" to 4))
        val ac = open("/module_Work/FlowListAc")
        waitFor("the floating people") { texts(ac).contains("姓名：李四") }
        assertTrue(texts(ac).contains("姓名：王五") && !texts(ac).contains("姓名：张三"))
        ac.findViewById<EditText>(R.id.tv_search_name).setText("王")
        waitFor("the search") { !texts(ac).contains("姓名：李四") }
        assertTrue(texts(ac).contains("姓名：王五"))
    }

    private fun rowOpens(path: String, text: String, detail: String) {
        val ac = open(path)
        waitFor(text) { texts(ac).contains(text) }
        ac.findViewById<RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(detail, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** W5: the building list shows the buildings; a row opens its details. */
    @Test
    fun w5_buildListOpensDetail() = rowOpens("/module_Work/BuildListAc", "建筑名称：东村1号楼", "com.belronor.work.ui.activity.BuildDetailAc")

    /** W6: the house list shows the houses; a row opens its details. */
    @Test
    fun w6_gatewayListOpensDetail() = rowOpens("/module_Work/GatewayInfoListAc", "房屋名称：1单元101室", "com.belronor.work.ui.activity.GatewayInfoDetailAc")

    /** W1's check: submitting without an address shakes it and sends nothing. */
    @Test
    fun peopleCollectWithoutAddressShakes() {
        val ac = open("/module_Work/PeopleCollectAc")
        ac.findViewById<android.view.View>(R.id.tvSubmit).performClick()
        assertNotNull(ac.findViewById<android.view.View>(R.id.tv_right1).animation)
        assertEquals(1, server.store().records("gridPopulation").size)
    }

    /** The grid picker lists the grids and closes on the one picked. */
    @Test
    fun searchBuildPicksAGrid() {
        val ac = Robolectric.buildActivity(SearchBuildAc::class.java, Intent(RuntimeEnvironment.getApplication(), SearchBuildAc::class.java)).setup().get()
        waitFor("the grids") { texts(ac).contains("东村第一网格") }
        val list = ac.findViewById<RecyclerView>(R.id.recyclerview)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(ac.isFinishing)
    }
}
