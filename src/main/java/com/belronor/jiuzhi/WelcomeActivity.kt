/*
 * Splash screen that asks for two location and two storage permissions through PermissionX before
 * going on. When all are granted, it either shows a two-option language picker or, if a language
 * is already stored under "Language", opens MainAc at once. If any permission is denied it opens
 * the system settings page for this app and asks again when the user comes back. Picking a
 * language stores its locale language code, applies it, then opens MainAc and finishes.
 */
package com.belronor.jiuzhi

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.LanguageUtil
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.jiuzhi.databinding.ActivitySplashBinding
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import java.util.Locale

class WelcomeActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Filled in initView with the four permissions sent to PermissionX.
     */
    private val requestList: MutableList<String> = ArrayList()
    /**
     * Set just before opening settings, so that onRestart requests again once and only after that
     * detour.
     */
    private var waitingForSettings = false


    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        requestList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        requestList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        requestList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        requestPermission()

    }

    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI points the settings screen at this app's own details page.
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    private fun startIntent() {
        // True when a non-empty string is stored under "Language".
        val isFristRun = !MMkvHelper.getString("Language", "").isNullOrEmpty()
        // The picker is shown until a language code has been stored under "Language".
        if (!isFristRun) {
            lunguage()
        } else {
            startActivity(Intent(this, MainAc::class.java))
            finish()
        }
    }


    /**
     * The picked index goes to setLanguage, which maps 0 to Locale.SIMPLIFIED_CHINESE and 1 to
     * Locale("bo", "CN").
     */
    fun lunguage() {
        val list = ArrayList<String>()
        list.add("\u7b80\u4f53\u4e2d\u6587")
        list.add("\u0f56\u0f56\u0f7c\u0f51\u0f0b\u0f40\u0fb1\u0f72\u0f0b\u0f66\u0f90\u0f51\u0f0b\u0f61\u0f72\u0f42\u0f0d\u0f0d")
        val picker = OptionPicker(this)
        picker.disableCancel()
        val pickerDialogUtil = PickerDialogUtil(
            picker, list,
            object : OnOptionPickedListener {
                override fun onOptionPicked(position: Int, item: Any?) {
                    // The language is stored before MainAc starts, so the next launch skips the
                    // picker.
                    setLanguage(position)
                    val intent = Intent(this@WelcomeActivity, MainAc::class.java)
                    startActivity(intent)
                    finish()
                }
            })
        pickerDialogUtil.optionDialog()
    }

    override fun initImmersionbar(immersionBar: ImmersionBar) {
        super.initImmersionbar(immersionBar)
        // Bars are made transparent and content is not fitted inside the system windows.
        immersionBar.transparentBar()
        immersionBar.fitsSystemWindows(false)
    }

    private fun requestPermission() {
        PermissionX.init(this).permissions(requestList).request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startIntent()
                } else {
                    waitingForSettings = true
                    startAppSettings()
                }
            }
    }

    override fun onRestart() {
        super.onRestart()
        if (waitingForSettings) {
            waitingForSettings = false
            requestPermission()
        }
    }

    /**
     * Type 0 stores "zh" and type 1 stores "bo"; any other type stores nothing and passes null to
     * updateLanguage.
     */
    fun setLanguage(type: Int) {
        var locale: Locale? = null
        if (type == 0) {
            locale = Locale.SIMPLIFIED_CHINESE
            val isFristRun = MMkvHelper.getBoolean("Language", true)
            MMkvHelper.put("Language", locale.getLanguage())
        } else if (type == 1) {
            locale = Locale("bo", "CN", "")
            val isFristRun = MMkvHelper.getBoolean("Language", true)
            MMkvHelper.put("Language", locale.getLanguage())
        }
        updateLanguage(locale)
    }

    fun updateLanguage(newLanguage: Locale?) {
        // LanguageUtil.changeAppLanguage is called only below API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LanguageUtil.changeAppLanguage(this, newLanguage)
        }
    }
}
