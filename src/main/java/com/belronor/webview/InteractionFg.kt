package com.belronor.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.belronor.common.utils.MMkvHelper

/**
 * The interaction tab: the first page of the stored H5 table's "interaction" list.
 */
@Route(path = "/module_web/InteractionFg")
class InteractionFg : Fragment() {
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(requireContext())
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.addJavascriptInterface(H5CallBackAndroid(requireContext()), "callBack")
        web.webViewClient = WebViewClient()
        MMkvHelper.getH5()?.interaction?.firstOrNull()?.url?.let { web.loadUrl(it) }
        webView = web
        return web
    }

    /** For the back key: null before the page exists. */
    fun backWeb(): WebBack? = webView?.let { WebBack(it) }

    class WebBack(private val webView: WebView) {
        /** Goes back in the page's history; false when there is nothing to go back to. */
        fun back(): Boolean = webView.canGoBack().also { if (it) webView.goBack() }
    }
}
