/*
 * Bridge object for a WebView's JavaScript: the page calls sendAuthData, and only its access and
 * refresh tokens reach the listener, if one was given.
 */
package com.dorvofen.ui.custom.webview

import android.webkit.JavascriptInterface

class WebViewOpenIDJavaScriptInterface(listener: OpenIDEventListener?) {
    private var listener: OpenIDEventListener? = null

    interface OpenIDEventListener {
        fun onAuthDataReceived(accessToken: String, refreshToken: String)
    }

    init {
        this.listener = listener
    }

    /**
     * Called by page script on a WebView background thread.
     */
    @JavascriptInterface
    fun sendAuthData(accessToken: String, expireTime: Long, refreshToken: String) {
        listener?.onAuthDataReceived(accessToken, refreshToken)
    }

    @JavascriptInterface
    @Suppress("EmptyFunctionBlock")
    fun closeOpenIDLogin() {
    }
}
