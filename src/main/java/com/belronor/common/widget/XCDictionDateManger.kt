/*
 * Keeps dictionary entries grouped by code name, cached in memory and saved as JSON under the
 * "dict" key through MMkvHelper. Reads load the saved JSON on first use, and getDictName turns a
 * numeric state into an entry name.
 */
package com.belronor.common.widget

import com.belronor.common.bean.DictionaryBean
import com.belronor.common.utils.MMkvHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object XCDictionDateManger {
    /**
     * Shared by all callers; while it is empty, each read goes back to storage.
     */
    private var map = HashMap<String, List<DictionaryBean>>()

    // Uses the in-memory cache, otherwise loads the dictionary saved under "dict"
    fun getDictionBeanMap(): HashMap<String, List<DictionaryBean>> {
        if (map.isNotEmpty()) {
            return map
        } else {
            val json = MMkvHelper.getString("dict", null)
            return if (json.isNullOrEmpty()) {
                HashMap()
            } else {
                map = Gson().fromJson(json, object : TypeToken<HashMap<String, List<DictionaryBean>>>() {}.type)
                map
            }
        }
    }

    fun saveDictionMap(listMap: HashMap<String, List<DictionaryBean>>) {
        if (map.isEmpty()) {
            map = HashMap()
        } else {
            if (map !== listMap) map.clear()
            map = listMap
        }
        // The argument is always written to storage, whichever branch ran above.
        MMkvHelper.put("dict", Gson().toJson(listMap))

    }

    fun getDictName(state: Int?, codeName: String?): String {
        val list = getDictionBeanMap()[codeName]
        var msg = "未知"
        if (list != null) {
            for (item in list) {
                // There is no early exit, so the last entry with a matching state wins, and a
                // match whose name is null throws.
                if (state == item.state) {
                    msg = item.name!!
                }
            }
        }
        return msg
    }
}
