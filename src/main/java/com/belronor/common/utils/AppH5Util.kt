/*
 * Looks up a web page URL by tab index and entry name in the H5 link set saved by MMkvHelper,
 * sending the user to the login screen first when login is required and no token exists.
 */
package com.belronor.common.utils

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter

object AppH5Util {


    /**
     * @param tab 哪个bottom navigation 下的
     * @param name 哪个url
     * @param login 需不需要登录,true 需要跳转登录页面
     */
    fun getH5Url(tab: Int, name: String, login: Boolean): String? {
        // The token check runs first. On a missing token it starts navigation and returns null, so
        // null from this method can mean "go to login".
        if (login && TextUtils.isEmpty(MMkvHelper.getToken())) {
            ARouter.getInstance().build("/module_login/LoginActivity").navigation()
            return null
        }
        val h5 = when (tab) {
            0 -> {
                // 首页
                MMkvHelper.getH5()?.home
            }
            1-> {
                // 互动
                MMkvHelper.getH5()?.interaction
            }
            2 -> {
                // 事务
                MMkvHelper.getH5()?.affairs
            }
            3-> {
                // 我的
                MMkvHelper.getH5()?.mine
            }
            else -> {
                null
            }
        }
        // Returns the first exact name match. An unknown tab, no stored links or no match all give
        // null.
        return h5?.firstOrNull { it.name == name }?.url
    }


}
