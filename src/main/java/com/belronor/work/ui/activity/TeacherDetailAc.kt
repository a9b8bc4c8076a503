/*
 * Shows one teacher's record, received as the "TeacherBean" parcelable extra, by copying the
 * bean's fields into the right-hand text views. The submit button opens TeacherAc with the same
 * bean. If the extra is absent, the views keep their layout text and TeacherAc is started with a
 * null "TeacherBean" extra.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.TeacherBean
import com.belronor.work.databinding.AcTeacherDetailBinding

class TeacherDetailAc : BaseActivity<AcTeacherDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_teacher_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The key must match the one TeacherListAc uses when it opens this screen.
        val bean = intent.getParcelableExtra<TeacherBean>("TeacherBean")
        mBinding?.let { it ->
            if (bean != null) {
                it.tvRight2.text = bean.name
                it.tvRight3.text = bean.sexDict
                it.tvRight4.text = bean.phone
                it.tvRight5.text = bean.birth
                it.tvRight6.text = bean.positionalTitlesDict
                it.tvRight7.text = bean.cultureEducationDict
                it.tvRight8.text = bean.politicalOutlookDict
                it.tvRight9.text = bean.schoolName
                it.tvRight10.text = bean.address
                it.tvRight11.text = bean.maritalStatusDict
                it.tvRight12.text = bean.workStatusDict
            }
        }
        mBinding?.tvSubmit?.apply {
            setOnClickListener {
                // The bean is forwarded under the same key, so TeacherAc receives the record shown
                // here.
                startActivity(Intent(this@TeacherDetailAc, TeacherAc::class.java).apply {
                    putExtra("TeacherBean", bean)
                })
            }
        }
    }
}
