/*
 * Shows a saved visit record, read from the "VisitBean" intent extra, in read-only fields. When
 * the record has images, they appear in a three-column grid. Nothing is loaded from the network.
 * If the extra is missing, the fields keep their layout values and no grid adapter is set.
 */
package com.belronor.work.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belronor.common.adapter.ImageAdapter
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.VisitBean
import com.belronor.work.databinding.AcVisitDetailBinding

class VisitDetailAc : BaseActivity<AcVisitDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.ac_visit_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        //走访
        val bean = intent.getParcelableExtra<VisitBean>("VisitBean")
            mBinding?.apply {
                bean?.let {
                    tvRight1.text = bean.populationName
                    tvRight2.text = bean.populationSexDict
                    tvRight3.text = bean.populationIdCardRaceDict
                    // The three place names are joined with no separator, so parts "X", "Y" and
                    // "Z" display as "XYZ".
                    tvRight4.text =
                        bean.populationTownShipName + bean.populationCommunityName + bean.populationGridName
                    tvRight5.text = bean.populationBuildingName
                    tvRight6.text = bean.populationHouseName
                    tvRight7.text = bean.populationIdCard
                    tvRight8.text = bean.populationLabels
                    tvRight9.text = bean.populationPhone
                    tvRight10.text = bean.populationBirthday
                    tvRight11.text = bean.populationResidenceBookletNatureDict
                    tvRight13.text = bean.typeDict
                    tvRight14.text = bean.helpPeopleName
                    tvRight15.text = bean.helpPeoplePhone
                    tvRight16.text = bean.content
                    tvRight16.text = bean.visitTime
                    tvRight18.text = bean.problem
                    // images is a comma-separated string: "a.jpg,b.jpg" gives two entries and a
                    // value without a comma gives one. split keeps empty pieces, so "a.jpg,"
                    // yields "a.jpg" and "".
                    if (!TextUtils.isEmpty(bean.images)) {
                        val stringList = java.util.ArrayList<String>()
                        val listPain: MutableList<String?> = java.util.ArrayList()
                        if (bean.images!!.contains(",")) {
                            listPain.addAll(bean.images.split(","))
                            for (index in listPain.indices) {
                                stringList.add(listPain[index]!!)
                            }
                        } else {
                            stringList.add(bean.images)
                        }
                        createAdapter(picRecyclerView, stringList)
                    }
                }
        }
    }

     /**
      * Builds an ImageAdapter on the adapter_photo layout in a three-column grid. The caller in
      * initView passes a java.util.ArrayList, so the cast holds for that call.
      */
     fun createAdapter(recyclerview: RecyclerView, photoList: List<String>) {
        val imageAdapter = ImageAdapter(AppHelper.mContext, R.layout.adapter_photo,
            photoList as java.util.ArrayList<String>)
        recyclerview.layoutManager = GridLayoutManager(AppHelper.mContext, 3)
        recyclerview.adapter = imageAdapter
    }
}
