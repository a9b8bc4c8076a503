/*
 * Runs the common helpers one after another on a single host activity: the option and date
 * pickers, the loading dialog, the image-picking grid adapter and the local video check.
 */
package com.belronor.common

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belronor.AppTest
import com.belronor.common.Screen.host
import com.belronor.common.Screen.row
import com.belronor.common.adapter.SelectImageAdapter
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.VideoPlayUtil
import com.belronor.common.widget.DialogHelper
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HelpersTest : AppTest() {
    @Test
    fun pickersLoadingImageGridAndVideoCheck() {
        val a = host()
        var option: Pair<Int, Any>? = null
        // Each option carries a name and a state number; the callback hands back the position and
        // the DictionaryBean itself.
        val options = listOf(DictionaryBean(name = "自住", state = 1), DictionaryBean(name = "出租", state = 2))
        val picker = OptionPicker(a)
        PickerDialogUtil(picker, options) { position, item -> option = position to item }.optionDialog()
        assertTrue(picker.isShowing)
        // performItemClick(null, 1, 1) selects index 1, so ok hands back position 1 with the
        // second option.
        picker.wheelLayout.wheelView.performItemClick(null, 1, 1)
        picker.okView.performClick()
        assertEquals(1 to options[1], option)

        var time: String? = null
        val datePicker = BirthdayPicker(a)
        // With the default date set to 2024, 3, 7 and ok pressed without scrolling, the date comes
        // back zero-padded as 2024-03-07.
        SelectTimeDialogUtil().apply { setDefTime(2024, 3, 7) }.brithdayTime(datePicker, object : OnTimeSelectListener {
            override fun onTime(t: String) { time = t }
        })
        datePicker.okView.performClick()
        assertEquals("2024-03-07", time)

        val loading = DialogHelper.showLoadingDialog(a)
        assertTrue(loading.findViewById<View>(R.id.loadProgress).isShown)
        DialogHelper.dismiss()
        // Idling the main looper lets any posted removal run before the window check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loading.isAttachedToWindow)

        val grid = RecyclerView(a).apply { layoutManager = GridLayoutManager(a, 3) }
        a.setContentView(grid)
        var tapped = -1
        grid.adapter = SelectImageAdapter(a, mutableListOf("/1.jpg", "/2.jpg")).apply {
            setPicNum(2)
            setItemClickListener(object : SelectImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) { tapped = position }
                override fun deleteImg(position: Int) {}
            })
        }
        // Two paths give three rows. The extra row has no delete button, and tapping its image
        // reports position 2.
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals(View.GONE, grid.row(2).findViewById<View>(R.id.iv_delete).visibility)
        grid.row(2).findViewById<View>(R.id.im_goods_img).performClick()
        assertEquals(2, tapped)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A .avi path is refused with a toast and starts nothing. A .mp4 path starts an activity
        // whose data is the path joined onto a fixed http base.
        VideoPlayUtil.localVideoPlay("/upload/a.avi")
        assertEquals("不是视频格式", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)
        VideoPlayUtil.localVideoPlay("/upload/a.mp4")
        assertEquals("http://203.0.113.10:9015/upload/a.mp4", app.nextStartedActivity.dataString)
    }
}
