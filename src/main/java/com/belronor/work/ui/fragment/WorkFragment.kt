/*
 * Routed fragment that shows fragment_work and, in initView, uses ImmersionBar's titleBar with the
 * toolbar so the toolbar sits clear of the status bar.
 */
package com.belronor.work.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle

import com.belronor.common.base.BaseFragment
import com.belronor.work.R
import com.belronor.work.databinding.FragmentWorkBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_Work/Work")
class WorkFragment : BaseFragment<FragmentWorkBinding>() {

    override fun getLayoutId(): Int =R.layout.fragment_work

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init()
    }
}
