/*
 * A color-transition tab title that passes selection changes on to an optional listener after the
 * base class has handled them.
 */
package com.belronor.common.widget.animviewpager

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

public class ScaleTransitionPagerTitleView(context: Context): ColorTransitionPagerTitleView(context) {

    /**
     * If this is null, the tab gets only the base class's selection behavior.
     */
    public var tabSelectListener: TabSelectListener? = null

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        tabSelectListener?.onSelect(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        tabSelectListener?.onDeselected(index, totalCount)
    }
}
