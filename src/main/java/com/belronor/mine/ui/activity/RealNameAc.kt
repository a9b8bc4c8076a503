/*
 * Shows the stored user's name and ID card number from MMkvHelper, and reloads them whenever a
 * "Relname" event arrives on LiveEventBus. The button opens UpdateRealNameAc, so changes made
 * there appear here once that event is posted.
 */
package com.belronor.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.MMkvHelper
import com.belronor.mine.R
import com.belronor.mine.databinding.ActivityRealNameBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class RealNameAc: BaseActivity<ActivityRealNameBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.tvName?.text = MMkvHelper.getUserInfo()?.name
        mBinding?.tvId?.text = MMkvHelper.getUserInfo()?.idCard
    }

    override fun initData() {
        super.initData()
        // Observed with this activity as lifecycle owner; the event payload is ignored and both
        // values are read again from storage.
        LiveEventBus.get<Any>("Relname").observe(this){

            mBinding?.tvName?.text = MMkvHelper.getUserInfo()?.name
            mBinding?.tvId?.text = MMkvHelper.getUserInfo()?.idCard
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.tvRelname?.setOnClickListener {
            startActivity(Intent(AppHelper.mContext,UpdateRealNameAc::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_real_name
    }

}
