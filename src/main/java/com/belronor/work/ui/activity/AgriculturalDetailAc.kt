/*
 * Shows a read-only view of the AreaListBean passed under the "AreaListBean" extra, and its submit
 * button reopens that record in AgriculturalAc for editing.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.AreaListBean
import com.belronor.work.databinding.AcAgriculturalDetailBinding

class AgriculturalDetailAc : BaseActivity<AcAgriculturalDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val areaListBean: AreaListBean? = intent.getParcelableExtra<AreaListBean?>("AreaListBean")

        mBinding?.apply {
            areaListBean?.apply {
                tvRight1.text = name
                tvRight2.text = communityName
                tvRight3.text = typeDict
                tvRight5.text = remarks
            }
        }

        // Passing the same bean puts AgriculturalAc into update mode, because it inserts only when
        // that extra is absent.
        mBinding?.tvSubmit?.setOnClickListener {
            var intent = Intent(this, AgriculturalAc::class.java).apply {
                putExtra("AreaListBean", areaListBean)
            }
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_agricultural_detail
    }
}
