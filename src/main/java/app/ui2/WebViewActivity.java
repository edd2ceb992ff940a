/*
 * Shows a web page named by the "key_web_url" extra under a title from "key_web_title". onCreate
 * binds four views, configures the WebView settings, installs a client chosen by Android version
 * plus a chrome client, and loads the URL when one was given. openExternalUrl decides whether a
 * navigation request leaves this screen; when it does, the request URL opens through an
 * ACTION_VIEW intent and the activity finishes. The WebView follows the activity through onPause
 * and onResume, and onDestroy detaches the chrome client, clears filePathCallback and unregisters
 * permissionLauncher.
 */
package app.ui2;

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

import webview.WebViewBinding;

import com.bumptech.glide.c_2;

import launcher.ResultLauncher;

import contract.ResultContract;

import extensions.BackPressHelper;
import app.setup.StringUtils;

import browser.WebChromeHandler;

import results.CoroutineResult;

import app.calendar.util.ViewUtils;

import actions.TabConfig;

import app.ui.ClickAndBackLambda;
import app.ui.WebErrorClient;
import app.ui.CompatWebErrorClient;
import app.ui.BaseActivity;

import y6.i_2;

public final class WebViewActivity extends BaseActivity {
    public static final int FLAG_NONE = 0;
    /**
     * Assigned in onCreate; every method below ends in a throw if it is still null.
     */
    public WebViewBinding binding;
    /**
     * Reset to null in onDestroy, right after the chrome client is detached.
     */
    public ValueCallback filePathCallback;
    /**
     * Created in the constructor, before onCreate runs, from ResultContract(0) and TabConfig(3,
     * this); unregistered in onDestroy.
     */
    public final ResultLauncher permissionLauncher;

    public WebViewActivity() {
        this.permissionLauncher = (ResultLauncher) l(new ResultContract(0), new TabConfig(3, this));
    }

    /**
     * Returns without acting only when all three hold: the request URL differs from str, str is
     * null or passes the "http" startsWith check, and the request scheme is null or passes it too.
     * Otherwise the request goes external. E.g. with str an https page, a request with the tel
     * scheme goes external; a request for str itself also goes external, since the first test
     * fails.
     */
    public static final void openExternalUrl(WebViewActivity webViewActivity, String str, WebResourceRequest webResourceRequest) {
        // Other http(s) links stay in the page; anything else goes to another app and this screen closes.
        if (!String.valueOf(webResourceRequest.getUrl()).equals(str) && (str == null || StringUtils.startsWith(str, "http", false))) {
            String scheme = webResourceRequest.getUrl().getScheme();
            if (scheme == null || StringUtils.startsWith(scheme, "http", false)) {
                return;
            }
        }
        // The progress view is made visible before the external app is started and the screen
        // closes.
        WebViewBinding webViewBinding = webViewActivity.binding;
        if (webViewBinding == null) {
            i_2.l("binding");
            throw null;
        }
        ((View) webViewBinding.progressView).setVisibility(0);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", webResourceRequest.getUrl());
            // NEW_TASK with CLEAR_TASK starts the target in its own task, clearing that task's
            // existing activities first.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            webViewActivity.startActivity(intent);
        } catch (Throwable th) {
            CoroutineResult.report(th);
        }
        webViewActivity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131492880, null, false);
        // id is set before each lookup, so the exception at the end names the resource that was
        // missing.
        int id = 2131296393;
        AppCompatImageView iv_back = (AppCompatImageView) c_2.e(rootView, 2131296393);
        if (iv_back != null) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            id = 2131297803;
            TextView tv_title = (TextView) c_2.e(rootView, 2131297803);
            if (tv_title != null) {
                id = 2131297872;
                WebView web_view = (WebView) c_2.e(rootView, 2131297872);
                if (web_view != null) {
                    id = 2131297873;
                    View vie_progress = c_2.e(rootView, 2131297873);
                    if (vie_progress != null) {
                        WebViewBinding webViewBinding = new WebViewBinding(linearLayout, iv_back, tv_title, web_view, vie_progress);
                        this.binding = webViewBinding;
                        setContentView(linearLayout);
                        // str may be null; it is passed to either client type, and the page is
                        // loaded only when it is non-null.
                        final String str = getIntent().getStringExtra("key_web_url");
                        WebViewBinding webViewBinding2 = this.binding;
                        if (webViewBinding2 == null) {
                            i_2.l("binding");
                            throw null;
                        }
                        ViewUtils.setThrottledClickListener((AppCompatImageView) webViewBinding2.backButton, new ClickAndBackLambda(this, 0));
                        WebViewBinding webViewBinding3 = this.binding;
                        if (webViewBinding3 == null) {
                            i_2.l("binding");
                            throw null;
                        }
                        // A missing title extra becomes "", so setText never receives null.
                        String strStringExtra = getIntent().getStringExtra("key_web_title");
                        if (strStringExtra == null) {
                            strStringExtra = "";
                        }
                        ((TextView) webViewBinding3.titleText).setText(strStringExtra);
                        WebViewBinding webViewBinding4 = this.binding;
                        if (webViewBinding4 == null) {
                            i_2.l("binding");
                            throw null;
                        }
                        WebView webView = (WebView) webViewBinding4.webView;
                        // 2 is View.OVER_SCROLL_NEVER; nested scrolling is also turned off for the
                        // WebView.
                        webView.setOverScrollMode(2);
                        webView.setNestedScrollingEnabled(false);
                        WebSettings settings = webView.getSettings();
                        // JavaScript, DOM storage and database storage are on, wide viewport with
                        // overview mode fits the page to the screen width, and all three zoom
                        // settings are off.
                        settings.setJavaScriptEnabled(true);
                        settings.setDomStorageEnabled(true);
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setSupportZoom(false);
                        settings.setBuiltInZoomControls(false);
                        settings.setDisplayZoomControls(false);
                        settings.setDatabaseEnabled(true);
                        // MIXED_CONTENT_NEVER_ALLOW blocks insecure subresources on secure pages,
                        // and cache mode -1 is WebSettings.LOAD_DEFAULT.
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        settings.setCacheMode(-1);
                        // SDK 28 and below get WebErrorClient, newer versions
                        // CompatWebErrorClient; both receive this activity and str.
                        webView.setWebViewClient(Build.VERSION.SDK_INT <= 28 ? new WebErrorClient(this, str) : new CompatWebErrorClient(this, str));
                        webView.setWebChromeClient(new WebChromeHandler(this, 1));
                        if (str != null) {
                            WebViewBinding webViewBinding5 = this.binding;
                            if (webViewBinding5 == null) {
                                i_2.l("binding");
                                throw null;
                            }
                            ((WebView) webViewBinding5.webView).loadUrl(str);
                        }
                        // Back presses go to ClickAndBackLambda index 1, the same class the back
                        // button uses with index 0.
                        BackPressHelper.addCallback(j(), null, new ClickAndBackLambda(this, 1), 3);
                        return;
                    }
                }
            }
        }
        String strNameRes = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strNameRes));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then the chrome client is detached and the callback cleared.
        super.onDestroy();
        WebViewBinding webViewBinding = this.binding;
        if (webViewBinding == null) {
            i_2.l("binding");
            throw null;
        }
        ((WebView) webViewBinding.webView).setWebChromeClient(null);
        this.filePathCallback = null;
        try {
            // Any throwable from unregister is reported, so onDestroy still returns normally.
            this.permissionLauncher.unregister();
        } catch (Throwable th) {
            CoroutineResult.report(th);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        WebViewBinding webViewBinding = this.binding;
        // The WebView's own onPause runs after the activity's, keeping it in step with the
        // activity lifecycle.
        if (webViewBinding != null) {
            ((WebView) webViewBinding.webView).onPause();
        } else {
            i_2.l("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        WebViewBinding webViewBinding = this.binding;
        // The WebView's onResume runs after the activity's, undoing the pause above.
        if (webViewBinding != null) {
            ((WebView) webViewBinding.webView).onResume();
        } else {
            i_2.l("binding");
            throw null;
        }
    }
}
