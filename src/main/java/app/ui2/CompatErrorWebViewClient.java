/*
 * Reports main-frame load errors from the compat WebView callback first to WebViewActivity and
 * then to the older code-and-description onReceivedError. The activity's URL override handler runs
 * for every error; the forwarding step runs only for main-frame requests and only when both
 * feature-name checks pass.
 */
package app.ui2;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import app.screens.WebViewActivity;

import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class CompatErrorWebViewClient extends WebViewClientCompat {
    public final WebViewActivity this$0;
    public final String url;

    public CompatErrorWebViewClient(WebViewActivity webViewActivity, String str) {
        this.this$0 = webViewActivity;
        this.url = str;
    }

    @Override
    public final void a(WebView webView, WebResourceRequest webResourceRequest, o1.c_2 webResourceError) {
        WebViewActivity.handleUrlOverride(this.this$0, this.url, webResourceRequest);
        if (a2.d_2.k("WEB_RESOURCE_ERROR_GET_CODE") && a2.d_2.k("WEB_RESOURCE_ERROR_GET_DESCRIPTION") && webResourceRequest.isForMainFrame()) {
            e1.i_2.b.getClass();
            // the framework error is converted from the boundary object on first use
            if ((WebResourceError) webResourceError.b == null) {
                T3.e_2 glue = e1.j_2.a;
                webResourceError.b = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) glue.b).convertWebResourceError(Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) webResourceError.c));
            }
            // The code and description are read from the converted platform error held in field b;
            // each read re-checks b, so neither read depends on the other having done the
            // conversion.
            int errorCode = ((WebResourceError) webResourceError.b).getErrorCode();
            e1.i_2.a.getClass();
            if ((WebResourceError) webResourceError.b == null) {
                T3.e_2 glue2 = e1.j_2.a;
                webResourceError.b = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) glue2.b).convertWebResourceError(Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) webResourceError.c));
            }
            String obj = ((WebResourceError) webResourceError.b).getDescription().toString();
            Uri url = webResourceRequest.getUrl();
            // The URL is passed as a string, since the four-argument callback carries no request
            // object.
            onReceivedError(webView, errorCode, obj, url.toString());
        }
    }
}
