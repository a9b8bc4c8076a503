/*
 * Starts the full-screen image browser with three picture urls and index 2 picked, then checks
 * that its list holds all three pictures and ends up showing the third.
 */
package com.belronor.common

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.belronor.AppTest
import com.belronor.common.base.BrowseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The full-screen image browser pages through the pictures it is given, from the one picked. */
class BrowseActivityTest : AppTest() {
    @Test
    fun showsEveryPictureFromThePickedOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowseActivity::class.java)
            .putStringArrayListExtra("url", arrayListOf("a.png", "b.png", "c.png"))
            .putExtra("selectItem", 2)
        val activity = Robolectric.buildActivity(BrowseActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(3, list.adapter!!.itemCount)
        // The jump to the picked picture is only seen after waitFor has run the main looper. It
        // waits until the first laid-out row is adapter position 2.
        waitFor("the third picture") {
            list.layoutManager!!.let { it.childCount > 0 && it.getPosition(it.getChildAt(0)!!) == 2 }
        }
    }
}
