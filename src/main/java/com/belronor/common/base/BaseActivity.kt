/*
 * Sets up every activity built on it: before the activity is created it wraps the base context
 * with a language read from storage, and during onCreate it styles the status bar, inflates the
 * data-binding layout and then calls initView, initData, registerEvent and registerObserve in that
 * fixed order. Subclasses supply only the layout id and initView, and may override the other
 * hooks.
 */
package com.belronor.common.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belronor.common.R
import com.belronor.common.utils.LanguageUtil
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.widget.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import java.util.Locale

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    var mBinding: T? = null
    private var dialog: BasePopupView? = null

    override fun attachBaseContext(newBase: Context?) {
        // Uses the value saved under "Language", falling back to the device locale's language
        // code, such as "en", when nothing is stored.
        val language = MMkvHelper.getString("Language", Locale.getDefault().language)
        val context = LanguageUtil.createResources(newBase, language)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        // The status bar is styled first, so the layout is inflated into an already styled window;
        // mBinding is non-null from here until onDestroy.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        initView(savedInstanceState)
        initData()
        registerEvent()
        registerObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding releases the binding's hold on the views; mBinding itself is not cleared.
        mBinding?.unbind()
    }

    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    open fun initData() {
        // A subclass that overrides initData without calling super loses this toolbar padding.
        ImmersionBar.with(this).titleBar(R.id.toolbar).init()
    }

    protected open fun initImmersionbar(immersionBar: ImmersionBar) {
    }

    open fun registerEvent() {}
    open fun registerObserve() {}
    fun showLoading() {
        // Only the latest popup is kept, so calling this twice before dismissLoading leaves the
        // first one open.
        dialog = DialogHelper.showLoadingDialog(this)
    }

    fun dismissLoading() {
        dialog?.dismiss()
    }

    private fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.color_ffffff)
            statusBarDarkFont(true)
            transparentStatusBar()
            fitsSystemWindows(false)
            // The class name tag lets this bar setup be found per activity.
            addTag(javaClass.simpleName)
        }
        immersionBar.init()
    }
}
