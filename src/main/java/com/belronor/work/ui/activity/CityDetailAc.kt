/*
 * Read-only view of a city record passed as the "CityBean" extra; its button passes the same bean
 * to CityAc, which then opens in edit mode.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.CityBean
import com.belronor.work.databinding.AcCityDetailBinding

class CityDetailAc : BaseActivity<AcCityDetailBinding>(){

    override fun getLayoutId(): Int {
        return R.layout.ac_city_detail
    }

    override fun initView(savedInstanceState: Bundle?) {

        // This holds the bean, not an Intent; when the extra is missing it is null and every field
        // stays blank.
        val intent = intent.getParcelableExtra<CityBean>("CityBean")

        mBinding?.let { bind ->
            intent?.let {
                bind.tvRight2.text = it.gridName
                bind.tvRight3.text = it.code
                bind.tvRight4.text = it.typeDict
                bind.tvRight5.text = it.subclassName
                bind.tvRight6.text = it.name
                bind.tvRight8.text = it.address
                bind.tvRight9.text = it.supervise
                bind.tvRight10.text = it.phone
                // Coordinates are shown only when the record has them.
                it.lonLat?.let {
                    bind.tvRight7.text = it
                }
            }

        }

        mBinding?.tvSubmit?.setOnClickListener {
            val cityIntent = Intent(this@CityDetailAc, CityAc::class.java)
            // Passes the same bean back under the same key; if it was null, CityAc finds no bean
            // and acts as a new-record form.
            cityIntent.putExtra("CityBean",intent)
            startActivity(cityIntent)
        }
    }

}
