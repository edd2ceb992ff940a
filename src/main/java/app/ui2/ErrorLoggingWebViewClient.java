/*
 * Reacts to WebView resource errors by first passing the activity, the stored URL and the failing
 * request to WebViewActivity.handleUrlOverride, then running the platform's default error
 * handling. This happens for every error, main frame or not.
 */
package app.ui2;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.screens.WebViewActivity;

public final class ErrorLoggingWebViewClient extends WebViewClient {
    public final WebViewActivity this$0;
    public final String url;

    public ErrorLoggingWebViewClient(WebViewActivity webViewActivity, String str) {
        this.this$0 = webViewActivity;
        this.url = str;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        WebViewActivity.handleUrlOverride(this.this$0, this.url, webResourceRequest);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
