/*
 * Adapter over a read-only DemoBean list whose convert sets no view, so each row keeps what its
 * layout holds when inflated.
 */
package com.belronor.work.ui.adapter

import android.content.Context

import com.belronor.common.bean.DemoBean
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder

class PersonResListAdapter(context: Context, res: Int, list: List<DemoBean>) : CommonAdapter<DemoBean>(context, res, list) {
    override fun convert(holder: ViewHolder?, t: DemoBean?, position: Int) {

    }
}
