package com.dorvofen.ui.custom.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.WebViewBodyCheckCallback;

public class CustomWebViewClient extends WebViewClient {

    public final WebViewStateListener webViewStateListener;

    public boolean reloadOnEmptyBody = false;
    /**
     * Set when the webViewStateListener declines a URL. The next onPageStarted clears it, so it only covers
     * the load that follows.
     */
    public boolean urlOverridden = false;

    public CustomWebViewClient(WebViewStateListener webViewStateListener) {
        this.webViewStateListener = webViewStateListener;
        this.reloadOnEmptyBody = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        boolean result = webViewStateListener != null && webViewStateListener.handleUrl(view, url);
        if (!result) {
            urlOverridden = true;
            // The default WebViewClient returns false here, so the WebView loads the declined URL
            // itself.
            return super.shouldOverrideUrlLoading(view, request);
        }
        // True means the webViewStateListener took the URL and the WebView does not load it.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean result = webViewStateListener != null && webViewStateListener.handleUrl(webView, url);
        if (!result) {
            // On this older callback the load is started explicitly, and true is always returned.
            webView.loadUrl(url);
            urlOverridden = true;
        }
        return true;
    }

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        // The webViewStateListener may be null; the page and error callbacks then do nothing.
        if (webViewStateListener != null) {
            webViewStateListener.onPageFinished();

            // The HTML check runs only if no onPageStarted has cleared a pending override.
            if (!urlOverridden) {
                webView.evaluateJavascript("document.documentElement.outerHTML.toString()",
                        new WebViewBodyCheckCallback(this, webView, url));
            }
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!urlOverridden && (this.webViewStateListener != null)) {
            webViewStateListener.onPageStarted();
        }
        // the override flag only covers the page load it triggered
        urlOverridden = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (webViewStateListener != null) {
            // Fires for any failing resource, including subresources, and reports the view's
            // current URL rather than the request's.
            webViewStateListener.onLoadError(view.getUrl(), false);
        }
    }

    /**
     * Listen for HTTP status codes that indicate some kind of error.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (webViewStateListener != null) {
            webViewStateListener.onLoadError(view.getUrl(), false);
        }
    }

    /**
     * Notify the host application that an SSL error occurred while loading a resource.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
        if (webViewStateListener != null) {
            webViewStateListener.onLoadError(view.getUrl(), false);
        }
    }

    public interface WebViewStateListener {

        void onPageStarted();

        void onPageFinished();

        void onLoadError(String url, Boolean isHttpError);

        boolean handleUrl(WebView view, String url);
    }
}
