/*
 * Framework WebViewClient counterpart of CompatWebErrorClient. On any resource error, main frame
 * or not, it passes the failing request and the stored url to WebViewActivity.openExternalUrl,
 * then leaves the error to the base class.
 */
package app.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui2.WebViewActivity;

public final class WebErrorClient extends WebViewClient {
    public final WebViewActivity activity;
    public final String url;

    public WebErrorClient(WebViewActivity webViewActivity, String str) {
        this.activity = webViewActivity;
        this.url = str;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        y6.i_2.f(webView, "view");
        y6.i_2.f(webResourceRequest, "request");
        y6.i_2.f(webResourceError, "error");
        WebViewActivity.openExternalUrl(this.activity, this.url, webResourceRequest);
        // Calling super after openExternalUrl keeps the default error handling as well.
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
