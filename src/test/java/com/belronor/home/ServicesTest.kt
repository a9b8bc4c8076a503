/*
 * Covers the home service screens: travel spots, foods and their shops, hotlines, legal staff by
 * area and the service guide. Where paging is checked, a test seeds ten extra records, opens the
 * screen directly and pages through. It then searches or filters, taps a row and checks the screen
 * or system intent that tap starts, using the HomeScreenTest helpers for rows, waits and started
 * intents.
 */
package com.belronor.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belronor.common.base.BrowseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.home.ui.activity.AssessDetailDetailAc
import com.belronor.home.ui.activity.AssessmentListAc
import com.belronor.home.ui.activity.FoodDetailAc
import com.belronor.home.ui.activity.FoodListAc
import com.belronor.home.ui.activity.LivelihoodListAc
import com.belronor.home.ui.activity.LowDetailActivity
import com.belronor.home.ui.activity.LowListAc
import com.belronor.home.ui.activity.TravelListAc
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ServicesTest : HomeScreenTest() {
    /** The travel spots page through the server's list and are searched by name. */
    @Test
    fun travel() {
        addPage("uniqueTravel") { mapOf("name" to "景点$it") }
        val ac = open(TravelListAc::class.java)
        pagesThrough(ac, titles("uniqueTravel"))
        // A travel row joins the name, the opening hours and the location with spaces.
        assertEquals("纳木错湖 营业时间：24小时 地点：当雄县纳木错乡", rows(list(ac))[0])
        // Searching narrows the list to names containing the typed text, here a single spot.
        search(ac, "寺")
        expectTitles(ac, "色拉寺")
    }

    /** The foods page and are searched; a food shows its shops, and its pictures open full-screen. */
    @Test
    fun foodAndShops() {
        // Each seeded food has an image, so its list row can show a picture.
        addPage("featureFood") { mapOf("name" to "美食$it", "img" to "f.png") }
        val list = open(FoodListAc::class.java)
        pagesThrough(list, titles("featureFood"))
        search(list, "酥油")
        expectTitles(list, "酥油茶")
        tapRow(list(list), 0)
        val ac = follow(FoodDetailAc::class.java)
        assertTrue(texts(ac).containsAll(listOf("酥油茶", "以酥油和砖茶打制而成。")))
        // The shops label is visible because the food has a shop to show.
        assertEquals(View.VISIBLE, ac.findViewById<View>(R.id.tv1).visibility)
        // The shops use the same list id as the list screens, so rows() reads them the same way.
        assertEquals(listOf("光明甜茶馆 八廓街12号 0891-6321111"), rows(list(ac)))
        val pager = ac.findViewById<Banner<*, *>>(R.id.bannar).viewPager2
        // ViewPager2 holds its pages in an inner RecyclerView as its first child, whose layout
        // manager finds the current page's view.
        val pages = (pager.getChildAt(0) as RecyclerView).layoutManager!!
        waitFor("the pictures") { pages.findViewByPosition(pager.currentItem) != null }
        pages.findViewByPosition(pager.currentItem)!!.performClick()
        val browse = started(BrowseActivity::class.java)
        assertEquals(listOf("tea1.png", "tea2.png"), browse.getStringArrayListExtra("url"))
        // The default of -1 makes a missing selectItem extra fail the check.
        assertEquals(0, browse.getIntExtra("selectItem", -1))
    }

    /** The hotlines page and are searched; a line opens the dialler with its number. */
    @Test
    fun hotline() {
        addPage("hotLine") { mapOf("name" to "热线$it", "phone" to "1234$it") }
        val ac = open(LivelihoodListAc::class.java)
        pagesThrough(ac, titles("hotLine"))
        assertEquals("供电服务热线 95598", rows(list(ac))[0])
        search(ac, "燃气")
        expectTitles(ac, "燃气服务热线")
        tapRow(list(ac), 0)
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tapped line's number is passed as a tel: URI to the dialler, not called directly.
        assertEquals("tel:0891-6323333", dial.dataString)
    }

    /** The legal staff of all areas show until an area is picked, then that area's, paged; a person opens with their details. */
    @Test
    fun legalStaff() {
        // All ten extra staff share area id 1, so they stay listed once that area is picked.
        addPage("legalStaff") { mapOf("roleName" to "顾问$it", "deptName" to "城关镇法律服务工作室", "deptAreaId" to 1) }
        val ac = open(LowListAc::class.java)
        val all = titles("legalStaff", "roleName")
        expectTitles(ac, *all.take(10).toTypedArray())
        ac.findViewById<View>(R.id.tv_area).performClick()
        // The area picker opens only after its options arrive, so the test waits until it is
        // showing.
        waitFor("the areas") { (ShadowDialog.getLatestDialog() as? OptionPicker)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        val wheel = picker.wheelLayout.wheelView
        // The wheel items are dictionary entries, compared by name in the server's order.
        assertEquals(listOf("城关镇", "柳梧乡", "东村", "西村", "柳梧村"), (0 until wheel.count).map { (wheel.getItemAtPosition(it) as DictionaryBean).name })
        picker.okView.performClick()
        // Confirming the wheel's current area drops the one staff member outside it, and the
        // filtered list still pages.
        pagesThrough(ac, all - "人民调解员")
        tapRow(list(ac), 0)
        val detail = texts(follow(LowDetailActivity::class.java))
        assertTrue(detail.containsAll(listOf("姓名：次仁", "所属区域：城关镇法律服务工作室", "联系电话：13900000001", "律师资格证号：15401200810001")))
    }

    /** The service guide shows the server's guides by category and searches them; a guide opens with its details. */
    @Test
    fun serviceGuide() {
        val ac = open(AssessmentListAc::class.java)
        expectTitles(ac, "户籍办理", "社会救助")
        search(ac, "低保")
        expectTitles(ac, "社会救助")
        // Category rows bind asynchronously, so the first holder is awaited before its name is
        // tapped.
        val row = list(ac).also { waitFor("the category") { it.findViewHolderForAdapterPosition(0) != null } }
            .findViewHolderForAdapterPosition(0)!!.itemView
        // Tapping a category's name shows its guides in a nested list inside the same row.
        row.findViewById<View>(R.id.tv_name).performClick()
        val guides = row.findViewById<RecyclerView>(R.id.item_recyclerview)
        assertEquals(listOf("低保申请"), rows(guides))
        waitFor("the guide") { guides.findViewHolderForAdapterPosition(0) != null }
        // The guide opens from a tap on its name view, not on the whole row.
        guides.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_name).performClick()
        val detail = follow(AssessDetailDetailAc::class.java)
        assertTrue(texts(detail).containsAll(listOf("低保申请", "民政窗口", "家庭人均收入低于标准", "申请书、收入证明", "30个工作日")))
    }
}
