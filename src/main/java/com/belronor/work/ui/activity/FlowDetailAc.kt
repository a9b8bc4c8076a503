/*
 * Shows one person record that arrives as a PeopleCollectBean extra, writing its fields into
 * nineteen labelled rows. The submit button opens FlowAc with the same bean under the same key. If
 * the extra is missing, the rows keep their layout text.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.databinding.AcDetailFlowBinding

/**
 * 流动人员详情
 */
class FlowDetailAc : BaseActivity<AcDetailFlowBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

        // The key must match the one the sender used; a missing or different key gives null here.
        val peopleCollectBean: PeopleCollectBean? = intent.getParcelableExtra("PeopleCollectBean")
        mBinding?.apply {
            // When no bean arrived, every row is skipped.
            peopleCollectBean?.let {
                tvRight1.setText(peopleCollectBean?.gridName)
                tvRight2.setText(peopleCollectBean?.populationName)
                tvRight3.setText(peopleCollectBean?.sexDict)
                tvRight4.setText(peopleCollectBean?.birthday)
                tvRight5.setText(peopleCollectBean?.phoneNumber)
                // A null label list leaves row 6 untouched. Labels are joined with commas, so two
                // labels A and B build "A,B," and show as "A,B".
                peopleCollectBean?.labels?.let {
                    var str = ""
                    it.forEach {
                        str = str + it.labelName + ","
                    }
                    // drop the trailing separator; an empty list leaves an empty string
                    tvRight6.setText(str.dropLast(1))
                }
                tvRight7.setText(peopleCollectBean?.idCard)
                tvRight8.setText(peopleCollectBean?.idCardRaceDict)
                tvRight9.setText(peopleCollectBean?.residenceBloodTypeDict)
                tvRight10.setText(peopleCollectBean?.residenceEducationDict)
                tvRight11.setText(peopleCollectBean?.inflowReason)
                tvRight12.setText(peopleCollectBean?.inflowDate)
                tvRight13.setText(peopleCollectBean?.inflowOutDate)
                tvRight14.setText(peopleCollectBean?.inflowOldResidenceInfo)
                tvRight15.setText(peopleCollectBean?.inflowOldResidencePlace)
                tvRight16.setText(peopleCollectBean?.inflowResidencePlaceDuration)
                tvRight17.setText(peopleCollectBean?.inflowWorkPlace)
                tvRight18.setText(peopleCollectBean?.inflowWorkTypeDict)
                tvRight19.setText(peopleCollectBean?.otherDesc)
            }

        }

        // The listener is set even when no bean arrived; in that case the bean forwarded to FlowAc
        // is null.
        mBinding?.tvSubmit?.setOnClickListener {
            var intent = Intent(this, FlowAc::class.java)
            intent.putExtra("PeopleCollectBean", peopleCollectBean)
            startActivity(intent)
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.ac_detail_flow
    }
}
