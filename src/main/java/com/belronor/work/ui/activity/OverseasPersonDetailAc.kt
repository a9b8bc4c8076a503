/*
 * Shows one person record passed under the "PeopleCollectBean" extra. It fills fixed text rows, a
 * passport image and a non-scrolling list of event records. The submit button forwards the same
 * bean to OverseasPersonAc. If the extra is missing, every view stays empty, but the button still
 * starts OverseasPersonAc with a null extra.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.GlideUtil
import com.belronor.work.R
import com.belronor.work.bean.Event
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.databinding.AcOverseasPersonDetailBinding

class OverseasPersonDetailAc : BaseActivity<AcOverseasPersonDetailBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val any = intent.getParcelableExtra<PeopleCollectBean>("PeopleCollectBean")
        mBinding?.run {
            if (any != null) {
                tvRight1.text = any.communityName
                tvRight2.text = any.populationName
                tvRight3.text = any.sexDict
                tvRight4.text = any.birthday
                tvRight5.text = any.phoneNumber
                any.labels?.let {
                    // Builds something like "A,B," from each label's labelName. An empty list
                    // gives "" and sets that text. When labels is null, tvRight6 is left
                    // untouched.
                    var labels = ""
                    it.forEach {
                        labels = labels + it.labelName + ","
                    }
                    // Drop the trailing separator
                    tvRight6.text = if (labels.isNotEmpty()) labels.substring(0, labels.length - 1) else labels;
                }
                tvRight7.text = any.timeEntry
                tvRight8.text = any.purposeChina
                tvRight9.text = any.accompanyingPersonnel
                tvRight10.text = any.accompanyingPersonnelCardNo
                tvRight11.text = any.hkMacaoPassTermTime
                tvRight12.text = any.hkMacaoPassSignIssuinOrg
                tvRight13.text = any?.hkMacaoPassCardNo
                tvRight14.text = any?.hkMacaoPassKindDict
                tvRight15.text = any?.hkMacaoPassRemark
                tvRight16.text = any?.passportCountryDict
                tvRight17.text = any?.passportPlaceBirth
                tvRight18.text = any?.passportSignIssuinTime
                tvRight19.text = any?.passportSiginIssuinPlace
                tvRight20.text = any?.passportTermTime
                tvRight21.text = any?.passportSiginIssuinOrg
                tvRight22.text = any?.passportCardNo
                // A trailing comma on the photo string is removed before loading. Example:
                // "p.jpg," loads as "p.jpg", while "p.jpg" is loaded as is. An empty or null photo
                // loads nothing.
                if (!TextUtils.isEmpty(any?.passportPhoto)) {
                    if (any.passportPhoto!!.endsWith(",")) {
                        val substring = any.passportPhoto.substring(0, any.passportPhoto.length - 1)
                        GlideUtil.getInstance().loadRoundImage(ivPic, substring, 12)
                    } else {
                        GlideUtil.getInstance().loadRoundImage(ivPic, any.passportPhoto, 12)
                    }
                }
                // With a null events list, no layout manager or adapter is attached.
                any.events?.let {
                    createAdapter(it)
                }
                tvRight24.text = any.otherDesc
            }
        }
        mBinding?.tvSubmit?.setOnClickListener {
            val intent = Intent(this, OverseasPersonAc::class.java);
            // Passes the same object that was read from the intent, including null when the extra
            // was absent.
            intent.putExtra("PeopleCollectBean", any);
            startActivity(intent);
        };

    }

    /**
     * Attaches a read-only list of events whose layout manager turns off vertical scrolling within
     * the list itself.
     */
    private fun createAdapter(it: List<Event>) {
        mBinding?.eventRecyclerView?.layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        mBinding?.eventRecyclerView?.adapter = object : CommonAdapter<Event>(
            this, R.layout.adapter_event_detail, it
        ) {
            override fun convert(holder: ViewHolder?, event: Event?, position: Int) {
                // Rows are numbered from 1, so the item at position 0 is headed "事件记录信息1:".
                holder?.setText(R.id.tv, "事件记录信息" + (position + 1) + ":")
                holder?.setText(R.id.tv_right1, event?.populationEventRecordStatusDict)
                holder?.setText(R.id.tv_right2, event?.populationEventDate)
                holder?.setText(R.id.tv_right3, event?.populationEventReason)
                holder?.setText(R.id.tv_right4, event?.populationHappendOrg)
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_overseas_person_detail;
    }
}
