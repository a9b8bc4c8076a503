/*
 * Shows one stored help record read-only, taking a HelpListBean from the intent under
 * "HelpListBean" and copying its fields into the labels. If the extra or the binding is missing,
 * it returns before filling any label. The resident rows come first, then the help type, the
 * helper name and the content in rows 13 to 15, the same rows HelpAc uses for input.
 */
package com.belronor.work.ui.activity

import android.os.Bundle
import com.belronor.common.base.BaseActivity
import com.belronor.work.R
import com.belronor.work.bean.HelpListBean
import com.belronor.work.databinding.AcHelpDetailBinding

class HelpDetailAc : BaseActivity<AcHelpDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val intent = getIntent()
        val helpListBean = intent.getParcelableExtra<HelpListBean>("HelpListBean")
        val mBinding = mBinding ?: return
        if (helpListBean == null) {
            return
        }

        mBinding.tvRight1.text = helpListBean.populationName
        mBinding.tvRight2.text = helpListBean.populationSexDict
        mBinding.tvRight3.text = helpListBean.populationIdCardRaceDict
        // The location is built only when a grid name exists: the township, community and grid
        // names joined with no separator.
        if (helpListBean.populationGridName != null) {
            mBinding.tvRight4.text =
                helpListBean.populationTownShipName + helpListBean.populationCommunityName + helpListBean.populationGridName
        }
        mBinding.tvRight5.text = helpListBean.populationBuildingName
        mBinding.tvRight6.text = helpListBean.populationHouseName
        mBinding.tvRight7.text = helpListBean.populationIdCard
        mBinding.tvRight8.text = helpListBean.populationLabels
        mBinding.tvRight9.text = helpListBean.populationPhone
        mBinding.tvRight10.text = helpListBean.populationBirthday

        mBinding.tvRight11.text = helpListBean.populationIdCard
        mBinding.tvRight13.text = helpListBean.typeDict
        mBinding.tvRight14.text = helpListBean.helpPeopleName
        mBinding.tvRight15.text = helpListBean.helpContent

    }

    override fun getLayoutId(): Int {
        return R.layout.ac_help_detail
    }


}
