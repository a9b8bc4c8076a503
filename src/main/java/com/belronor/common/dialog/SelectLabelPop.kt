/*
 * Shows a popup listing LabeBean items in a wrapping flex grid and, when the confirm button is
 * pressed, reports the items whose select flag is set. The same list object is handed to the
 * adapter and later read back, so the flags checked at confirm are whatever state those objects
 * hold at that moment. Each selected item is converted into a LabeInfo carrying its key and value.
 * The popup always dismisses itself on confirm.
 */
package com.belronor.common.dialog

import android.content.Context
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.belronor.common.R
import com.belronor.common.adapter.SelectLabeAdapter
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.LabeInfo
import com.belronor.common.utils.AppHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * mList is nullable in the signature but dereferenced with !!, so passing null throws during
 * construction.
 */
class SelectLabelPop(mContext: Context?, mList: List<LabeBean>?) : BasePopupWindow(mContext) {

    private var onClick: OnClick? = null

    init {

        setClipChildren(false)
        setContentView(R.layout.pop_select_labe)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        val tvOk = findViewById<AppCompatButton>(R.id.tv_ok)
        // Items run left to right, wrap onto new lines when a row is full, and are packed toward
        // the start of each line.
        val flexboxLayoutManager = FlexboxLayoutManager(AppHelper.mContext)
            .apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
        recyclerView.layoutManager = flexboxLayoutManager
        val adapter = SelectLabeAdapter(AppHelper.mContext, R.layout.adapter_select_labe, mList!!)
        recyclerView.adapter = adapter
        // The list is only built when a listener exists, but dismiss runs in every case.
        tvOk.setOnClickListener {
            if(onClick != null) {
                val mutableList = mutableListOf<LabeInfo>()
                // Example: three items with only the second selected yields a one-element list
                // holding LabeInfo(second.key, second.value); with none selected, an empty list is
                // still delivered.
                mList.forEach {
                    if (it.select){
                        val labeInfo = LabeInfo(it.key, it.value)
                        mutableList.add(labeInfo)
                    }
                }
                mutableList?.let { onClick?.okClick(it) }
            }
            dismiss()
        }
    }

    /**
     * Scales in from bottom to top with an overshoot interpolator at tension 1.5.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP.interpolator(OvershootInterpolator(1.5f))).toShow()
    }
    /**
     * Scales out from top to bottom using a negative overshoot tension.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM.interpolator(OvershootInterpolator(-5.5f))).toDismiss()
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnClick(onClick: OnClick) {
        this.onClick = onClick
    }

    interface OnClick {
        fun okClick(key: List<LabeInfo>)
    }
}
