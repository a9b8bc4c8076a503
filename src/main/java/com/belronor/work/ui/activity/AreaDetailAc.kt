/*
 * Shows an area passed in the intent as read-only text. The submit button reopens the same bean in
 * AreaAc, which switches that screen into edit mode.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.AreaListBean
import com.belronor.work.databinding.AcAreaDetailBinding

class AreaDetailAc : BaseActivity<AcAreaDetailBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
       // Left null if the extra is missing, so the fields stay empty and AreaAc is opened in
       // create mode.
       val areaListBean=intent.getParcelableExtra<AreaListBean?>("AreaListBean")
        mBinding?.run {
            areaListBean?.run {
                tvRight1.text=name
                tvRight2.text=communityName
                tvRight3.text=typeDict
                tvRight5.text=remarks
                tvRight6.text=centre
            }
            tvSubmit.setOnClickListener {
                val intent=Intent(this@AreaDetailAc, AreaAc::class.java)
                intent.putExtra("AreaListBean", areaListBean)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.ac_area_detail
}
