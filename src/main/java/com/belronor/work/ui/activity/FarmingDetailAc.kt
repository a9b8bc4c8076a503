/*
 * Shows one FarmingBean's values read-only, adding a year suffix and a unit suffix to each output.
 * Its submit button opens FarmingAc with the same bean, so that screen starts in edit mode.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.FarmingBean
import com.belronor.work.databinding.AcFarmingDatailBinding

/**
 *农业界面
 */
class FarmingDetailAc :
    BaseActivity<AcFarmingDatailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, the fields stay unfilled, and the button passes null, which
        // makes FarmingAc create a new record instead of editing.
        val farmingBean = intent.getParcelableExtra<FarmingBean>("FarmingBean")
        mBinding?.let {
            farmingBean?.let {bean->
                it.tvRight1.text = bean.year + "年"
                // Each output gets a unit suffix appended, so the numbers appear with their unit.
                it.tvRight2.text = bean.highlandBarleyOutput.toString() + "万吨"
                it.tvRight3.text = bean.peasOutput.toString() + "万吨"
                it.tvRight4.text = bean.wheatOutput.toString() + "万吨"
                it.tvRight5.text = bean.potatoOutput.toString() + "万吨"
                it.tvRight6.text = bean.fritillariaOutput.toString() + "万吨"
                it.tvRight7.text = bean.grassFeedOutput.toString() + "万吨"
            }
        }
        mBinding?.let {binding->
            binding.tvSubmit?.setOnClickListener {
                val intent = Intent(this,FarmingAc::class.java)
                // Uses the same "FarmingBean" key that FarmingAc reads to prefill its form and
                // choose update over insert.
                intent.putExtra("FarmingBean",farmingBean)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.ac_farming_datail

}
