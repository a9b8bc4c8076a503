/*
 * Hosts two swipeable tabs, one for owned houses and one for rented houses, with a tab strip
 * linked to a ViewPager. `createTabLayout` builds the strip from `title`, and it passes this
 * activity to `VpAdapter` as the `TabPagerListener`. The adapter then asks `getFragment` for each
 * page. Tapping a tab moves the pager, and `ViewPagerHelper.bind` keeps the strip in step when the
 * user swipes.
 */
package com.belronor.work.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belronor.common.base.BaseActivity
import com.belronor.common.impl.TabPagerListener
import com.belronor.common.widget.animviewpager.OnTabClickListener
import com.belronor.common.widget.animviewpager.TabNavigatorAdapter
import com.belronor.common.widget.animviewpager.VpAdapter
import com.belronor.work.R
import com.belronor.work.databinding.AcHouseCollectBinding
import com.belronor.work.ui.fragment.HouseHasFg
import com.belronor.work.ui.fragment.HouseLeaseFg
import com.belronor.work.viewmodel.WorkViewModel
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class HouseCollectAc : BaseActivity<AcHouseCollectBinding>() , TabPagerListener {
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * The size of this list sets the number of tabs, the page count given to `VpAdapter` and the
     * offscreen limit, so those three always match.
     */
    private val title = arrayListOf("自有房屋","出租房屋")
    override fun initView(savedInstanceState: Bundle?) {
        // Pads the view with id `toolbar` so it sits below the status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbar).init()
        createTabLayout()
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_house_collect
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            ivFinish.setOnClickListener {
                finish()
            }
        }
    }

    private fun createTabLayout() {
        val navigator = CommonNavigator(this)
        val adapter = TabNavigatorAdapter(title)
        adapter.setColor(
            R.color.color_333333,
            R.color.colorPrimary,
            R.color.colorPrimary
        )
        // The page count comes from `title.size`, and `setListener1(this)` sends fragment creation
        // to `getFragment`.
        val adapter1 = VpAdapter(supportFragmentManager, title.size)
        adapter1.setListener1(this)
        mBinding?.apply {
            adapter.setOnTabClickListener(object : OnTabClickListener {
                override fun onTabClick(view: View?, index: Int) {
                    viewPager.currentItem = index

                }
            })
            navigator.setAdapter(adapter)
            magicIndicator.navigator = navigator
            // A limit equal to the page count keeps both fragments alive while the user switches
            // tabs.
            viewPager.offscreenPageLimit = title.size
            viewPager.adapter = adapter1
            // Links pager scrolling to the indicator; tab taps go the other way through
            // `onTabClick`.
            ViewPagerHelper.bind(magicIndicator, viewPager)
            viewPager.currentItem =0
        }
    }

    override fun getFragment(position: Int): Fragment {
        // Position 0 gives `HouseHasFg` and every other position gives `HouseLeaseFg`, so the
        // order of the tabs must match the order in `title`.
        return if (position == 0) {
            HouseHasFg()
        }else{
            HouseLeaseFg()
        }


    }

}
