/*
 * Subclasses WebViewClient with an empty listener interface and an empty page-finished handler.
 * The request-based URL override turns the request URI into a string and hands it to the
 * string-based overload, so both override paths end in the same method.
 */
package com.dorvofen.ninetofiveapp.ui.customs.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {

    public interface WebViewStateListener {
    }

    @Override
    public final void onPageFinished(
            final WebView view,
            final String url
    ) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
            final WebView webView,
            final WebResourceRequest webRequest
    ) {
        String clickedUrl = webRequest.getUrl().toString();
        return this.shouldOverrideUrlLoading(webView, clickedUrl);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
            final WebView webView,
            final String url
    ) {
        throw new NullPointerException();
    }
}
