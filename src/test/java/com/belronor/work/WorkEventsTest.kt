package com.belronor.work

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belronor.common.bean.EventHandleBean
import com.belronor.work.ui.activity.EventHandleAc
import com.belronor.work.ui.fragment.WaitChildFragment
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.AppTest
import com.belronor.common.bean.DisputeBean
import com.belronor.work.ui.activity.DisputeHandleAc
import com.belronor.work.ui.activity.MailListAc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WorkEventsTest : AppTest() {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** W29: the to-do tab lists the pending items; an event opens its handling screen. */
    @Test
    fun w29_todoOpensTheEvent() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WaitChildFragment().apply { arguments = Bundle().apply { putInt("position", 1) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recycler_view_event)
        waitFor("the to-do items") { texts(list).count { it.contains("道路积水") || it.contains("邻里噪音纠纷") } == 2 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the event") { app.peekNextStartedActivity() != null }
        val next = app.nextStartedActivity
        assertEquals(EventHandleAc::class.java.name, next.component!!.className)
        assertEquals("道路积水", next.getParcelableExtra<EventHandleBean>("EventHandleBean")!!.title)
    }

    /** W32: the hotline opened from home lists the type-1 numbers only. */
    @Test
    fun w32_hotlineListsItsNumbers() {
        ARouter.getInstance().build("/module_Work/MailListAc").withString("type", "1").navigation()
        val ac = Robolectric.buildActivity(MailListAc::class.java, app.nextStartedActivity).setup().get()
        waitFor("the numbers") { texts(ac).any { it.contains("县应急管理局") } }
        assertTrue(texts(ac).none { it.contains("城关镇派出所") })
    }

    private fun handle(): DisputeHandleAc = Robolectric.buildActivity(DisputeHandleAc::class.java,
        Intent(RuntimeEnvironment.getApplication(), DisputeHandleAc::class.java).putExtra("DisputeBean", DisputeBean(id = 9002))).setup().get()

    /** W26: a mediation is stored as the dispute's process and sets its solve status. */
    @Test
    fun w26_mediationIsRecorded() {
        val ac = handle()
        ac.findViewById<TextView>(R.id.tv_name).setText("王调解")
        ac.findViewById<TextView>(R.id.tv_phone).setText("13900000000")
        ac.findViewById<TextView>(R.id.tv_method).apply { text = "已化解"; tag = 1 }
        ac.findViewById<TextView>(R.id.ed_reson).setText("双方和解")
        ac.findViewById<TextView>(R.id.tv_submit).performClick()
        waitFor("the mediation") { server.store().records("policeAdjustProcess").isNotEmpty() }
        assertEquals("王调解", server.store().records("policeAdjustProcess")[0]["mediatorName"])
        assertEquals("1", server.store().find("policeAdjust", "9002")["solveStatus"])
    }

    /** DisputeHandleAc's check: no mediator name, nothing sent. */
    @Test
    fun mediationWithoutNameIsRefused() {
        handle().findViewById<TextView>(R.id.tv_submit).performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store().records("policeAdjustProcess").isEmpty())
    }
}
