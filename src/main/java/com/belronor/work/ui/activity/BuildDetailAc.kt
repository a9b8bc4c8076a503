/*
 * Shows the fields of a `BuildBean` received as the Parcelable extra "BuildBean" in read-only text
 * views. Nullable dictionary parts and label names are joined into comma-separated strings first.
 * The submit button opens `BuildAc` and passes the same bean under the same key.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.BuildBean
import com.belronor.work.databinding.AcBuildDetailBinding

class BuildDetailAc : BaseActivity<AcBuildDetailBinding>() {


    override fun getLayoutId() = R.layout.ac_build_detail


    override fun initView(savedInstanceState: Bundle?) {
        // This is null when the extra is absent; the views are then left unfilled, but the button
        // still passes null on.
        var buildBean: BuildBean? = intent.getParcelableExtra("BuildBean")
        mBinding?.apply {

            buildBean?.let {
                tvRight2.text = it.gridName
                // Concatenating a null value gives the text "null". For example, "A,B,null,null"
                // loses each ",null" and becomes "A,B".
                var text = it.typeDict+","+ it.type2Dict+","+ it.type3Dict+","+ it.type4Dict
                for (i in 1..4){
                    if (text.contains(",null")){
                        text =  text.replace(",null","")
                    }
                }
                tvRight3.text =text
                tvRight4.text = it.name
                tvRight5.text = it.internalPartition
                tvRight6.text = it.number
                // The template renders `totalFloor` as text, and a null value shows as "null".
                tvRight7.text = "${it.totalFloor}"
                tvRight8.text = it.personName
                tvRight9.text = it.houseNum

                tvRight10.text = it.statusDict
                tvRight11.text = it.completionDate
                tvRight12.text = it.serviceLife
                tvRight13.text = it.buildStatusDict
                tvRight14.text = it.completeSet
                // Label names X and Y build "X,Y,", and `dropLast(1)` trims it to "X,Y". An empty
                // list gives "". A null list leaves `tvRight15` unset.
                var  labels = ""
                it.labels?.let { labelList ->
                    labelList.forEach {
                        labels+=(it.labelName+",")
                    }
                    tvRight15.text =labels.dropLast(1)
                }
                tvRight16.text = it.remarks
                tvRight17.text = it.lonLat
            }

            tvSubmit.setOnClickListener {
                val intent = Intent(this@BuildDetailAc,BuildAc::class.java )
                intent.putExtra("BuildBean",buildBean)
                startActivity(intent)
            }

        }


    }

}
