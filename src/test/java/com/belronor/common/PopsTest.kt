/*
 * Holds Screen, the layout and looper helpers that the common tests share, and PopsTest, which
 * drives the popup pickers on a bare host activity. Screen.row and Screen.texts first lay the
 * popup's window out on a 1080-wide screen, because a RecyclerView makes its rows only during
 * layout. The tests walk the cascading building, grid and area pickers down to a leaf, toggle tags
 * in the label picker, and press each choice of the map picker.
 */
package com.belronor.common

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belronor.AppTest
import com.belronor.common.Screen.host
import com.belronor.common.Screen.idleAnimations
import com.belronor.common.Screen.row
import com.belronor.common.Screen.texts
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.GridAreaBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.LabeInfo
import com.belronor.common.dialog.BuildPop
import com.belronor.common.dialog.GridAreaPop
import com.belronor.common.dialog.SelectLabelPop
import com.belronor.common.dialog.SelectMapPop
import com.belronor.common.dialog.XiaPaiPop
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.bean.XiaPaiBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Screen helpers shared by the common tests. */
object Screen {
    /**
     * A bare AppCompatActivity taken through setup, which is enough to host dialogs and popups.
     */
    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Lays the view's window out on a phone-sized screen. */
    fun View.layOut() = rootView.run {
        // The width is exact and the height at most 1920. Layout then uses the measured height, so
        // short popups are not stretched.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /**
     * The !! fails when position i has no holder after layout, for example a row below the 1920 px
     * limit.
     */
    fun RecyclerView.row(i: Int): View = layOut().let { findViewHolderForAdapterPosition(i)!!.itemView }

    fun RecyclerView.texts() = layOut().let { AppTest.texts(this) }

    /** Lets a popup's 300 ms dismiss animation run out. */
    fun idleAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

class PopsTest : AppTest() {
    private val a by lazy { host() }

    @Test
    fun multiLevelPicksReachALeafBeforeConfirming() {
        fun d(name: String, state: Int) = DictionaryBean(name = name, state = state)
        // Seeds the dictionary under building_type_two, which the pop lists after a first-level
        // pick, so picking 民用 shows 住宅 and 商铺.
        DictionDateManger.saveDictionMap(hashMapOf("building_type_two" to listOf(d("住宅", 21), d("商铺", 22))))
        var build: Pair<String, Map<String, Any?>>? = null
        val pop = BuildPop(a, listOf(d("民用", 1), d("工业", 2)))
        pop.setOnClick(object : BuildPop.OnClick {
            override fun success(name: String, map: Map<String, Any?>) { build = name to map }
        })
        pop.showPopupWindow()
        val list = pop.findViewById<RecyclerView>(R.id.city_recyclerview)
        list.row(0).performClick()
        // Confirming at the first level shows a toast and sends nothing, since a next level is
        // still open.
        pop.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("请选择下一级", ShadowToast.getTextOfLatestToast())
        assertNull(build)
        assertEquals(listOf("住宅", "商铺"), list.texts())
        list.row(1).performClick()
        assertEquals(listOf("民用", "商铺"), pop.findViewById<RecyclerView>(R.id.selected_recyclerview).texts())
        pop.findViewById<View>(R.id.tv_sure).performClick()
        // The name joins the picked path with a comma after each part, and the map carries the
        // leaf's state, 22 for 商铺.
        assertEquals("民用,商铺," to mapOf("type" to 22), build)

        // g sets only the key, the display name and the children; the two other arguments are 0.
        fun g(key: Int, value: String, vararg children: GridAreaBean) = GridAreaBean(key, 0, 0, value, children.toList())
        var grid: Pair<String, Int>? = null
        val gridPop = GridAreaPop(a, listOf(g(1, "东城", g(11, "一网格"), g(12, "二网格")), g(2, "西城")))
        gridPop.setOnClick(object : GridAreaPop.OnClick {
            override fun success(name: String, id: Int) { grid = name to id }
        })
        gridPop.showPopupWindow()
        // Row 0 opens 东城's two grids, then row 1 picks 二网格, key 12, a leaf with no children.
        gridPop.findViewById<RecyclerView>(R.id.city_recyclerview).row(0).performClick()
        gridPop.findViewById<RecyclerView>(R.id.city_recyclerview).row(1).performClick()
        assertEquals(View.VISIBLE, gridPop.findViewById<View>(R.id.empty_text).visibility)
        gridPop.findViewById<View>(R.id.tv_sure).performClick()
        // Unlike BuildPop, only the leaf's name and key come back, not the path.
        assertEquals("二网格" to 12, grid)

        fun x(id: Int, name: String, vararg children: XiaPaiBean) = XiaPaiBean(children.toList(), id, name, 0, "")
        var xia: Pair<String, Int>? = null
        val xiaPop = XiaPaiPop(a, mutableListOf(x(1, "镇", x(5, "村", x(9, "组")))))
        xiaPop.setOnClick(object : XiaPaiPop.OnClick {
            override fun success(name: String, id: Int) { xia = name to id }
        })
        xiaPop.showPopupWindow()
        // Tapping row 0 three times walks 镇, 村, 组, reaching the leaf with id 9.
        repeat(3) { xiaPop.findViewById<RecyclerView>(R.id.city_recyclerview).row(0).performClick() }
        xiaPop.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("组" to 9, xia)
        // Confirming also dismisses the pop; once the animation runs out, its views leave the
        // window.
        idleAnimations()
        assertFalse(xiaPop.findViewById<View>(R.id.tv_sure).isAttachedToWindow)
    }

    @Test
    fun tagMultiSelectHandsBackTheTappedTags() {
        val tags = listOf(LabeBean(1, "低保"), LabeBean(2, "残疾"), LabeBean(3, "独居"))
        var picked: List<LabeInfo>? = null
        val pop = SelectLabelPop(a, tags)
        pop.setOnClick(object : SelectLabelPop.OnClick {
            override fun okClick(key: List<LabeInfo>) { picked = key }
        })
        pop.showPopupWindow()
        val list = pop.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("低保", "残疾", "独居"), list.texts())
        list.row(0).performClick()
        // The taps on rows 0, 2, 0 and 1 select 低保 and 独居, unselect 低保, then select 残疾. The result
        // lists 残疾 before 独居, in list order, not tap order.
        list.row(2).performClick()
        list.row(0).performClick()
        list.row(1).performClick()
        pop.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(listOf(LabeInfo(2, "残疾"), LabeInfo(3, "独居")), picked)
    }

    @Test
    fun mapChoiceReportsTheAppAndCloses() {
        val chosen = mutableListOf<String>()
        val listener = object : SelectMapPop.OnClick {
            override fun gaodeMap() { chosen += "gaode" }
            override fun tencentMap() { chosen += "tencent" }
        }
        // Each id gets a fresh pop. The two map choices each call their method and cancel calls
        // none, yet all three close the pop.
        for (id in listOf(R.id.tv_gaode_map, R.id.tencent_map, R.id.tv_cancle)) {
            val pop = SelectMapPop(a).apply { setOnClick(listener); showPopupWindow() }
            pop.findViewById<View>(id).performClick()
            idleAnimations()
            assertFalse(pop.findViewById<View>(id).isAttachedToWindow)
        }
        assertEquals(listOf("gaode", "tencent"), chosen)
    }
}
