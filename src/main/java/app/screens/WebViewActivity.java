/*
 * Shows a web page in a WebView, taking the URL and title from the launching Intent's
 * "key_web_url" and "key_web_title" extras, with a back button and an overlay view. onCreate binds
 * the views, configures the WebView's settings and clients, and loads the URL if one was given.
 * handleUrlOverride decides, per request and against that start URL, whether to hand the request
 * to another app and close the screen. A file-chooser result launcher is registered in the
 * constructor and released in onDestroy, and onPause and onResume are forwarded to the WebView.
 */
package app.screens;

import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

import web.WebChromeHandler;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;
import app.ui2.ErrorLoggingWebViewClient;


import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import binding.WebScreenBinding;


import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends BaseActivity {
    public static final int STABLE;
    /** STABLE under the names other callers read to load this class. */
    public static final int NO_FLAGS = 0;
    public static final int Companion = 0;
    public WebScreenBinding binding;
    /**
     * Cleared in onDestroy together with the chrome client, so the activity keeps no callback
     * after it is destroyed.
     */
    public ValueCallback filePathCallback;
    public final ActivityResultLauncher launcher;

    static {
        STABLE = 0;
    }

    public WebViewActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // is done in the constructor. Results go to WebFileChooserResult.
        this.launcher = registerForActivityResult(contract, new WebFileChooserResult(this));
    }

    /**
     * Returns without doing anything only when three things all hold: the request's URL text
     * differs from str, str is null or starts with "http", and the request's scheme is null or
     * starts with "http". Both prefix tests are case-sensitive. In every other case, the overlay
     * is shown, the URL is opened with an ACTION_VIEW intent in a new, cleared task, and this
     * screen finishes. For example, a request with scheme "https" and a URL other than str returns
     * early, while one with scheme "intent", or one for str itself, is handed off.
     */
    public static final void handleUrlOverride(WebViewActivity webViewActivity, String str, WebResourceRequest webResourceRequest) {
        if (!String.valueOf(webResourceRequest.getUrl()).equals(str) && (str == null || StringsKt.startsWith(str, "http", false))) {
            String scheme = webResourceRequest.getUrl().getScheme();
            if (scheme == null || StringsKt.startsWith(scheme, "http", false)) {
                return;
            }
        }
        WebScreenBinding webBinding = webViewActivity.binding;
        if (webBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The overlay is made visible before the other app is started, and stays visible while
        // this screen finishes.
        webBinding.overlayView.setVisibility(View.VISIBLE);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", webResourceRequest.getUrl());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            webViewActivity.startActivity(intent);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        webViewActivity.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492883, null, false);
        int missingId = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296393);
        if (appCompatImageView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            missingId = 2131297780;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297780);
            if (textView != null) {
                // The WebView and overlay lookups do not set missingId beforehand. Their else
                // branches assign it instead, so the exception still names the missing view.
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, 2131297848);
                if (webView != null) {
                    View overlayView = ViewBindings.findChildViewById(inflate, 2131297849);
                    if (overlayView != null) {
                        this.binding = new WebScreenBinding(linearLayout, appCompatImageView, textView, webView, overlayView, 8);
                        setContentView(linearLayout);
                        // May be null; then no page is loaded, but the screen still opens with its
                        // title and back handling.
                        String stringExtra = getIntent().getStringExtra("key_web_url");
                        WebScreenBinding webBinding = this.binding;
                        if (webBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.setThrottledClickListener(webBinding.backView, new WebBackPress(this));
                        WebScreenBinding webBinding2 = this.binding;
                        if (webBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String stringExtra2 = getIntent().getStringExtra("key_web_title");
                        // A missing title extra shows as an empty title.
                        if (stringExtra2 == null) {
                            stringExtra2 = "";
                        }
                        webBinding2.titleView.setText(stringExtra2);
                        WebScreenBinding webBinding3 = this.binding;
                        if (webBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView webView2 = webBinding3.webView;
                        webView2.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        webView2.setNestedScrollingEnabled(false);
                        WebSettings settings = webView2.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setDomStorageEnabled(true);
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setSupportZoom(false);
                        settings.setBuiltInZoomControls(false);
                        settings.setDisplayZoomControls(false);
                        settings.setDatabaseEnabled(true);
                        // Never allowing mixed content blocks http resources inside an https page.
                        // Cache mode -1 is WebSettings.LOAD_DEFAULT.
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        settings.setCacheMode(-1);
                        // Build.VERSION_CODES.P is API 28, so devices up to Android 9 get
                        // ErrorLoggingWebViewClient and newer ones get WebPageCompatClient. Both
                        // receive this activity and the start URL, which may be null.
                        webView2.setWebViewClient(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ErrorLoggingWebViewClient(this, stringExtra) : new WebPageCompatClient(this, stringExtra));
                        webView2.setWebChromeClient(new WebChromeHandler(this, 1));
                        if (stringExtra != null) {
                            WebScreenBinding webBinding4 = this.binding;
                            if (webBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            webBinding4.webView.loadUrl(stringExtra);
                        }
                        // Registered with this activity as lifecycle owner, so the dispatcher
                        // drops the callback when the activity is destroyed. The same WebBackPress
                        // type also handles the back view's clicks.
                        getOnBackPressedDispatcher().addCallback(this, new WebBackPress(this));
                        return;
                    }
                    missingId = 2131297849;
                } else {
                    missingId = 2131297848;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WebScreenBinding webBinding = this.binding;
        if (webBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Detaching the chrome client and clearing filePathCallback drops the WebView's and this
        // activity's references to those callbacks.
        webBinding.webView.setWebChromeClient(null);
        this.filePathCallback = null;
        try {
            // A failure in unregister is caught and dropped, so onDestroy still completes.
            this.launcher.unregister();
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        WebScreenBinding webBinding = this.binding;
        if (webBinding != null) {
            // Asks the WebView to pause what it can, such as animations, while the screen is
            // hidden. onResume below undoes this.
            webBinding.webView.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        WebScreenBinding webBinding = this.binding;
        if (webBinding != null) {
            webBinding.webView.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
