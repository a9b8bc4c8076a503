/*
 * Settings screen. One row opens ChangePasswordAc, and the logout button clears the stored user
 * info, posts a "login_out" event, routes to the login screen and finishes.
 */
package com.belronor.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.MMkvHelper
import com.belronor.mine.R
import com.belronor.mine.databinding.ActivitySettingBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class SettingAc : BaseActivity<ActivitySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId() = R.layout.activity_setting

    override fun registerEvent() {
        super.registerEvent()

        mBinding?.cl1?.setOnClickListener {
            startActivity(Intent(this, ChangePasswordAc::class.java))
        }
        mBinding?.cl2?.setOnClickListener {
        }
        mBinding?.tvLoginOut?.setOnClickListener {

            // Cleared before the event is posted, so listeners reacting to login_out find no
            // stored user.
            MMkvHelper.removeUserInfo()
            LiveEventBus.get<String>("login_out").post("loginOut")

            ARouter.getInstance().build("/module_login/LoginActivity").navigation()

            // Closes only this activity; the login screen is reached through ARouter.
            finish()
        }
    }

}
