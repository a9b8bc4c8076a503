/*
 * Shows one survey record passed in the launching Intent under the "SurveyBean" key. initView
 * copies its fields into the text views and turns the comma-separated sitePictures string into a
 * three-column image grid. It also wires the submit button to open SurveyAc with the same record.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belronor.common.adapter.ImageAdapter
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.SurveyBean
import com.belronor.work.databinding.AcSurveyDetalBinding

/**
 * @description: 调研详情
 *
 **/
class SurveyDetailAc : BaseActivity<AcSurveyDetalBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_survey_detal
    }

    override fun initView(savedInstanceState: Bundle?) {
        // May be null; then no view is filled, but the submit button still launches SurveyAc with
        // a null extra.
        val data = intent.getParcelableExtra<SurveyBean>("SurveyBean")
        mBinding?.run {
            data?.run {
                tvRight1.text = startTime
                tvRight2.text = endTime
                researchLocation?.let { tvRight3.text = it }
                // The tag is set even when researchLocation is null, while in that case the text
                // keeps whatever the layout gave it.
                tvRight3.tag = researchLocation
                tvRight4.text = investigators
                tvRight5.text = researchUnit
                tvRight6.text = chargePerson
                tvRight7.text = contact
                tvRight8.text = researchTheme
                tvRight9.text = researchContent
                tvRight10.text = researchResults
                if (!TextUtils.isEmpty(sitePictures)) {
                    val photoList = arrayListOf<String>()
                    // For "a.jpg,b.jpg" the grid gets two entries; empty pieces, such as the one
                    // between two adjacent commas, are kept as empty strings.
                    if (sitePictures!!.contains(",")) {
                        val uris = sitePictures!!.split(",")
                        for (uri in uris) {
                            photoList.add(uri)
                        }
                    } else {
                        photoList.add(sitePictures!!)
                    }
                    picRecyclerView?.let { createAdapter(it, photoList) }
                }
            }
        }
        mBinding?.tvSubmit?.setOnClickListener {
            val intent = Intent(this@SurveyDetailAc, SurveyAc::class.java)
            intent.putExtra("SurveyBean", data)
            startActivity(intent)
        }
    }

    fun createAdapter(recyclerview: RecyclerView, photoList: List<String>) {

        // photoList must be an ArrayList at runtime or this cast throws ClassCastException;
        // initView always passes one built with arrayListOf.
        val adapter = ImageAdapter(AppHelper.mContext, R.layout.adapter_photo, photoList as ArrayList<String>)
        recyclerview.layoutManager = GridLayoutManager(AppHelper.mContext, 3)
        recyclerview.adapter = adapter
    }
}
