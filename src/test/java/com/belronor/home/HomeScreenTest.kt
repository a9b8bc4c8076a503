package com.belronor.home

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belronor.AppTest
import com.blankj.utilcode.util.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screens' lists: what their rows show, paging, search and taps. */
abstract class HomeScreenTest : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()

    fun logIn() = SPUtils.getInstance().put("user_token", server.session("13800000000"))

    fun userId() = server.store().records("appUser")[0]["id"]

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The intent of the screen the app just started, after checking it is the expected one. */
    fun started(cls: Class<*>): Intent = shadowOf(app).nextStartedActivity.also { assertEquals(cls.name, it?.component?.className) }

    fun <T : Activity> follow(cls: Class<T>): T = open(cls, started(cls))

    fun list(a: Activity): RecyclerView = a.findViewById(R.id.recyclerview)

    /** Each row's texts as the list's adapter shows them, one string a row. */
    fun rows(rv: RecyclerView): List<String> = rv.adapter!!.let { ad ->
        (0 until ad.itemCount).map { i ->
            val h = ad.createViewHolder(rv, ad.getItemViewType(i))
            ad.bindViewHolder(h, i)
            texts(h.itemView).filter { it.isNotBlank() }.joinToString(" ")
        }
    }

    /** Waits for the rows to begin with these titles (first texts), in this order and no others. */
    fun expectTitles(a: Activity, vararg titles: String) = expect(titles.toList()) { rows(list(a)).map { it.substringBefore(" ") } }

    fun <T> expect(want: T, actual: () -> T) {
        try {
            waitFor("$want") { actual() == want }
        } catch (e: AssertionError) {
            assertEquals(want, actual())
        }
    }

    /** Ten more records, so that the table's list runs to a second page. */
    fun addPage(table: String, record: (Int) -> Map<String, Any>) =
        repeat(10) { server.store().insert(table, record(it).toMutableMap()) }

    /** The list shows the server's first page of titles, in order, and all of them after a load-more. */
    fun pagesThrough(a: Activity, all: List<String>) {
        expectTitles(a, *all.take(10).toTypedArray())
        // a pull-up at the list's end ends in the layout's load-more listener
        val layout = a.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
            .get(layout) as OnLoadMoreListener).onLoadMore(layout)
        expectTitles(a, *all.toTypedArray())
    }

    fun titles(table: String, field: String = "name") = server.store().records(table).map { it[field].toString() }

    /** Types into the search box; the screen searches once the typing pauses. */
    fun search(a: Activity, text: String) = a.findViewById<EditText>(R.id.tv_search_name).setText(text)

    fun tapRow(rv: RecyclerView, i: Int) {
        waitFor("row $i") { rv.findViewHolderForAdapterPosition(i) != null }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }
}
