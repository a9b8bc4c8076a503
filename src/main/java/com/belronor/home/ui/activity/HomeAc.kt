/*
 * Binds the ac_home layout through BaseActivity and does no view setup of its own in initView.
 */
package com.belronor.home.ui.activity

import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.home.R
import com.belronor.home.databinding.AcHomeBinding

class HomeAc : BaseActivity<AcHomeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.ac_home
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
