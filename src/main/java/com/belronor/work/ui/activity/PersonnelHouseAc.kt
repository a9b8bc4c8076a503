/*
 * Sets up a screen whose toolbar shows a classify icon that opens PersonnelRegistrationListAc, and
 * gives ac_person_house as its layout.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.databinding.AcPersonHouseBinding

class PersonnelHouseAc : BaseActivity<AcPersonHouseBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.toolbar?.setRightIcon(R.drawable.ic_classify)
        mBinding?.toolbar?.setRightClickListener {
            startActivity(Intent(this, PersonnelRegistrationListAc::class.java))
        }
    }

    override fun getLayoutId() = R.layout.ac_person_house
}
