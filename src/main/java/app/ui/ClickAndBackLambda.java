package app.ui;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui2.WebViewActivity;
import app.web.WebBinding;

/**
 * Kind 0 handles a throttled click on an image view. Any other kind handles a back press.
 */
public final class ClickAndBackLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final WebViewActivity activity;

    public ClickAndBackLambda(WebViewActivity webViewActivity, int i) {
        this.kind = i;
        this.activity = webViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        WebViewActivity webViewActivity = this.activity;
        switch (this.kind) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
                int i = WebViewActivity.FLAG_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatImageView, "$this$setThrottleClickListener");
                webViewActivity.j().d();
                return unitValue;
            default:
                l.A_2 callback = (l.A_2) obj;
                int i2 = WebViewActivity.FLAG_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                Object result;
                // Back walks the WebView history first. The activity finishes only when there is
                // no page to go back to.
                try {
                    WebBinding binding = webViewActivity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((WebView) binding.webView).canGoBack()) {
                        WebBinding binding2 = webViewActivity.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((WebView) binding2.webView).goBack();
                    } else {
                        webViewActivity.finish();
                    }
                    result = unitValue;
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                if (kotlin.Result.a(result) != null) {
                    webViewActivity.finish();
                }
                return unitValue;
        }
    }
}
