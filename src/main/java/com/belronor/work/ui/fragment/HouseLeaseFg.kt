/*
 * Inflates the same fg_house_lease layout as HouseHasFg through the base fragment, and its empty
 * initView binds and loads nothing.
 */
package com.belronor.work.ui.fragment

import android.os.Bundle

import com.belronor.common.base.BaseFragment
import com.belronor.work.R
import com.belronor.work.databinding.FgHouseLeaseBinding

class HouseLeaseFg : BaseFragment<FgHouseLeaseBinding>() {
    override fun getLayoutId(): Int =R.layout.fg_house_lease

    override fun initView(savedInstanceState: Bundle?) {

    }

}
