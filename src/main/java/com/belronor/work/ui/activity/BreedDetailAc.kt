/*
 * Shows a BreedBean, passed under the "BreedBean" extra, as read-only text. Its submit button
 * opens BreedAc with the same bean so the record can be edited.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle

import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.BreedBean
import com.belronor.work.databinding.AcBreedDetailBinding

class BreedDetailAc : BaseActivity<AcBreedDetailBinding>() {
    override fun getLayoutId() = R.layout.ac_breed_detail

    override fun initView(savedInstanceState: Bundle?) {
        val breedBean = intent.getParcelableExtra<BreedBean>("BreedBean")
        mBinding?.run{
            breedBean?.let {
                tvRight1.text=breedBean.year
                tvRight2.text=breedBean.townshipName
                tvRight3.text=breedBean.typeDict
                tvRight4.text=breedBean.number
            }

            tvSubmit.setOnClickListener {
                var intent = Intent(this@BreedDetailAc, BreedAc::class.java)
                // Forwarding the same bean puts BreedAc in edit mode, so it calls updateBreed. If
                // no bean arrived, null is forwarded and BreedAc opens in create mode.
                intent.putExtra("BreedBean",breedBean)
                startActivity(intent)
            }

        }
    }
}
