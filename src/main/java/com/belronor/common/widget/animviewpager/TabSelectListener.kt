/*
 * Callback for a tab becoming selected or deselected, with tab count.
 */
package com.belronor.common.widget.animviewpager

public interface TabSelectListener {

    fun onSelect(index: Int, totalCount: Int)


    fun onDeselected(index: Int, totalCount: Int)
}
