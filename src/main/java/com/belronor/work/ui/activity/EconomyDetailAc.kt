/*
 * Shows the EconomyBean that the launching Intent carries under the key "EconomyBean" as read-only
 * text rows, and passes that same object on to EconomyAc when tvSubmit is tapped; every value
 * shown comes from the extra, nothing is fetched.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.EconomyBean
import com.belronor.work.databinding.AcEconomyDetailBinding

class EconomyDetailAc : BaseActivity<AcEconomyDetailBinding>() {


    override fun getLayoutId(): Int = R.layout.ac_economy_detail

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives null, so no row is written and each keeps its layout text.
        val economyBean = intent.getParcelableExtra<EconomyBean>("EconomyBean")
        mBinding?.run {
            if (economyBean != null) {
                tvRight2.text = economyBean.regionName
                tvRight3.text = economyBean.name
                tvRight4.text = economyBean.address
                tvRight5.text = economyBean.range
                tvRight6.text = economyBean.staffNum
                tvRight7.text = economyBean.licenseNum
                tvRight8.text = economyBean.socialCreditCode
                tvRight9.text = economyBean.businessTypeDict
                tvRight10.text = economyBean.organizationTypeDict
                tvRight11.text = economyBean.organizationFormDict
                tvRight12.text = economyBean.industryFormDict
                tvRight13.text = economyBean.contacts
                tvRight14.text = economyBean.phone
                tvRight15.text = economyBean.lawName
                tvRight16.text = economyBean.lawIdCard
                tvRight17.text = economyBean.lawPhone
                // A null lonlat leaves tvRight18's layout text in place.
                economyBean.lonlat?.let {
                    tvRight18.text = it
                }
            }
        }
        // The listener is set even when the bean is null, so EconomyAc can be started with a null
        // extra.
        mBinding?.tvSubmit?.setOnClickListener {
            val view = Intent(this, EconomyAc::class.java)
            view.putExtra("EconomyBean", economyBean)
            startActivity(view)
        }
    }
}
