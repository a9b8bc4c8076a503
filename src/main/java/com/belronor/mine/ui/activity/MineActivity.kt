/*
 * Shows the activity_mine layout and adds no setup of its own beyond what BaseActivity does.
 */
package com.belronor.mine.ui.activity

import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.mine.R
import com.belronor.mine.databinding.ActivityMineBinding

class MineActivity : BaseActivity<ActivityMineBinding>() {
    override fun getLayoutId() = R.layout.activity_mine

    override fun initView(savedInstanceState: Bundle?) {
    }


}
