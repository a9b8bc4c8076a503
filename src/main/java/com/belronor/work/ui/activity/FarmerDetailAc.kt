/*
 * Shows one farmer's details read-only, using the FarmerBean passed in the intent under
 * "FarmerBean". The submit button hands the same bean to FarmerAc, which opens in edit mode.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.FarmerBean
import com.belronor.work.databinding.AcFarmerDetailBinding

class FarmerDetailAc : BaseActivity<AcFarmerDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val farmerBean:FarmerBean? = intent.getParcelableExtra("FarmerBean")
        mBinding?.let { mBinding ->
            farmerBean?.let {
                mBinding.tvRight1.text = it.communityName
                mBinding.tvRight2.text = it.name
                mBinding.tvRight3.text = it.phone
                mBinding.tvRight4.text = it.address
                mBinding.tvRight5.text = it.humanTypeDict
                mBinding.tvRight6.text = it.income.toString()
                mBinding.tvRight7.text=it.unitArea.toString()
            }

        }
        /**
         * 点击修改
         */
        mBinding?.tvSubmit?.setOnClickListener {
            // With a non-null bean, FarmerAc pre-fills the form and calls updateFarmer; a null
            // bean leaves it in create mode.
            val intent=Intent(this,FarmerAc::class.java)
            intent.putExtra("FarmerBean",farmerBean)
            startActivity(intent)

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_farmer_detail
    }
}
