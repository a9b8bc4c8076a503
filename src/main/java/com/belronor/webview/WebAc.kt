package com.belronor.webview

import com.alibaba.android.arouter.facade.annotation.Route

/** The H5 pages opened by "/module_web/WebAc": the web screen, which reads key_webview_path. */
@Route(path = "/module_web/WebAc")
class WebAc : WebviewActivity()
