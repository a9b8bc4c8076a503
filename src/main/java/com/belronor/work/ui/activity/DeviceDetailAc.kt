/*
 * Shows the details of one device passed in the intent under the key "DeviceBean" and fills ten
 * text rows from its fields. When no bean is present, the rows keep their layout text. The submit
 * button opens DevicesAc and passes the same bean on under the same key, even when it is null.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.DeviceBean
import com.belronor.work.databinding.AcDeviceDetailBinding

class DeviceDetailAc : BaseActivity<AcDeviceDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_device_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bean = intent.getParcelableExtra<DeviceBean>("DeviceBean")
        mBinding?.apply {
            if (bean != null) {
                tvRight0.text = bean.communityName
                tvRight1.text = bean.name
                tvRight2.text = bean.number
                tvRight3.text = bean.position
                tvRight4.text = bean.buyTime
                tvRight5.text = bean.param
                tvRight6.text = bean.warrantyPeriod
                tvRight7.text = bean.person
                tvRight8.text = bean.personPhone
                tvRight9.text = bean.lonLat
            }
        }
        // The click handler captures bean from initView, so it forwards exactly what this screen
        // received.
        mBinding?.tvSubmit?.setOnClickListener {
            val intent = Intent(this, DevicesAc::class.java)
            intent.putExtra("DeviceBean", bean)
            startActivity(intent)
        }
    }

}
