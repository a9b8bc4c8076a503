/*
 * Checks the activity list and detail screens reached through the router path, and the enrolment
 * and collection state the server keeps for the logged-in user. openList() navigates and follows
 * the started intent into TaskListAc, detail() taps a row and follows into its detail screen, and
 * relation() reads the user-activity record that enrolling and collecting write.
 */
package com.belronor.home

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.home.ui.activity.TaskDetailActivity
import com.belronor.home.ui.activity.TaskListAc
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ActivityTest : HomeScreenTest() {
    private fun openList(): TaskListAc {
        ARouter.getInstance().build("/moduleHome/TaskListAc").navigation()
        return follow(TaskListAc::class.java)
    }

    private fun detail(list: TaskListAc, row: Int): TaskDetailActivity {
        tapRow(list(list), row)
        return follow(TaskDetailActivity::class.java)
    }

    private fun TaskDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * single() fails unless exactly one record exists, so enrolling, collecting and uncollecting
     * must all update the same record rather than add new ones.
     */
    private fun relation() = server.store().records("activityUser").single()

    /** The activities page through the server's list; a row opens its detail. */
    @Test
    fun activitiesList() {
        logIn()
        // Ten extra activities push the list past one page; the day is it % 9 + 1, so record 8
        // gets day 9 and record 9 wraps to day 1.
        addPage("publicActivity") { mapOf("name" to "活动$it", "startTime" to "2024-07-0${it % 9 + 1} 09:00:00") }
        val list = openList()
        pagesThrough(list, titles("publicActivity"))
        // Each row joins the activity name and its start time with a space.
        assertEquals("植树节义务植树 2024-03-12 09:00:00", rows(list(list))[0])
        val ac = detail(list, 1)
        assertEquals("活动名称：端午民俗文化节", ac.text(R.id.tv1))
        assertEquals("活动地点：文化广场", ac.text(R.id.tv4))
        assertEquals("我要报名", ac.text(R.id.tv_ok))
    }

    /** Enrolling, collecting and uncollecting are kept for the user; the list then shows the activity as enrolled. */
    @Test
    fun enrolAndCollect() {
        logIn()
        val list = openList()
        expectTitles(list, "植树节义务植树", "端午民俗文化节")
        val ac = detail(list, 0)
        ac.findViewById<TextView>(R.id.tv_ok).performClick()
        expect("已报名") { ac.text(R.id.tv_ok) }
        // Enrolling stores enrollmentStatus 2 against activity "101" and this user.
        assertEquals(listOf("101", userId(), 2), relation().let { listOf(it["activityId"], it["userId"], it["enrollmentStatus"]) })
        ac.findViewById<View>(R.id.iv_collect).performClick()
        expect(2) { relation()["collectStatus"] }
        // The second tap waits until the first reply's dialog is no longer showing.
        waitFor("the reply") { ShadowDialog.getLatestDialog()?.isShowing != true }
        ac.findViewById<View>(R.id.iv_collect).performClick()
        expect(1) { relation()["collectStatus"] }

        val again = openList()
        expectTitles(again, "植树节义务植树", "端午民俗文化节")
        val shown = detail(again, 0)
        assertEquals("已报名", shown.text(R.id.tv_ok))
        // The count reflects the single enrolment made above.
        assertEquals("参与人数：1", shown.text(R.id.tv5))
        shown.findViewById<TextView>(R.id.tv_ok).performClick()
        expect("我要报名") { shown.text(R.id.tv_ok) }
        // Tapping again cancels, setting enrollmentStatus back to 1 on the same record.
        assertEquals(1, relation()["enrollmentStatus"])
    }
}
