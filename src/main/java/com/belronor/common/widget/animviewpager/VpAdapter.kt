/*
 * Serves a fixed number of pages to a ViewPager and asks the TabPagerListener to create each
 * fragment. Set the listener before the pager requests items.
 */
package com.belronor.common.widget.animviewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.belronor.common.impl.TabPagerListener

/**
 * fm must be non-null.
 */
public class VpAdapter(fm: FragmentManager?, private val PAGE_COUNT: Int): FragmentPagerAdapter(fm!!) {

    public var listener: TabPagerListener? = null

    public fun setListener1(listener: TabPagerListener?) {
        this.listener = listener
    }

    override fun getItem(position: Int): Fragment {
        return listener!!.getFragment(position)

    }

    override fun getCount(): Int {
        return PAGE_COUNT
    }
}
