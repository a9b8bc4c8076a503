/*
 * Shows a school passed as the "SchoolBean" extra in read-only form, filling the same fields that
 * SchoolAc uses. Its submit button opens SchoolAc with the same bean so the record can be edited.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.SchoolBean
import com.belronor.work.databinding.AcSchoolDetailBinding

class SchoolDetailAc : BaseActivity<AcSchoolDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_school_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the extra is absent, the fields keep their layout defaults and the edit button
        // passes null.
        val schoolBean = intent.getParcelableExtra<SchoolBean>("SchoolBean")


        mBinding?.apply {
            schoolBean?.let {
                tvRight1.text = "${it.townshipName},${it.communityName},${it.gridName}"
                tvRight2.text = it.name
                tvRight3.text = it.typeDict
                tvRight4.text = it.operateStatusDict
                tvRight5.text = it.studentNum.toString()
                tvRight6.text = it.teachNum.toString()
                tvRight7.text = it.policeNum.toString()
                tvRight8.text = it.securityNum.toString()
                tvRight9.text = it.area
                tvRight10.text = it.principal
                tvRight11.text = it.phone
                tvRight12.text = it.address
                // Coordinates are shown as "lon,lat", the same format that SchoolAc keeps in its
                // location tag.
                tvRight13.text = "${it.lon},${it.lat}"
            }
        }

        mBinding?.tvSubmit?.setOnClickListener {
            val intent = Intent(this@SchoolDetailAc, SchoolAc::class.java)
            // Passing the bean makes SchoolAc pre-fill the form and submit an update instead of an
            // insert.
            intent.putExtra("SchoolBean", schoolBean)
            startActivity(intent)
        }
    }
}
