/*
 * Shows a WebView with the URL from the key_webview_path extra and registers an H5CallBackAndroid
 * as callBack so page JavaScript can reach native code. Both the toolbar click and the back key
 * step back through page history before finishing. onDestroy, onKeyDown and the toolbar listener
 * read the lateinit mWebView, which only initWebView assigns.
 */
package com.belronor.webview

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseActivity
import com.belronor.webview.databinding.ActivityWebviewBinding

/**
 * @desc loadWeb
 */
@Route(path = "/module_web/WebviewActivity")
open class WebviewActivity : BaseActivity<ActivityWebviewBinding>() {

    private lateinit var mWebView: WebView
    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.extras?.getString("key_webview_path")
        val type = intent.extras?.getString("Type")
        // A Type extra of banner sets the right toolbar text; registerEvent wires that text's
        // click to the banner list route.
        if (type != null && type == "banner") {
            mBinding?.toolbar?.setRightText("更多")
        }
        initWebView(url)
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.toolbar?.setOnClickListener {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else
                finish()
        }

        mBinding?.toolbar?.setRightClickListener {
            ARouter.getInstance().build("/moduleHome/BannerListAc").navigation()
        }
    }

    private fun initWebView(url: String?) {
        Log.e("url", url!!)
        mWebView = WebView(this)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The interface is added before the loadUrl at the end of this method, so callBack is
        // available from the first page load.
        mWebView.addJavascriptInterface(H5CallBackAndroid(this), "callBack")
        mWebView.layoutParams = params
        mBinding?.flWebviewContain?.addView(mWebView)
        val webSettings = mWebView.settings
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        mWebView.webViewClient = object : WebViewClient() {
            // A non-null link is loaded in this same WebView, and returning true marks it handled;
            // a null URL is left to default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false
                view?.loadUrl(url)
                return true
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar hides only at exactly 100, so at 80 it stays visible showing 80.
                mBinding?.progressBar?.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                mBinding?.progressBar?.progress = newProgress
            }
        }
        mWebView.loadUrl(url)
    }

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun onDestroy() {
        mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mWebView.clearHistory()
        // The view is taken out of flWebviewContain, where initWebView added it, before destroy().
        val parent: ViewGroup = mWebView.parent as ViewGroup
        parent.removeView(mWebView)
        mWebView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // After following two links, two back presses walk the history and the third finishes the
        // screen; other keys get default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack()
            true
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回按钮关闭当前页面。
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
