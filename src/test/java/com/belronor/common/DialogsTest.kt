/*
 * Drives the common bottom dialogs inside a bare host activity: a handling note with photos and a
 * video, a report reason, and six search filter dialogs. Each dialog is shown through shown and
 * clicked through tap. Its listener copies what it hands over into a local that the assertions
 * compare, so a callback that never fires leaves null.
 */
package com.belronor.common

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belronor.AppTest
import com.belronor.common.Screen.host
import com.belronor.common.Screen.row
import com.belronor.common.dialog.BaseDialogFragment
import com.belronor.common.dialog.BaseDialogFragment.DialogPosition.BOTTOM
import com.belronor.common.dialog.HandleDialog
import com.belronor.common.dialog.ReportDialog
import com.belronor.common.dialog.SearchBuildDialog
import com.belronor.common.dialog.SearchFamilyDialog
import com.belronor.common.dialog.SearchHelpDialog
import com.belronor.common.dialog.SearchHouseDialog
import com.belronor.common.dialog.SearchPersonDialog
import com.belronor.common.dialog.SearchVisitDialog
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DialogsTest : AppTest() {
    /**
     * Lazy, so the host activity is built inside the test, after AppTest's setup has started the
     * stub server and set the host property.
     */
    private val a by lazy { host() }

    private fun <T : BaseDialogFragment> shown(d: T): T {
        // Idling the main looper commits the show transaction, so view is non-null when the caller
        // reads it.
        d.show(a.supportFragmentManager, "d")
        shadowOf(Looper.getMainLooper()).idle()
        return d
    }

    /**
     * Clicks, then idles the main looper so that whatever the click posted has run before the next
     * assertion.
     */
    private fun BaseDialogFragment.tap(id: Int) {
        view.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun handlingNoteCarriesThePickedPhotosAndVideo() {
        var got: Triple<String, List<String>, String?>? = null
        val d = shown(HandleDialog(BOTTOM, true).apply {
            setonItemClick(object : HandleDialog.onItemClick {
                override fun click(processDesc: String, photoList: List<Photo>, videoUrl: String?) {
                    got = Triple(processDesc, photoList.map { it.path }, videoUrl)
                }
            })
        })
        val pics = d.view.findViewById<RecyclerView>(R.id.pic_recyclerview)
        val paths = (1..6).map { "/$it.jpg" }
        EasyPhotos.pending += paths.map { Photo(it, it, "image/jpeg", 0) }
        // With no photos yet, row 0 is the only tile, the upload one. Tapping it opens the pick,
        // which returns the six photos queued just above.
        pics.row(0).findViewById<View>(R.id.im_goods_img).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Six photos fill the grid: the upload tile gives way to the sixth.
        assertEquals(6, pics.adapter!!.itemCount)
        assertEquals(View.VISIBLE, pics.row(5).findViewById<View>(R.id.iv_delete).visibility)
        // The duration 12_000 is in milliseconds: 12 seconds, which the label shows as 00:12.
        EasyPhotos.pending += Photo("v", "/v.mp4", "video/mp4", 12_000)
        d.tap(R.id.video)
        // Photo rows hold a tv_duration too; the video's own sits beside it.
        val duration = (d.view.findViewById<View>(R.id.video).parent as View).findViewById<TextView>(R.id.tv_duration)
        assertEquals("00:12", duration.text.toString())
        d.view.findViewById<EditText>(R.id.et_content).setText("已上门处理")
        d.tap(R.id.tv_submit)
        // The paths come back in pick order, /1.jpg through /6.jpg, with the video path as the
        // third value.
        assertEquals(Triple("已上门处理", paths, "/v.mp4"), got)
    }

    @Test
    fun reportReasonIsRequiredAndHandedOver() {
        var got: Map<String, String>? = null
        val d = shown(ReportDialog(BOTTOM, true).apply {
            setonItemClick(object : ReportDialog.onItemClick {
                // HashMap(map) takes a copy, so the assertion sees what was sent even if the
                // dialog reuses its map.
                override fun click(map: HashMap<String, String>) { got = HashMap(map) }
            })
        })
        // An empty reason stops at the toast checked below, and the listener is not called.
        d.tap(R.id.tv_submit)
        assertEquals("请输入上报原因", ShadowToast.getTextOfLatestToast())
        assertNull(got)
        d.view.findViewById<EditText>(R.id.et_content).setText("超出职责范围")
        d.tap(R.id.tv_submit)
        assertEquals(mapOf("reportReason" to "超出职责范围"), got)
    }

    /** Every field but the second is filled with "v" + its number; the blank one sends no key. */
    @Test
    fun searchFiltersSendOnlyTheFilledFields() {
        var got: Map<String, String>? = null
        val build = SearchBuildDialog(BOTTOM, true).apply {
            setOnClickListener(object : SearchBuildDialog.ClickListener { override fun okClick(map: Map<String, String>) { got = map } })
        }
        val family = SearchFamilyDialog(BOTTOM, true).apply {
            setOnClickListener(object : SearchFamilyDialog.ClickListener { override fun okClick(map: Map<String, String>) { got = map } })
        }
        val help = SearchHelpDialog(BOTTOM, true).apply {
            setOnClickListener(object : SearchHelpDialog.ClickListener { override fun okClick(map: Map<String, String>) { got = map } })
        }
        val house = SearchHouseDialog(BOTTOM, true).apply {
            setOnClickListener(object : SearchHouseDialog.ClickListener { override fun okClick(map: Map<String, String>) { got = map } })
        }
        val person = SearchPersonDialog(BOTTOM, true).apply {
            setOnClickListener(object : SearchPersonDialog.ClickListener { override fun okClick(map: Map<String, String>) { got = map } })
        }
        val visit = SearchVisitDialog(BOTTOM, true).apply {
            setOnClickListener(object : SearchVisitDialog.ClickListener { override fun okClick(map: Map<String, String>) { got = map } })
        }
        // tv_right1 becomes v1 and tv_right3 becomes v3, which every dialog sends under the same
        // town and grid keys. tv_right2 stays blank and adds nothing.
        val town = "queryTownshipName" to "v1"
        val grid = "queryGridName" to "v3"
        // help and visit also send a fixed queryLabelType, 1 and 2, that comes from no field.
        val cases = listOf(
            build to mapOf(town, grid),
            family to mapOf(town, grid, "queryRegionName" to "v4", "queryBuildingName" to "v5", "queryHouseName" to "v6", "queryName" to "v7"),
            help to mapOf(town, grid, "queryRegionName" to "v4", "queryLabelType" to "1"),
            house to mapOf(town, grid, "name" to "v4"),
            person to mapOf(town, grid, "queryRegionName" to "v4", "queryBuildingName" to "v5", "queryName" to "v6"),
            visit to mapOf(town, grid, "queryName" to "v4", "queryLabelType" to "2"),
        )
        val fields = listOf(R.id.tv_right1, R.id.tv_right2, R.id.tv_right3, R.id.tv_right4, R.id.tv_right5, R.id.tv_right6, R.id.tv_right7)
        for ((dialog, expected) in cases) {
            shown(dialog)
            // The safe call skips ids that a dialog's layout lacks. For example, i = 3 writes v4
            // into tv_right4, matching v4 in the expected maps.
            fields.forEachIndexed { i, id -> if (i != 1) dialog.view.findViewById<TextView>(id)?.text = "v${i + 1}" }
            // Reset before each tap, so a dialog whose listener stays silent fails with null
            // instead of passing on the previous dialog's map.
            got = null
            dialog.tap(R.id.tv_search)
            // The class name as the message tells which of the six dialogs failed.
            assertEquals(dialog.javaClass.simpleName, expected, got)
            dialog.dismiss()
        }
    }
}
