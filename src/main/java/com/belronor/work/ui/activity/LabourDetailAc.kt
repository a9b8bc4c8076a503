/*
 * Shows one AreaListBean from the intent as read-only text. The submit button passes the same bean
 * on to LabourAc, which then opens in edit mode with the fields filled in.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.AreaListBean
import com.belronor.work.databinding.AcLabourDetailBinding

class LabourDetailAc : BaseActivity<AcLabourDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.ac_labour_detail

    override fun initView(savedInstanceState: Bundle?) {
        val areaListBean: AreaListBean? = intent.getParcelableExtra("AreaListBean")
        mBinding?.let {
            if (areaListBean != null) {
                it.tvRight1.text = areaListBean.name
                it.tvRight2.text = areaListBean.communityName
                it.tvRight3.text = areaListBean.typeDict
                it.tvRight4.text = areaListBean.remarks
                it.tvRight5.text = areaListBean.remarks
                it.tvRight6.text = areaListBean.centre
                it.tvRight6.text = areaListBean.centre
            }
        }
        mBinding?.tvSubmit?.setOnClickListener {
            val intent = Intent(this, LabourAc::class.java)
            // If no bean came in, LabourAc gets null and opens in create mode instead.
            intent.putExtra("AreaListBean", areaListBean)
            startActivity(intent)
        }
    }
}
