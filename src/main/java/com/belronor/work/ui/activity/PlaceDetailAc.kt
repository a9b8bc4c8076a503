/*
 * Shows a place received as the "PlaceBean" extra in read-only fields, and the button passes the
 * same bean on to PlaceAc, which then opens prefilled in edit mode.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.PlaceBean
import com.belronor.work.databinding.AcPlaceDetailBinding

class PlaceDetailAc : BaseActivity<AcPlaceDetailBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, the fields keep their layout defaults and the button passes
        // null, so PlaceAc opens in add mode.
        val extra = intent.getParcelableExtra<PlaceBean>("PlaceBean")
        mBinding?.apply {
            extra?.let {
                tvRight1.text = it.gridName
                tvRight2.text = it.typeDict
                tvRight3.text = it.name
                tvRight4.text = it.person
                tvRight5.text = it.personPhone
            }

            tvSubmit?.apply {
                setOnClickListener {
                    //编辑 跳转到编辑页
                    val i = Intent(this@PlaceDetailAc, PlaceAc::class.java)
                    i.putExtra("PlaceBean", extra)
                    startActivity(i)

                }
            }
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.ac_place_detail
    }
}
