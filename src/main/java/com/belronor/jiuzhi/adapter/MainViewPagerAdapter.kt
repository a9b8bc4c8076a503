/*
 * Feeds ViewPager2 pages from a map keyed by position, with the page count taken as the map size.
 */
package com.belronor.jiuzhi.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.belronor.jiuzhi.MainActivity

class MainViewPagerAdapter(
    framentActivity: MainActivity,
    val fragments: Map<Int, Fragment>
) : FragmentStateAdapter(framentActivity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Keys must cover 0 until size; a gap throws here.
        return fragments.get(position) ?: throw IllegalStateException("请确保fragments数据源和 viewpager2的index匹配设置")
    }
}
