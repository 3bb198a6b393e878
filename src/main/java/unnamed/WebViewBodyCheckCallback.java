package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.dorvofen.ui.custom.webview.CustomWebViewClient;

public final class WebViewBodyCheckCallback implements ValueCallback {
    public final CustomWebViewClient client;
    public final WebView webView;
    public final String url;

    public WebViewBodyCheckCallback(CustomWebViewClient client, WebView webView, String url) {
        this.client = client;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String html = (String) value;
        CustomWebViewClient customWebViewClient = this.client;
        CustomWebViewClient.WebViewStateListener webViewStateListener = customWebViewClient.webViewStateListener;
        String strRemoveBreak = html.replaceAll("\n", "").replaceAll(" ", "");
        boolean reload = customWebViewClient.reloadOnEmptyBody;
        String pageUrl = this.url;
        // An empty body is reloaded once before the state is reported
        if (reload && strRemoveBreak.contains("\\u003Cbody>\\u003C/body>")) {
            this.webView.loadUrl(pageUrl);
            customWebViewClient.reloadOnEmptyBody = false;
        } else if (!customWebViewClient.reloadOnEmptyBody) {
            // This is reached after the one reload, while the flag is false. It reports FALSE if the
            // body is still empty, TRUE otherwise, and re-arms the reload for the next result.
            webViewStateListener.onLoadError(pageUrl, Boolean.valueOf(!strRemoveBreak.contains("\\u003Cbody>\\u003C/body>")));
            customWebViewClient.reloadOnEmptyBody = true;
        } else {
            webViewStateListener.onLoadError(pageUrl, Boolean.TRUE);
        }
    }
}
