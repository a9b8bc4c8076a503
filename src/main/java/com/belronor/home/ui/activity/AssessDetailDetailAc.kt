/*
 * Shows the fields of one service guide Value received under the intent key "Value", writing each
 * field into its own text view.
 */
package com.belronor.home.ui.activity

import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.home.R
import com.belronor.home.bean.Value
import com.belronor.home.databinding.AcAssessmentDetailBinding

class AssessDetailDetailAc : BaseActivity<AcAssessmentDetailBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, every text view keeps its layout default.
        var data = intent.getParcelableExtra<Value>("Value")
        data?.let {
            mBinding?.tv1?.text = it.name
            mBinding?.tv2?.text = it.setting
            mBinding?.tv3?.text = it.acceptTerm
            mBinding?.tv4?.text = it.applicationMaterial
            mBinding?.tv5?.text = it.charge
            mBinding?.tv6?.text = it.address
            mBinding?.tv7?.text = it.handleTime
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.ac_assessment_detail
    }

}
