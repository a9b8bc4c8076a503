/*
 * Adapts a mutable PersonBean list into rows of the given layout through CommonAdapter. convert
 * binds no fields, so each row shows its layout as inflated.
 */
package com.belronor.map.ui.adapter

import android.content.Context
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.map.bean.PersonBean

class PersonListAdapter(context: Context, res: Int, list: MutableList<PersonBean>) :
    CommonAdapter<PersonBean>(context, res, list) {


    override fun convert(holder: ViewHolder, t: PersonBean?, position: Int) {
    }
}
