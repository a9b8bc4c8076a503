/*
 * Shows a popup with two map choices and a cancel entry, each of which dismisses the popup. The
 * two choices first call gaodeMap() or tencentMap() on the registered OnClick, while cancel only
 * dismisses. With no listener set, every entry simply closes the popup.
 */
package com.belronor.common.dialog

import android.content.Context
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import com.belronor.common.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class SelectMapPop(context: Context?) : BasePopupWindow(context) {

    private var onClick: OnClick? = null

    init {
        setClipChildren(false)
        setContentView(R.layout.pop_select_map)
        val gaodeMap = findViewById<TextView>(R.id.tv_gaode_map)
        val tencentMap = findViewById<TextView>(R.id.tencent_map)
        val tvCancle = findViewById<TextView>(R.id.tv_cancle)
        // Notifies before dismissing, so the callback runs while the popup is still showing.
        gaodeMap.setOnClickListener {
            if(onClick != null) onClick!!.gaodeMap()
            dismiss()
        }
        tencentMap.setOnClickListener {
            if(onClick != null) onClick!!.tencentMap()
            dismiss()
        }
        // Closes the popup without calling the listener.
        tvCancle.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Scales in from bottom to top with an overshoot at tension 1.5.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP.interpolator(OvershootInterpolator(1.5f))).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM.interpolator(OvershootInterpolator(-5.5f))).toDismiss()
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one.
     */
    fun setOnClick(onClick: OnClick) {
        this.onClick = onClick
    }

    interface OnClick {
        fun gaodeMap()
        fun tencentMap()
    }
}
