/*
 * Reacts to WebView load errors reported through the compat client. Every error first hands the
 * failing request, with the stored url, to WebViewActivity.openExternalUrl. Main-frame errors are
 * then forwarded to the four-argument onReceivedError(view, code, description, url), but only when
 * the runtime supports reading the error code and description. The error wrapper converts its
 * boundary object into a framework WebResourceError on demand and caches it in error.b.
 */
package app.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import app.ui2.WebViewActivity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class CompatWebErrorClient extends WebViewClientCompat {
    public final WebViewActivity activity;
    public final String url;

    public CompatWebErrorClient(WebViewActivity webViewActivity, String str) {
        this.activity = webViewActivity;
        this.url = str;
    }

    @Override
    public final void a(WebView webView, WebResourceRequest webResourceRequest, S1.a_2 error) {
        y6.i_2.f(webView, "view");
        y6.i_2.f(webResourceRequest, "request");
        // This runs before the feature and main-frame checks, so subresource errors reach
        // openExternalUrl too.
        WebViewActivity.openExternalUrl(this.activity, this.url, webResourceRequest);
        // Both features are required because getErrorCode and getDescription are read from the
        // converted error. Subresource failures stop here and are not forwarded.
        if (a2.b_2.m("WEB_RESOURCE_ERROR_GET_CODE") && a2.b_2.m("WEB_RESOURCE_ERROR_GET_DESCRIPTION") && webResourceRequest.isForMainFrame()) {
            e1.i_2.b.getClass();
            // Convert the boundary error into a framework WebResourceError on first use
            if ((WebResourceError) error.b == null) {
                W1.a_2 converter = e1.j_2.a;
                InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) error.c);
                error.b = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converter.b).convertWebResourceError(invocationHandler);
            }
            int errorCode = ((WebResourceError) error.b).getErrorCode();
            e1.i_2.a.getClass();
            // This repeats the on-demand conversion; since error.b was already filled above, the
            // body is normally skipped.
            if ((WebResourceError) error.b == null) {
                W1.a_2 converter = e1.j_2.a;
                InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) error.c);
                error.b = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converter.b).convertWebResourceError(invocationHandler);
            }
            // The URL passed on is the failing request's URL, not the stored url field.
            onReceivedError(webView, errorCode, ((WebResourceError) error.b).getDescription().toString(), webResourceRequest.getUrl().toString());
        }
    }
}
