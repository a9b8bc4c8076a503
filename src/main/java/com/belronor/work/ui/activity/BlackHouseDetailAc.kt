/*
 * Fills fourteen read-only text fields from the PeopleCollectBean passed in the intent extra. The
 * submit button opens BlackHouseAc with that same bean under the same extra key. If the extra is
 * missing, every field keeps its layout text, and a null bean is forwarded.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.databinding.AcBlackHouseDetailBinding

class BlackHouseDetailAc : BaseActivity<AcBlackHouseDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.ac_black_house_detail
    }
    override fun initView(savedInstanceState: Bundle?) {
        val peopleCollectBean =
            intent.getParcelableExtra<PeopleCollectBean>("PeopleCollectBean")

        mBinding?.apply {
            if (peopleCollectBean != null) {
                tvRight1.text = peopleCollectBean.gridName
                tvRight2.text = peopleCollectBean.populationName
                tvRight3.text = peopleCollectBean.sexDict
                tvRight4.text = peopleCollectBean.birthday
                tvRight5.text = peopleCollectBean.phoneNumber
                // If labels is null, tvRight6 is left unchanged.
                peopleCollectBean.labels?.let {
                    // The label names are joined with commas, then the trailing comma is cut off.
                    // For example, labels A and B give "A,B," and then "A,B". An empty list gives
                    // an empty string.
                    var str = ""
                    it.forEach {
                        str += it.labelName + ","
                    }
                    tvRight6.text = if (str.isEmpty()) str else str.substring(0, str.length - 1)
                }
                tvRight7.text = peopleCollectBean.noHukouReason
                tvRight8.text = peopleCollectBean.heiHuStartTime
                tvRight9.text = peopleCollectBean.deathCertificateStatusDict
                tvRight10.text = peopleCollectBean.deathCertificateDate
                tvRight11.text = peopleCollectBean.deathCertificatePlace
                tvRight12.text = peopleCollectBean.deathCertificateReason
                tvRight13.text = peopleCollectBean.deathCertifcateSignIssuinOrg
                tvRight14.text = peopleCollectBean.otherDesc
            }
        }

        mBinding?.tvSubmit?.setOnClickListener {
            val intent = Intent(this, BlackHouseAc::class.java)
            // The bean is passed on under the key it was read from, so BlackHouseAc can read it
            // the same way.
            intent.putExtra("PeopleCollectBean", peopleCollectBean)
            startActivity(intent)

        }
    }
}
