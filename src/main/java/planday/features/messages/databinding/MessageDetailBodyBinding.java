/*
 * Wraps message_detail_body, whose root is itself the WebView: bind casts the root and stores it
 * in both fields, so rootView and bodyWebView are the same object.
 */
package planday.features.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import planday.features.messages.R;

public final class MessageDetailBodyBinding implements ViewBinding {
    public final WebView bodyWebView;
    public final WebView rootView;

    public MessageDetailBodyBinding(WebView rootView, WebView bodyWebView) {
        this.rootView = rootView;
        this.bodyWebView = bodyWebView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.message_detail_body, null, false));
    }

    @NonNull
    public static MessageDetailBodyBinding bind(@NonNull View view) {
        // No child lookup is made; only a null view is rejected, with the message rootView, and a
        // root that is not a WebView fails the cast.
        if (view != null) {
            WebView webView = (WebView) view;
            return new MessageDetailBodyBinding(webView, webView);
        }
        throw new NullPointerException("rootView");
    }
}
