/*
 * Exposes methods to page JavaScript: closing the hosting screen, opening another web page through
 * ARouter with the URL and one extra string, or logging the user out.
 */
package com.belronor.webview

import android.content.Context
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.utils.MMkvHelper
import com.jeremyliao.liveeventbus.LiveEventBus

class H5CallBackAndroid constructor(private var context: Context) {

    /**
     * 提供此方法js调用
     */
    @JavascriptInterface
    fun closeActivity() {
        if (context is WebviewActivity) {
            (context as WebviewActivity).finish()
        }
    }

    @JavascriptInterface
    fun openWeb(url: String, month: String) {
        // openWeb and openWebId both go to the same route and differ only in the extra key,
        // dateTime or gid, that carries the second argument.
        ARouter.getInstance().build("/module_web/WebAc").
        withString("key_webview_path", url).withString("dateTime", month).
        navigation()
    }

    @JavascriptInterface
    fun openWebId(url: String, id: String) {
        ARouter.getInstance().build("/module_web/WebAc").
        withString("key_webview_path", url).withString("gid", id).
        navigation()
    }

    @JavascriptInterface
    fun login() {
        // Logout first clears the stored user info, then finishes the screen if it is a WebAc,
        // posts login_out, and opens the login route.
        MMkvHelper.removeUserInfo()
        if (context is WebAc) {
            (context as WebAc).finish()
        }
        LiveEventBus.get<String>("login_out").post("")
        ARouter.getInstance().build("/module_login/LoginActivity").navigation()
    }

}
