/*
 * Hosts two tabs over a ViewPager, with each page a WaitChildFragment. createTabLayout connects a
 * CommonNavigator-based MagicIndicator to the pager: a tab click sets the pager's current item,
 * and ViewPagerHelper.bind makes the indicator follow swipes. VpAdapter is built for title.size
 * pages and asks this fragment for each one through TabPagerListener.getFragment.
 */
package com.belronor.work.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.belronor.common.base.BaseFragment
import com.belronor.common.impl.TabPagerListener
import com.belronor.common.widget.animviewpager.OnTabClickListener
import com.belronor.common.widget.animviewpager.TabNavigatorAdapter
import com.belronor.common.widget.animviewpager.VpAdapter
import com.belronor.work.R
import com.belronor.work.databinding.FragmentWaitBinding

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/module_Work/WaitFragment")
class WaitFragment : BaseFragment<FragmentWaitBinding>(), TabPagerListener {
    /**
     * The size of this list sets the tab count, the page count and the offscreen limit.
     */
    private val title = arrayListOf("待办", "已办")
    override fun initView(savedInstanceState: Bundle?) {
        createTabLayout()
    }

    override fun getLayoutId(): Int =R.layout.fragment_wait

    private fun createTabLayout() {
        mBinding?.run {
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.isAdjustMode = true
            val tabAdapter = TabNavigatorAdapter(title)
            tabAdapter.setColor(R.color.color_333333, R.color.colorPrimary, R.color.colorPrimary)
            val vpAdapter = VpAdapter(this@WaitFragment.childFragmentManager, title.size)
            vpAdapter.setListener1(this@WaitFragment)
            tabAdapter.setOnTabClickListener(object : OnTabClickListener {
                override fun onTabClick(view: View?, index: Int) {
                    viewPager.currentItem = index
                }

            })
            commonNavigator.setAdapter(tabAdapter)
            magicIndicator.navigator = commonNavigator
            // With a limit equal to the tab count, both pages stay alive, so each child keeps its
            // list and page number when the user switches tabs.
            viewPager.offscreenPageLimit = title.size
            viewPager.adapter = vpAdapter
            ViewPagerHelper.bind(magicIndicator, viewPager)
            viewPager.currentItem = 0
        }
    }

    override fun getFragment(position: Int): Fragment {
        val fragment:WaitChildFragment = WaitChildFragment();
        val bundle:Bundle = Bundle();
        // Shifts the index by one, so tab 0 sends 1 and tab 1 sends 2, and the child uses this
        // value as its request type.
        bundle.putInt("position",position + 1);
        fragment.setArguments(bundle);
        return fragment;
    }
}
