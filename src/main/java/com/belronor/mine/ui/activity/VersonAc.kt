/*
 * Shows the installed app's version. Tapping update opens a VersionDialog built from the
 * VersonBean passed in the intent, displayed through XPopup.
 */
package com.belronor.mine.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.VersonBean
import com.belronor.common.dialog.VersionDialog
import com.belronor.mine.R
import com.belronor.mine.databinding.ActivityVersonBinding
import com.lxj.xpopup.XPopup

/**
 * 类描述：版本升级
 */
class VersonAc : BaseActivity<ActivityVersonBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The version name gets a "v" prefix, e.g. 1.2.0 shows as v1.2.0.
        mBinding?.tvVersion?.text = "v"+ (AppUtils.getAppVersionName())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verson
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.let {
            // This is read once, when the listeners are set. If the intent lacks this extra, it is
            // null, and the dialog receives that null.
            val versonBean = intent.getParcelableExtra<VersonBean>("VersonBean")
            it.tvUpdate.setOnClickListener {
                var dialog = VersionDialog(this, versonBean)
                XPopup.Builder(this).asCustom(dialog).show()
            }
        }
    }
}
