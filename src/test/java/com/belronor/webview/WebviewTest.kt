/*
 * Checks that each web route opens its WebView on the URL it is given, pointing at AppTest's
 * server on localhost. The page is the first child of flWebviewContain, and Robolectric's shadow
 * reports the last URL the WebView loaded.
 */
package com.belronor.webview

import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

class WebviewTest : AppTest() {
    /**
     * The non-null return type makes this throw when no screen was started.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The cast fails if the container's first child is not a WebView.
     */
    private fun page(activity: WebviewActivity) =
        activity.findViewById<FrameLayout>(R.id.flWebviewContain).getChildAt(0) as WebView

    /** The route opens the web screen on its page; a banner page offers "更多". */
    @Test
    fun webScreenLoadsThePageItIsGiven() {
        val url = "http://127.0.0.1:${server.port()}/h5/notice"
        ARouter.getInstance().build("/module_web/WebviewActivity")
            .withString("key_webview_path", url).withString("Type", "banner").navigation()
        val intent = nextStarted()
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(page(activity)).lastLoadedUrl)
        assertTrue(texts(activity).contains("更多"))

        // the page's JS bridge opens a dated page on the H5 route, and closes the screen
        H5CallBackAndroid(activity).openWeb("$url/2", "2026-12")
        // openWeb queues a WebAc Intent that carries the date as its "dateTime" extra.
        val next = nextStarted()
        assertEquals(WebAc::class.java.name, next.component!!.className)
        assertEquals("2026-12", next.getStringExtra("dateTime"))
        // closeActivity finishes the web screen at once.
        H5CallBackAndroid(activity).closeActivity()
        assertTrue(activity.isFinishing)
    }

    /** "/module_web/WebAc", which 25 screens open, shows its page. */
    @Test
    fun h5RouteShowsItsPage() {
        val url = "http://127.0.0.1:${server.port()}/h5/party"
        ARouter.getInstance().build("/module_web/WebAc").withString("key_webview_path", url).navigation()
        val activity = Robolectric.buildActivity(WebAc::class.java, nextStarted()).setup().get()
        assertEquals(url, shadowOf(page(activity)).lastLoadedUrl)
    }
}
