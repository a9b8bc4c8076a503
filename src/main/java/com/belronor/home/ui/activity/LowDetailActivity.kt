/*
 * Shows the details of one LowBean passed in the launching Intent, which is what LowListAc sends
 * when an item is tapped. initView reads the object once, writes each field into its labelled
 * TextView and loads the picture as a circle through GlideUtil.
 */
package com.belronor.home.ui.activity

import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.GlideUtil
import com.belronor.home.R
import com.belronor.home.bean.LowBean
import com.belronor.home.databinding.ActivityLowDetailBinding

class LowDetailActivity : BaseActivity<ActivityLowDetailBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

        // The key must match the one LowListAc passes to putExtra. If the extra is absent, obj is
        // null and every view keeps its layout text.
        val obj: LowBean? = intent?.getParcelableExtra("LowBean")
        mBinding?.apply {
            obj?.let {
                GlideUtil.getInstance().loadCircleImage(ivHead, obj.img)
                tvName.text = "姓名：" + obj.name
                tvSex.text = "性别：" + obj.sexDict
                tvStudy.text = "文化程度：" + obj.educationDict
                tvNation.text = "民族：" + obj.minorityDict
                tvBri.text = "出生年月：" + obj.birthday
                tvZzmm.text = "政治面貌：" + obj.politicalOutlookDict
                tvArea.text = "所属区域：" + obj.deptName
                tvPhone.text = "联系电话：" + obj.phone
                tv1.text = "有无律师资格：" + obj.isLawyerDict
                // A null lawyerNum or nativePlace leaves that view untouched instead of writing a
                // label with an empty value.
                obj.lawyerNum?.let {
                    tv2.text = "律师资格证号：" + it
                }
                obj.nativePlace?.let {
                    tv3.text = "户籍所在地：" + it
                }
                tv4.text = "参加工作时间：" + obj.workDate + "年"
                tv5.text = "擅长处理问题：" + obj.goodProblems

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_low_detail
    }
}
