/*
 * Dialog base that inflates layoutId, styles itself with dialogStyleId and no title, and places
 * its window by dialogPosition. The lifecycle fixes the order of steps. onCreate sets the style
 * before the dialog is built. onViewCreated applies cancel-on-outside-touch and then calls
 * initView, initData and initListener in that order. onStart, once the window exists, sets its
 * gravity and makes it full width.
 */
package com.belronor.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog laid out from layoutId in the style dialogStyleId, at the bottom, centre or top of the
 * screen and as wide as it; subclasses find their views through view once it is created.
 */
abstract class BaseDialogFragment(
    private val dialogPosition: DialogPosition,
    private val canceledOnTouchOutside: Boolean
) : DialogFragment() {

    enum class DialogPosition { BOTTOM, CENTER, TOP }

    protected abstract val layoutId: Int
    protected abstract val dialogStyleId: Int

    /**
     * This is a non-null override, so calling it before onCreateView or after the view is
     * destroyed throws.
     */
    override fun getView(): View = super.getView()!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created after it, which is why it runs in onCreate.
        setStyle(STYLE_NO_TITLE, dialogStyleId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, so this and onStart use safe
        // calls.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        initView()
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(
                when (dialogPosition) {
                    DialogPosition.BOTTOM -> Gravity.BOTTOM
                    DialogPosition.CENTER -> Gravity.CENTER
                    DialogPosition.TOP -> Gravity.TOP
                }
            )
            // The window takes the full screen width and the content's height; the gravity decides
            // which edge it sits against.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()
}
