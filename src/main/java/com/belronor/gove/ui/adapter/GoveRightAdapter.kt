/*
 * Binds right-pane grid cells, each showing the entry's name and its icon loaded by
 * GlideUtil.loadRoundImage with the value 12. On construction it also parses a JSON list of
 * AuthBean stored under the "AuthBean" key in MMkvHelper into mlist.
 */
package com.belronor.gove.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.GlideUtil
import com.belronor.common.utils.MMkvHelper
import com.belronor.gove.R
import com.belronor.gove.bean.AuthBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GoveRightAdapter(context: Context, layoutId: Int, list: List<AuthBean>?) :
    CommonAdapter<AuthBean>(context, layoutId, list) {

    /**
     * Declared without an initializer; each branch of init assigns it.
     */
    private var mlist : MutableList<AuthBean>

    init {
        val mList = MMkvHelper.getString("AuthBean", null)
        // A null or empty stored string skips Gson and sets mlist to a new empty list.
        if (!TextUtils.isEmpty(mList)){
            val typeToken = object : TypeToken<List<AuthBean>>() {}
            mlist = Gson().fromJson<MutableList<AuthBean>>(mList, typeToken.type)
        }else{
            mlist = mutableListOf()
        }
    }

    override fun convert(holder: ViewHolder?, t: AuthBean?, position: Int) {
        holder?.setText(R.id.tv_name, t?.name)
        GlideUtil.getInstance().loadRoundImage(holder?.getView<ImageView>(R.id.iv_icon), t?.icon, 12)
    }
}
