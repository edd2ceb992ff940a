/*
 * Handles two WebViewActivity callbacks chosen by kind. Kind 0 receives an AppCompatImageView and
 * calls j().d() on the activity. Any other kind is a back callback: it steps the WebView back
 * through its history, or finishes the activity when there is no history left. Any error on that
 * path also ends in finish().
 */
package app.ui;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui2.WebViewActivity;
import app.web.WebBinding;

public final class ClickAndBackLambda implements x6.l_2 {
    public final int kind;
    public final WebViewActivity activity;

    public ClickAndBackLambda(WebViewActivity webViewActivity, int i) {
        this.kind = i;
        this.activity = webViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        j6.q_2 unitValue = j6.q_2.a;
        WebViewActivity webViewActivity = this.activity;
        switch (this.kind) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
                int i = WebViewActivity.FLAG_NONE;
                y6.i_2.f(appCompatImageView, "$this$setThrottleClickListener");
                webViewActivity.j().d();
                return unitValue;
            default:
                l.A_2 callback = (l.A_2) obj;
                int i2 = WebViewActivity.FLAG_NONE;
                y6.i_2.f(callback, "$this$addCallback");
                Object result;
                try {
                    WebBinding binding = webViewActivity.binding;
                    if (binding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    // canGoBack is checked first so that goBack is only called when history
                    // exists; with nothing to go back to, the back press closes the activity.
                    if (((WebView) binding.webView).canGoBack()) {
                        WebBinding binding2 = webViewActivity.binding;
                        if (binding2 == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }
                        ((WebView) binding2.webView).goBack();
                    } else {
                        webViewActivity.finish();
                    }
                    result = unitValue;
                } catch (Throwable th) {
                    result = O1.b_2.d(th);
                }
                // result is either unitValue or the value built from a caught throwable; the
                // activity is finished when j6.h_2.a returns non-null for it. Either way the
                // callback returns unitValue.
                if (j6.h_2.a(result) != null) {
                    webViewActivity.finish();
                }
                return unitValue;
        }
    }
}
