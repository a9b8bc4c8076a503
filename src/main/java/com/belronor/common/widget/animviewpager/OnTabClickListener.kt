/*
 * Callback given the clicked tab view and its index in the list.
 */
package com.belronor.common.widget.animviewpager

import android.view.View

public interface OnTabClickListener {
    fun onTabClick(view: View?, index: Int)
}
