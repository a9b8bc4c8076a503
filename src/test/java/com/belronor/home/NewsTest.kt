/*
 * Exercises the notice, daily-news and collected-news lists against the test server's tables, then
 * calls HomeViewModel directly for system notices and news collection. List tests seed records,
 * open the screen and page through. View-model tests call a method, wait on the matching
 * LiveData's state and then read the server store to see what changed.
 */
package com.belronor.home

import android.widget.TextView
import com.belronor.common.network.DataState
import com.belronor.common.widget.MyToolbar
import com.belronor.home.ui.activity.ArticleDetailActivity
import com.belronor.home.ui.activity.NewsCollectListAc
import com.belronor.home.ui.activity.NewsListAc
import com.belronor.home.ui.activity.NoticeListAc
import com.belronor.home.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

class NewsTest : HomeScreenTest() {
    private fun news() = server.store().records("appNews")

    /**
     * Reduces each collection record to its user and news ids, so whole lists compare in one
     * assertion.
     */
    private fun collected() = server.store().records("newsCollection").map { listOf(it["userId"], it["newsId"]) }

    /** The notices page through the server's list; a notice opens with its title cut short and its HTML body as text. */
    @Test
    fun notices() {
        // The day is it % 9 + 1, giving days 1 to 9 with record 9 back on day 1.
        addPage("quickMessage") { mapOf("title" to "通知$it", "issueTime" to "2024-04-0${it % 9 + 1} 08:00:00") }
        val list = open(NoticeListAc::class.java)
        pagesThrough(list, titles("quickMessage", "title"))
        assertEquals("关于做好汛期安全防范工作的通知 发布时间：2024-05-03 10:00:00", rows(list(list))[0])
        tapRow(list(list), 0)
        val ac = follow(ArticleDetailActivity::class.java)
        // The toolbar title is the notice title cut to its first ten characters plus an ellipsis.
        assertEquals("关于做好汛期安全防范...", ac.findViewById<MyToolbar>(R.id.toolbar).titleName)
        assertEquals("文章来源:县应急管理局", ac.findViewById<TextView>(R.id.tv_souce).text.toString())
        // The detail shows the issue time without its seconds.
        assertEquals("文章时间:2024-05-03 10:00", ac.findViewById<TextView>(R.id.tv_time).text.toString())
        // The HTML body is shown as plain text and compared after trimming surrounding whitespace.
        assertEquals("请各乡镇做好防汛准备。", ac.findViewById<TextView>(R.id.tv_content).text.toString().trim())
    }

    /** The daily news page through the server's news. */
    @Test
    fun dailyNews() {
        // createTime appends the index to "2024-05-1", so the records fall on days 10 to 19.
        addPage("appNews") { mapOf("name" to "新闻$it", "createTime" to "2024-05-1$it 09:00:00") }
        val list = open(NewsListAc::class.java)
        pagesThrough(list, titles("appNews"))
        assertEquals("春耕生产有序推进 2024-05-01 09:00:00", rows(list(list))[0])
    }

    /** The collected news are the user's own, in the server's order, paged. */
    @Test
    fun collectedNews() {
        logIn()
        addPage("appNews") { mapOf("name" to "新闻$it") }
        val (skipped, kept) = news().partition { it["name"] == "便民服务中心正式启用" }
        // The kept news are collected in reverse, yet the expected rows follow the news table's
        // order, so the list is not in insertion order.
        kept.reversed().forEach { server.store().insert("newsCollection", mutableMapOf("userId" to userId()!!, "newsId" to it["id"]!!)) }
        // A collection by another user must not appear in this user's list.
        server.store().insert("newsCollection", mutableMapOf("userId" to "other", "newsId" to skipped[0]["id"]!!))
        pagesThrough(open(NewsCollectListAc::class.java), kept.map { it["name"].toString() })
    }

    private fun model() = GlobalContext.get().get<HomeViewModel>()

    /** The system notices call brings the server's type-6 notices; deleting one removes it from the server. */
    @Test
    fun systemNotices() {
        val vm = model()
        vm.systemMsg(1)
        expect(listOf("系统将于周六凌晨维护", "新版本已发布")) { vm.homeNoticeLiveData.value?.data?.records?.map { it.title } }
        vm.deltetSystemMsg(vm.homeNoticeLiveData.value!!.data!!.records!![0].id!!)
        expect(DataState.STATE_SUCCESS) { vm.okLiveData.value?.dataState }
        // The table still holds a notice that the type-6 result did not include, so the call
        // filters rather than returning the whole table.
        assertEquals(listOf("网站改版公示", "新版本已发布"), titles("publicNotice", "title"))
    }

    /** Collecting a news item keeps it for the user; uncollecting drops it. */
    @Test
    fun collectNews() {
        logIn()
        val vm = model()
        val id = news()[1]["id"].toString()
        vm.dayNewsCollect(id.toInt())
        expect(DataState.STATE_SUCCESS) { vm.newsCollectLiveData.value?.dataState }
        // The stored pair must equal this user's id and the id text read from the news table.
        assertEquals(listOf(listOf(userId(), id)), collected())
        vm.dayNewsUnCollect(id.toInt())
        expect(DataState.STATE_SUCCESS) { vm.newsUnCollectLiveData.value?.dataState }
        assertEquals(emptyList<Any>(), collected())
    }
}
