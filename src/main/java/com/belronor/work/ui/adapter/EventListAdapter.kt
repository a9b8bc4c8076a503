/*
 * Pairs EventBean lists with a row layout but binds no data, so each row shows the layout exactly
 * as inflated from res.
 */
package com.belronor.work.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.work.bean.EventBean

class EventListAdapter(context: Context, res: Int, list: List<EventBean>) :
    CommonAdapter<EventBean>(context, res, list) {

    override fun convert(holder: ViewHolder?, t: EventBean?, position: Int) {

    }
}
