/*
 * Covers the mine module: the update download, the language choice, the avatar, real-name details,
 * the password change and logging out. logIn puts a server session token and a saved UserInfo in
 * place, with no trip through the login screen. user() reads back the seeded account's server
 * record, so each test can compare what a screen did with what the server stored. Screens are
 * built directly with open, or from the Intent a tap started, through opened. Album picks are
 * staged by pickable before the tap that opens the album.
 */
package com.belronor.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.belronor.AppTest
import com.belronor.common.bean.UserInfo
import com.belronor.common.bean.VersonBean
import com.belronor.common.utils.MMkvHelper
import com.belronor.jiuzhi.MainAc
import com.belronor.login.ui.LoginAc
import com.belronor.mine.ui.activity.ChangePasswordAc
import com.belronor.mine.ui.activity.RealNameAc
import com.belronor.mine.ui.activity.SettingAc
import com.belronor.mine.ui.activity.UpdateRealNameAc
import com.belronor.mine.ui.activity.UserInfoActivity
import com.belronor.mine.ui.activity.VersonAc
import com.blankj.utilcode.util.SPUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class MineTest : AppTest() {
    /**
     * A getter, so the application is looked up on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun logIn() {
        SPUtils.getInstance().put("user_token", server.session("13800000000"))
        // The saved user matches the seeded account's name, phone and ID number, which the profile
        // screens then show.
        MMkvHelper.saveUserInfo(UserInfo(name = "张三", phone = "13800000000", idCard = "540102199001011234"))
    }

    /**
     * first throws if no record has this account.
     */
    private fun user() = server.store().records("appUser").first { it["account"] == "13800000000" }

    /**
     * Without an intent, the screen gets a plain explicit Intent with no extras; setup runs it
     * through create, start, resume and visible.
     */
    private fun <T : Activity> open(c: Class<T>, intent: Intent = Intent(app, c)) = Robolectric.buildActivity(c, intent).setup().get()

    private fun opened() = shadowOf(app).nextStartedActivity

    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /** The mine tab of the main screen, once the server's version has been checked. */
    private fun mineTab(): MainAc {
        val main = Robolectric.buildActivity(MainAc::class.java).setup().get()
        // Setting selectedItemId runs the navigation's selection listener, as a tap on the fourth
        // item would.
        main.findViewById<BottomNavigationView>(R.id.navigationMain).selectedItemId = R.id.nav4
        // The version check's reply is awaited before any test taps tv_version.
        waitFor("the update") { main.findViewById<TextView>(R.id.tv_version)?.text == "发现新版本" }
        return main
    }

    /** The next picked album photo: a small image the user has in the app's cache. */
    private fun pickable(name: String) {
        val file = File(app.cacheDir, "$name.png")
        // A real 8×8 PNG is written, so the file exists and can be decoded.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Queued before the tap that opens the album.
        EasyPhotos.pending.add(Photo(name, file.path, "image/png", 0))
    }

    /**
     * The newer version's package is downloaded in full; it is no APK signed like the app,
     * so the signature check deletes it and offers the download again instead of installing.
     */
    @Test
    fun updateDownloadsThePackageAndRefusesAnUnsignedOne() {
        logIn()
        mineTab().findViewById<View>(R.id.tv_version).performClick()
        // The latest dialog is the update dialog that the tap on tv_version opened.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).contains("v1.1"))
        dialog.tap(R.id.tv_ok)
        // After the download, the button reads as a retry, the progress bar stands at 100, a
        // failure toast is shown and no app.apk remains under filesDir/app_name.
        waitFor("the refusal") { dialog.findViewById<TextView>(R.id.tv_num).text == "重下" }
        assertEquals(100, dialog.findViewById<ProgressBar>(R.id.progressBar).progress)
        assertEquals("下载失败,请检查网络", ShadowToast.getTextOfLatestToast())
        assertFalse(File(app.filesDir, app.getString(R.string.app_name) + "/app.apk").exists())

        // A VersonBean for version 1.1 is passed in the "VersonBean" extra, while the screen
        // itself shows v1.0.
        val ac = open(VersonAc::class.java, Intent(app, VersonAc::class.java).putExtra("VersonBean", VersonBean(version = 1.1, url = "app.apk")))
        assertTrue(texts(ac).contains("v1.0"))
        ac.window.decorView.tap(R.id.tv_update)
        // The update button opens the same dialog, again offering v1.1.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("v1.1"))
    }

    /** The picked language is kept and the screen closes to be rebuilt in it. */
    @Test
    fun pickedLanguageIsKept() {
        logIn()
        val main = mineTab()
        main.findViewById<View>(R.id.tv1).performClick()
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        // Moves the wheel to its second entry; confirming then stores the language code "bo".
        picker.wheelLayout.wheelView.setDefaultPosition(1)
        picker.okView.performClick()
        assertEquals("bo", MMkvHelper.getString("Language", ""))
        assertTrue(main.isFinishing)
    }

    /** A picked photo is uploaded and becomes the user's avatar, on the server and on the phone. */
    @Test
    fun pickedPhotoBecomesTheAvatar() {
        logIn()
        val ac = open(UserInfoActivity::class.java)
        assertTrue(texts(ac).containsAll(listOf("张三", "13800000000", "540102199001011234")))
        pickable("head")
        ac.window.decorView.tap(R.id.cl1)
        waitFor("the saved avatar") { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // The saved avatar URL must equal the server's "img", and its last path segment must name
        // a stored file.
        val url = MMkvHelper.getUserInfo()!!.img!!
        assertEquals(url, user()["img"])
        assertNotNull(server.store().file(url.substringAfterLast('/')))
    }

    /** Name, ID number and both ID photos are sent, a replaced photo in its place; without a name or with one photo the form shakes. */
    @Test
    fun realNameGoesWithBothIdPhotos() {
        logIn()
        val real = open(RealNameAc::class.java)
        assertTrue(texts(real).containsAll(listOf("张三", "540102199001011234")))
        real.window.decorView.tap(R.id.tv_relname)
        val ac = open(UpdateRealNameAc::class.java, opened())
        val v = ac.window.decorView
        v.tap(R.id.tv_ok)
        // Submitting with an empty form shakes the name field first.
        assertNotNull(v.findViewById<View>(R.id.tv_right2).animation)
        v.type(R.id.tv_right2, "李四")
        v.type(R.id.tv_right5, "540102199202022222")
        pickable("back")
        v.tap(R.id.iv2)
        // Runs the posted pick result before submitting.
        shadowOf(Looper.getMainLooper()).idle()
        v.tap(R.id.tv_ok)
        // With only the back photo picked, the form shakes iv2, and the server keeps the old name.
        assertNotNull(v.findViewById<View>(R.id.iv2).animation)
        assertEquals("张三", user()["name"])

        pickable("front")
        v.tap(R.id.iv1)
        // The loading dialog closing marks the end of the upload.
        waitFor("the uploaded photos") { ShadowDialog.getLatestDialog()?.isShowing == false }
        // a replaced photo is uploaded again and sent in its place
        pickable("front2")
        v.tap(R.id.iv1)
        waitFor("the uploaded photos") { ShadowDialog.getLatestDialog()?.isShowing == false }
        v.tap(R.id.tv_ok)
        waitFor("the saved name") { ac.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("540102199202022222", user()["idCard"])
        // The front photo was replaced by "front2", and that replacement is the one stored; the
        // back photo stays as first picked.
        assertTrue(user()["idCardImgFront"].toString().contains("front2"))
        assertTrue(user()["idCardImgBack"].toString().contains("back"))
        // RealNameAc, still open underneath, now shows the new name and ID number.
        assertTrue(texts(real).containsAll(listOf("李四", "540102199202022222")))
    }

    /** The new password replaces the old one it was checked against, then the user logs in again. */
    @Test
    fun passwordChangeNeedsTheOldOne() {
        logIn()
        open(SettingAc::class.java).window.decorView.tap(R.id.cl1)
        val ac = open(ChangePasswordAc::class.java, opened())
        val v = ac.window.decorView
        v.type(R.id.tv_old_pwd, "000000")
        v.type(R.id.tv_pwd, "abc123")
        v.type(R.id.tv_again_pwd, "abc124")
        v.tap(R.id.tv_submit)
        // The two new passwords differ, so tv_again_pwd shakes and nothing is sent.
        assertNotNull(v.findViewById<View>(R.id.tv_again_pwd).animation)
        v.type(R.id.tv_again_pwd, "abc123")
        v.tap(R.id.tv_submit)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        // A wrong old password leaves the stored password unchanged.
        assertEquals("123456", user()["password"])

        v.type(R.id.tv_old_pwd, "123456")
        v.tap(R.id.tv_submit)
        waitFor("the login screen") { ac.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("abc123", user()["password"])
        // A successful change finishes the screen, shows a toast and starts LoginAc.
        assertEquals(LoginAc::class.java.name, opened().component!!.className)
    }

    /** Logging out forgets the user and token, tells the app, and opens the login screen. */
    @Test
    fun logOutForgetsTheUser() {
        logIn()
        val ac = open(SettingAc::class.java)
        var told: String? = null
        // The observer is bound to the settings screen's lifecycle and keeps the last value posted
        // on "login_out".
        LiveEventBus.get<String>("login_out").observe(ac) { told = it }
        ac.window.decorView.tap(R.id.tv_login_out)
        // All of these hold right after the tap, with no wait, so logout clears local state and
        // posts its event at once.
        assertNull(MMkvHelper.getUserInfo())
        assertNull(MMkvHelper.getToken())
        assertEquals("loginOut", told)
        assertEquals(LoginAc::class.java.name, opened().component!!.className)
        assertTrue(ac.isFinishing)
    }
}
