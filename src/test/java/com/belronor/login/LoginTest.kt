/*
 * Drives the login module's screens under Robolectric against AppTest's server. Each test types
 * into fields and taps buttons through the type and tap helpers, then reads the outcome from
 * toasts, dialogs, the next started Intent, local storage and the server's "appUser" records.
 * openLogin goes through the ARouter route first and builds LoginAc from the Intent that route
 * started. The register form opens inside that same LoginAc and returns to its login fields, so
 * one screen serves both steps of register.
 */
package com.belronor.login

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.AppTest
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.utils.MMkvHelper
import com.belronor.login.ui.ForgetPwdAc
import com.belronor.login.ui.LoginAc
import com.belronor.login.ui.VerifyAnswerAc
import com.blankj.utilcode.util.SPUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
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

class LoginTest : AppTest() {
    /**
     * Robolectric's getNextStartedActivity removes the Intent it returns from the queue, so each
     * started screen can be read only once; it returns null when nothing was started.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun openLogin(): LoginAc {
        // The route only queues an Intent; building LoginAc from that Intent gives the screen
        // whatever extras the route added.
        ARouter.getInstance().build("/module_login/LoginActivity").navigation()
        return Robolectric.buildActivity(LoginAc::class.java, nextStarted()).setup().get()
    }

    /**
     * setText sets the text with no key events; performClick runs the view's click listener at
     * once, on the calling thread.
     */
    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /** A request shows the loading dialog first. */
    private fun sending() = ShadowDialog.getLatestDialog()?.isShowing == true

    /**
     * Records come back in stored order: register expects the seeded account at index 0 and each
     * new account after it.
     */
    private fun accounts() = server.store().records("appUser")

    /** The stored account logs in; the token and the user's type and information are kept. */
    @Test
    fun logIn() {
        val ac = openLogin().window.decorView
        // With a password but no phone, login is refused on the screen: the phone field gets a
        // shake animation and no loading dialog appears, so no request was made.
        ac.type(R.id.ed_pwd, "654321")
        ac.tap(R.id.tv_login)
        assertNotNull(ac.findViewById<View>(R.id.ed_phone).animation)
        assertFalse(sending())
        ac.type(R.id.ed_phone, "13800000000")
        ac.tap(R.id.tv_login)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        ac.type(R.id.ed_pwd, "123456")
        ac.tap(R.id.tv_login)
        // The stored user type is the condition waited on; the token and user info are only
        // checked once it is set.
        waitFor("the user's type") { SPUtils.getInstance().getString("user_userType") == "2" }
        assertNotNull(MMkvHelper.getToken())
        assertEquals("张三", MMkvHelper.getUserInfo()?.name)
        waitFor("the main screen") { nextStarted()?.component?.className == "com.belronor.jiuzhi.MainActivity" }
    }

    private fun pick(tv: View): String {
        tv.performClick()
        waitFor("the picker") { (ShadowDialog.getLatestDialog() as? OptionPicker)?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        val names = (0 until picker.wheelLayout.wheelView.count)
            .map { (picker.wheelLayout.wheelView.getItemAtPosition(it) as DictionaryBean).name }
        picker.okView.performClick()
        return names.joinToString()
    }

    /** A new account, picked township and village included, is stored; a second one from the same screen too, and it logs in. */
    @Test
    fun register() {
        val ac = openLogin()
        val v = ac.window.decorView
        v.tap(R.id.tv_register)
        waitFor("the form") { ac.findViewById<View>(R.id.tv1) != null }
        assertEquals("城关镇, 柳梧乡", pick(v.findViewById(R.id.tv1)))
        assertEquals("东村, 西村, 柳梧村", pick(v.findViewById(R.id.tv2)))
        listOf(R.id.tv3 to "13900000000", R.id.tv4 to "李四", R.id.tv5 to "540102199202022222",
            R.id.tv6 to "abc123", R.id.tv7 to "abc124").forEach { v.type(it.first, it.second) }
        v.tap(R.id.tv_ok)
        assertNotNull(v.findViewById<View>(R.id.tv7).animation)
        v.type(R.id.tv7, "abc123")
        v.tap(R.id.tv_ok)
        // A size of 2 means the seeded account plus this new one.
        waitFor("the new account") { accounts().size == 2 }
        val u = accounts()[1]
        assertEquals(listOf("13900000000", "abc123", "1", "城关镇", "东村"),
            listOf(u["account"], u["password"], u["townshipId"], u["townshipName"], u["villageName"]))
        // The form is left in two different ways: here the wait is for one fragment back-stack
        // entry, and the second time for the form's fields to disappear.
        waitFor("the way back") { ac.supportFragmentManager.backStackEntryCount == 1 }

        // a second account from the same login screen, which then logs in
        v.tap(R.id.tv_register)
        waitFor("the form again") { ac.findViewById<View>(R.id.tv1) != null }
        pick(v.findViewById(R.id.tv1))
        pick(v.findViewById(R.id.tv2))
        listOf(R.id.tv3 to "13700000000", R.id.tv4 to "王五", R.id.tv5 to "540102199303033333",
            R.id.tv6 to "abc123", R.id.tv7 to "abc123").forEach { v.type(it.first, it.second) }
        v.tap(R.id.tv_ok)
        waitFor("the second account") { accounts().size == 3 }
        waitFor("the way back again") { ac.findViewById<View>(R.id.tv1) == null }
        v.type(R.id.ed_phone, "13700000000")
        v.type(R.id.ed_pwd, "abc123")
        v.tap(R.id.tv_login)
        // The second account logs in from the same LoginAc that registered it, and its name
        // reaches the saved user info.
        waitFor("the second account's login") { MMkvHelper.getUserInfo()?.name == "王五" }
    }

    /** Phone, name and ID number reset the password to the one the screen shows. */
    @Test
    fun forgetPassword() {
        openLogin().window.decorView.tap(R.id.tv_forget_pwd)
        // The tap queues a ForgetPwdAc Intent, and the screen is built from it.
        val ac = Robolectric.buildActivity(ForgetPwdAc::class.java, nextStarted()).setup().get()
        val v = ac.window.decorView
        v.tap(R.id.tv_ok)
        assertNotNull(v.findViewById<View>(R.id.tv1).animation)
        assertFalse(sending())
        v.type(R.id.tv1, "13800000000")
        v.type(R.id.tv2, "张三")
        v.type(R.id.tv3, "540102199001011234")
        v.tap(R.id.tv_ok)
        // The new password shown in the dialog must equal the one the server stored, so the value
        // on screen is the server's value.
        waitFor("the new password") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }
            ?.contains("新密码：" + accounts()[0]["password"]) == true }
        assertEquals("<DEFAULT_PASSWORD>", accounts()[0]["password"])
    }

    /** The account's question is shown, and only its answer leads on to the reset. */
    @Test
    fun answerSecurityQuestion() {
        // Built directly, with no route and no extras.
        val ac = Robolectric.buildActivity(VerifyAnswerAc::class.java).setup().get()
        val v = ac.window.decorView
        v.type(R.id.et_phone, "13800000000")
        waitFor("the question") { texts(ac).contains("密保问题：您的出生地是？") && !sending() }
        v.tap(R.id.tv_ok)
        assertNotNull(v.findViewById<View>(R.id.et_mibao).animation)
        assertFalse(sending())
        v.type(R.id.et_mibao, "北京")
        v.tap(R.id.tv_ok)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "密保答案错误" }
        // A wrong answer starts no screen.
        assertNull(nextStarted())
        v.type(R.id.et_mibao, "拉萨")
        v.tap(R.id.tv_ok)
        waitFor("the reset screen") { ac.isFinishing }
        // A correct answer finishes this screen and starts the next one with a non-empty
        // "passCode" extra.
        assertTrue(nextStarted().getStringExtra("passCode")!!.isNotEmpty())
    }
}
