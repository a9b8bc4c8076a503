/*
 * Supplies the Fragment to show for a given position.
 */
package com.belronor.common.impl

import androidx.fragment.app.Fragment

interface TabPagerListener {

    fun getFragment(position: Int): Fragment
}
