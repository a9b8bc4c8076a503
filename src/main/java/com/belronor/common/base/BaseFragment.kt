/*
 * Gives every fragment built on it a shared outer layout: the subclass layout is inflated
 * separately and added into the outer container, and the outer root is what the fragment shows.
 * The context is kept from onAttach, and once the view exists initView, initData, registerEvent
 * and registerObserve run in that order, as in the activity base class.
 */
package com.belronor.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.belronor.common.R
import com.belronor.common.databinding.BaseFragmentLayoutBinding
import com.belronor.common.widget.DialogHelper
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.core.BasePopupView

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    private lateinit var mBaseContainBinding: BaseFragmentLayoutBinding
    var mBinding: T? = null
    open lateinit var mContext: Context
    private var dialog: BasePopupView? = null
    private var loadService: LoadService<Any>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both inflations pass false for attachToRoot, so neither is placed in container by
        // inflation; the subclass root is added by hand on the next line.
        mBaseContainBinding = DataBindingUtil.inflate<BaseFragmentLayoutBinding>(inflater, R.layout.base_fragment_layout, container, false)
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBaseContainBinding.baseContainer.addView(mBinding?.root)
        // Returning the outer root means mBinding.root is a child of baseContainer, not the
        // fragment's top view.
        return mBaseContainBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext is set only here, so reading it before onAttach throws because the lateinit is
        // unset.
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initData()
        registerEvent()
        registerObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding?.unbind()
    }

    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    open fun initData() {
    }

    open fun registerEvent() {}
    open fun registerObserve() {}
    fun showLoading() {
        // With no attached activity no dialog is shown and the field becomes null, so a later
        // dismissLoading does nothing.
        dialog = activity?.let { DialogHelper.showLoadingDialog(it) }
    }

    fun dismissLoading() {
        dialog?.smartDismiss()
    }
}
