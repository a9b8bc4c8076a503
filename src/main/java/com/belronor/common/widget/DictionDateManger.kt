/*
 * Keeps dictionary entries, grouped by code name, in an in-memory map and persists them as JSON in
 * MMKV under the key "dict". Lookups read the map and reload from storage whenever the map is
 * empty.
 */
package com.belronor.common.widget

import android.text.TextUtils
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.utils.MMkvHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object DictionDateManger {

    private var map: HashMap<String,List<DictionaryBean>> = hashMapOf()

    fun getDictionBeanMap() :HashMap<String, List<DictionaryBean>> {
        // A non-empty cache is returned directly. An empty one triggers a reparse from storage on
        // every call.
        if (map.isNotEmpty()) return map
        val dictionListMap = MMkvHelper.getString("dict",null)
        return if (!TextUtils.isEmpty(dictionListMap)) {
            val map = Gson().fromJson<HashMap<String,List<DictionaryBean>>>(
                dictionListMap,object :
                    TypeToken<HashMap<String,List<DictionaryBean>>>() {}.type)
            this.map = map
            map
        } else {
            // When nothing is stored, a new empty map is returned and the cache is left as it is.
            hashMapOf()
        }
    }

    fun saveDictionMap(listMap :Map<*, List<DictionaryBean?>?>) {
        if (map.isEmpty()) {
            map = HashMap()
        } else {
            if (map !== listMap) map.clear()
            map = listMap as HashMap<String, List<DictionaryBean>>
        }
        // The given map is always written to storage, whatever happened to the in-memory cache
        // above.
        MMkvHelper.put("dict",Gson().toJson(listMap))
    }

    /**
     * Scans the entries under codeName and keeps the name of the last one whose state matches. If
     * the code name is unknown or no state matches, "未知" is returned.
     */
    fun getDictName(state :Int?,codeName :String?) :String {
        var name = "未知"
        getDictionBeanMap().get(codeName)?.forEach {
            if (state == it.state) {
                name = it.name!!
            }
        }
        return name
    }
}
