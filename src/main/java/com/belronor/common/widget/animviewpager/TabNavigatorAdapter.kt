/*
 * Builds MagicIndicator tab titles and a rounded line indicator from a list of tab names. Call
 * setColor before the navigator asks for views, because the stored values are resolved with
 * ContextCompat.getColor as color resource ids, and the default 0 is not a resource id. Each title
 * passes clicks to the registered OnTabClickListener. Each title also sets bold text on its own
 * paint when selected and clears it when deselected.
 */
package com.belronor.common.widget.animviewpager

import android.content.Context
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

public class TabNavigatorAdapter(private val tabNameList: List<String>?) : CommonNavigatorAdapter(){


    /**
     * These hold color resource ids, not color values. They are resolved against the given context
     * in getTitleView and getIndicator.
     */
    private var normalTextColor = 0
    private var selectTextColor = 0
    private var indicatorColor = 0

    public fun setColor(normalTextColor: Int, selectTextColor: Int, indicatorColor: Int) {
        this.normalTextColor = normalTextColor
        this.selectTextColor = selectTextColor
        this.indicatorColor = indicatorColor
    }


    override fun getCount(): Int {
        // A null name list counts as zero tabs.
        return tabNameList?.size ?: 0
    }

    private var onTabClickListener: OnTabClickListener? = null

    fun setOnTabClickListener(listener: OnTabClickListener) {
        onTabClickListener = listener
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simpleTitleView = ScaleTransitionPagerTitleView(context)
        // index must be below getCount(). A positive count means the list is non-null, so the !!
        // holds in that case.
        simpleTitleView.text = tabNameList!![index]
        simpleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Padding is in raw pixels, while the text size above is in sp.
        simpleTitleView.setPadding(30, 0, 30, 0)
        simpleTitleView.normalColor = ContextCompat.getColor(context, normalTextColor)
        simpleTitleView.selectedColor = ContextCompat.getColor(context, selectTextColor)
        simpleTitleView.setOnClickListener {
            // Reports the index captured when this title was built.
            onTabClickListener?.onTabClick(it, index)
        }
        // Selected tab text is drawn bold
        simpleTitleView.tabSelectListener = object : TabSelectListener {
            override fun onSelect(index: Int, totalCount: Int) {
                // isFakeBoldText changes only this view's paint, so other tabs keep their normal
                // weight.
                simpleTitleView.paint.isFakeBoldText = true
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                simpleTitleView.paint.isFakeBoldText = false
            }
        }

        return simpleTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at the fixed lineWidth. The dp values are converted to
        // pixels: for example, 30 dp at density 2 gives 60 px.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
        // These interpolators shape how the line's leading and trailing edges move between tabs
        // while scrolling.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        // One color is used for every position.
        indicator.setColors(ContextCompat.getColor(context, indicatorColor))
        return indicator
    }
}
