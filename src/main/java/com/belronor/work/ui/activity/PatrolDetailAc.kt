/*
 * Shows a patrol record passed in as an AreaListBean and, on submit, forwards the same record to
 * PatrolAc so that the form opens in update mode.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.AreaListBean
import com.belronor.work.databinding.AcPatrolDetailBinding

class PatrolDetailAc:BaseActivity<AcPatrolDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        // When the extra is absent this is null, and PatrolAc then reads no record and runs as a
        // new entry.
        val areaListBean = intent.getParcelableExtra<AreaListBean>("AreaListBean")
        mBinding?.apply {
            tvSubmit?.setOnClickListener {
                val intent=Intent(this@PatrolDetailAc,PatrolAc::class.java)
                intent.putExtra("AreaListBean",areaListBean)
               startActivity(intent)
            }

        }
    }

    override fun getLayoutId(): Int =R.layout.ac_patrol_detail
}
