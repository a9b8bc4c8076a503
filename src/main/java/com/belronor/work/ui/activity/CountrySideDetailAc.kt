/*
 * Fills a read-only detail screen from the CountrysideBean passed in the intent under the key
 * "CountrysideBean". Tapping the submit view opens CountrysideAc with the same bean.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.CountrysideBean
import com.belronor.work.databinding.AcCountrysideDetailBinding

class CountrySideDetailAc : BaseActivity<AcCountrysideDetailBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

        val parcelableExtra: CountrysideBean? = intent.getParcelableExtra("CountrysideBean")

        mBinding?.apply {
            // When the extra is missing, this block is skipped and every view keeps its layout
            // text.
            parcelableExtra?.apply {
                tvRight1.text = this.communityName
                tvName.text = this.name
                tvRight2.text = this.address
                tvRight3.text = "$populationNum"
                tvRight4.text = "$farmerNum"
                tvRight5.text = "$houseNum"
                tvRight6.text = "$partNum"
                tvRight7.text = "$keyHumanNum"
                tvRight8.text = "$specialFamilyNum"
                tvRight9.text = "$keyPlaceNum"
                tvRight10.text = "$area"
                tvRight11.text = "$gridNum"
            }
        }

        mBinding?.tvSubmit?.setOnClickListener {
            startActivity(Intent(this, CountrysideAc::class.java).apply {
                // The bean is passed on under the same key it arrived with. If it was absent, the
                // extra is put as null.
                putExtra("CountrysideBean", parcelableExtra)
            })
        }
    }

    override fun getLayoutId() = R.layout.ac_countryside_detail
}
