/*
 * Wraps MMKV as the key-value store for settings, the saved user profile and the H5 link set,
 * while the login token itself lives in SPUtils preferences. The init block initialises MMKV under
 * the app's internal files directory. The lazy kv field fetches the default instance only on first
 * use, after that init has run. Typed getters return the supplied default when a key is absent.
 */
package com.belronor.common.utils

import android.content.SharedPreferences
import android.text.TextUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.belronor.common.bean.AppH5Bean
import com.belronor.common.bean.UserInfo
import com.tencent.mmkv.MMKV
import java.util.Locale

object MMkvHelper {

    private val kv by lazy {
        MMKV.defaultMMKV()
    }

    init {
        MMKV.initialize(PathUtils.getInternalAppFilesPath())
    }

    fun put(key: String, value: Any?) {
        when (value) {
            is Boolean -> {
                kv.putBoolean(key, value)
            }
            is ByteArray -> {
                kv.putBytes(key, value)
            }
            is Float -> {
                kv.putFloat(key, value)
            }
            is Int -> {
                kv.putInt(key, value)
            }
            is Long -> {
                kv.putLong(key, value)
            }
            is String -> {
                kv.putString(key, value)
            }
            else -> {
                // Any other type, including null, throws IllegalStateException, so null cannot
                // clear a key. Use remove or removeValue for that.
                error("${value?.javaClass?.simpleName} Not Supported By CniaoSpUtils")
            }
        }
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return kv.getBoolean(key, defValue)
    }

    fun getBytes(key: String, defValue: ByteArray? = null): ByteArray? {
        return kv.getBytes(key, defValue)
    }

    fun getFloat(key: String, defValue: Float = 0F): Float {
        return kv.getFloat(key, defValue)
    }

    fun getInt(key: String, defValue: Int = 0): Int {
        return kv.getInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long = 0): Long {
        return kv.getLong(key, defValue)
    }

    fun getString(key: String, defValue: String? = null): String? {
        return kv.getString(key, defValue)
    }

    fun remove(key: String): SharedPreferences.Editor {
        return kv.remove(key)
    }

    fun removeValue(key: String) {
        kv.removeValueForKey(key)
    }

    /**
     * 用户信息保存
     */
    fun saveUserInfo(userInfo: UserInfo?) {
        kv.encode("user_info",userInfo)
    }

    fun getUserInfo(): UserInfo? {
        return kv.decodeParcelable("user_info",UserInfo::class.java)
    }

    /**
     * H5地址保存
     */
    fun saveH5(h5Bean: AppH5Bean) {
        kv.encode("user_h5",h5Bean)
    }

    fun getH5(): AppH5Bean? {
        return kv.decodeParcelable("user_h5",AppH5Bean::class.java)
    }

    /**
     * 拿TOKEN
     */
    fun getToken(): String? {
        val token = SPUtils.getInstance().getString("user_token", null)
        // The empty token written by removeUserInfo is reported as null, so callers only need a
        // null check.
        return if (TextUtils.isEmpty(token)) null else token
    }

    fun getLanguage(): String? {
        // Falls back to the device locale's language code, for example "en", when nothing has been
        // stored.
        return getString("Language", Locale.getDefault().language)
    }

    fun removeUserInfo() {
        SPUtils.getInstance().remove("user_token")
        // An empty string is written back under the token key after removal. getToken still maps
        // that to null, meaning logged out.
        SPUtils.getInstance().put("user_token", "")
        kv.remove("user_info")
    }

    fun removeH5() {
        kv.remove("user_h5")
    }
}
