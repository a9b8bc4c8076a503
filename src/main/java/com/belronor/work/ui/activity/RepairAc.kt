/*
 * A repair screen that only supplies its layout, and initView sets nothing up.
 */
package com.belronor.work.ui.activity

import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.databinding.AcRepairBinding

class RepairAc : BaseActivity<AcRepairBinding>() {
    override fun getLayoutId() = R.layout.ac_repair

    override fun initView(savedInstanceState: Bundle?) {
    }

}
