/*
 * Shows one family read-only from the FamilyBean extra: leader, grid, name, labels joined with
 * commas, and a member list. The submit button reopens the same bean in FamilyAc for editing.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.AppHelper
import com.belronor.work.R
import com.belronor.work.bean.FamilyBean
import com.belronor.work.databinding.AcFamilyDetailBinding
import com.belronor.work.ui.adapter.MemberAdapter

class FamilyDetailAc : BaseActivity<AcFamilyDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.ac_family_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        val familyBean = intent.getParcelableExtra<FamilyBean>("FamilyBean")
        mBinding?.also {
            familyBean?.also { familyBean1 ->
                it.tvRight1.text = familyBean1.leaderName
                it.tvRight2.text = familyBean1.gridName
                it.tvRight3.text = familyBean1.name
                // Joins label names as in the edit form: "A" and "B" display as "A,B".
                familyBean1.labels?.also {labels ->
                    var fLabels = ""
                    for (labeInfo in labels) {
                        fLabels += "${labeInfo.labelName},"
                    }
                    it.tvRight4.text = fLabels.removeSuffix(",")
                }
                // The layout manager and adapter are set only when members exist, so a family
                // without members shows no list.
                familyBean1.members?.also { members ->
                    it.recyclerview.layoutManager = LinearLayoutManager(AppHelper.mContext)
                    // The adapter gets a mutable copy of the bean's members.
                    val memberAdapter = MemberAdapter(AppHelper.mContext, R.layout.adapter_member, members.toMutableList())
                    it.recyclerview.adapter = memberAdapter
                }
            }
        }
        mBinding?.tvSubmit?.setOnClickListener {
            val intent = Intent(this, FamilyAc::class.java)
            // Passing the bean puts FamilyAc in edit mode, so its submit calls updateFamily.
            intent.putExtra("FamilyBean", familyBean)
            startActivity(intent)
        }
    }
}
