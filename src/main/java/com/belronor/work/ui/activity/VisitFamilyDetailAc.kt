/*
 * Shows a FamilyBean extra in read-only form: leader, grid, name, remarks, joined labels and a
 * member list. The edit button passes the same bean to VisitFamilyAc, which then works in update
 * mode.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.FamilyBean
import com.belronor.work.databinding.AcVisitFamilyDetailBinding
import com.belronor.work.ui.adapter.MemberAdapter

class VisitFamilyDetailAc : BaseActivity<AcVisitFamilyDetailBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val familyBean = intent.getParcelableExtra<FamilyBean>("FamilyBean")
        mBinding?.apply {
            familyBean?.apply {
                tvRight1.text = this.leaderName
                tvRight2.text = this.gridName
                tvRight3.text = this.name
                tvRight55.text = this.remarks
                // Label names are joined with commas, and the trailing comma is removed before
                // display.
                this.labels?.apply {
                    var labelName = ""
                    this.forEach {
                        labelName = labelName + it.labelName + ","
                    }
                    tvRight4.text = labelName.removeSuffix(",")
                }

                // The list is set up only when members exist; a copy goes to the adapter because
                // MemberAdapter takes a MutableList.
                this.members?.apply {
                    recyclerview.layoutManager = LinearLayoutManager(AppHelper.mContext)
                    val memberAdapter = MemberAdapter(AppHelper.mContext, R.layout.adapter_member, this.toMutableList())
                    recyclerview.adapter = memberAdapter


                }

            }
        }

        // If the extra was missing, null is passed on and VisitFamilyAc opens in create mode.
        mBinding?.tvSubmit?.setOnClickListener {
            val intent = Intent(this@VisitFamilyDetailAc, VisitFamilyAc::class.java)
            intent.putExtra("FamilyBean", familyBean)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_visit_family_detail
    }
}
