/*
 * Back handling for WebViewActivity, chosen by mode. Mode 0 is a throttled click on the back icon
 * and forwards to the activity's back dispatcher. The other mode is an addCallback block: it steps
 * back in the WebView history when possible and otherwise finishes the activity.
 */
package app.ui2;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

import app.screens.WebViewActivity;
import webview.WebViewBinding;
import results.Result;
import kotlin.Unit;
import backpress.OnBackPressedScope;
import core.CoroutineResults;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebBackHandler implements Function1 {

    public final int mode;
    public final WebViewActivity activity;

    public WebBackHandler(WebViewActivity webViewActivity, int i) {
        this.mode = i;
        this.activity = webViewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        WebViewActivity webViewActivity = this.activity;
        switch (this.mode) {
            case 0:
                AppCompatImageView it = (AppCompatImageView) obj;
                int i = WebViewActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(it, "$this$setThrottleClickListener");
                // Routing through the dispatcher rather than calling goBack directly sends the
                // icon click through the registered back callbacks.
                webViewActivity.getBackDispatcher().onBackPressed();
                return unitResult;
            default:
                OnBackPressedScope addCallback = (OnBackPressedScope) obj;
                int i2 = WebViewActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                Object outcome;
                try {
                    WebViewBinding webViewBinding = webViewActivity.binding;
                    if (webViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // binding is late-set; if it is unassigned, the exception is caught below
                    // rather than escaping.
                    if (((WebView) webViewBinding.webView).canGoBack()) {
                        WebViewBinding webViewBinding2 = webViewActivity.binding;
                        if (webViewBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((WebView) webViewBinding2.webView).goBack();
                    } else {
                        // With no history left, closing the activity replaces the back step.
                        webViewActivity.finish();
                    }
                    outcome = unitResult;
                } catch (Throwable th) {
                    // Any throwable, including a missing binding, is stored as a failure value
                    // instead of propagating out of the callback.
                    outcome = CoroutineResults.createFailure(th);
                }
                if (Result.a(outcome) != null) {
                    webViewActivity.finish();
                }
                return unitResult;
        }
    }
}
