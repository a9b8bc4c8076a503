/*
 * Sets up a screen with layout ac_regist_ration whose toolbar shows a classify icon; tapping the
 * icon opens PersonnelRegistrationListAc.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.databinding.AcRegistRationBinding

class PersonnelRegistrationAc : BaseActivity<AcRegistRationBinding>() {


    /**
     * The classify icon opens PersonnelRegistrationListAc.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_classify)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, PersonnelRegistrationListAc::class.java))
        }
    }


    override fun getLayoutId() = R.layout.ac_regist_ration
}
