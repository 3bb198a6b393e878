/*
 * Exposes two methods that JavaScript in a WebView can call; both have empty bodies, so calls do
 * nothing.
 */
package com.dorvofen.ninetofiveapp.ui.customs.webview

import android.webkit.JavascriptInterface

class WebViewOpenIDJavaScriptInterface{

    /**
     * Page scripts can only reach methods that carry this annotation once the object is added to a
     * WebView.
     */
    @JavascriptInterface
    fun sendAuthData(accessToken: String, expireTime: Long, refreshToken: String) {}

    @JavascriptInterface
    fun closeOpenIDLogin() {}

    interface OpenIDEventListener {

    }
}
