package com.belronor.work.ui.fragment

import android.os.Bundle

import com.belronor.common.base.BaseFragment
import com.belronor.work.R
import com.belronor.work.databinding.FragmentWorkBinding
import com.gyf.immersionbar.ImmersionBar

class WorkFragment : BaseFragment<FragmentWorkBinding>() {

    override fun getLayoutId(): Int =R.layout.fragment_work

    override fun initView(savedInstanceState: Bundle?) {
        // Offsets the view with id toolbar so the status bar does not overlap it.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init()
    }
}
