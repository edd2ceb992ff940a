package app.screens

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * CallbackAdapter's kind 2, the in-app web page's (WebViewActivity) picker result: the picked
 * files (none when the picker was cancelled) go to the page's waiting file input.
 */
class WebFileChooserResult(private val activity: WebViewActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        @Suppress("UNCHECKED_CAST")
        val callback = activity.filePathCallback as ValueCallback<Array<Uri>?>? ?: return
        callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        activity.filePathCallback = null
    }
}

/**
 * The in-app web page's back (WebBackHandler's kinds for the S page): the back arrow goes through
 * the back dispatcher, and a back press steps back in the page's history while there is any,
 * else closes the page.
 */
class WebBackPress(private val activity: WebViewActivity) : androidx.activity.OnBackPressedCallback(true), (Any?) -> Unit {
    override fun invoke(view: Any?) = activity.onBackPressedDispatcher.onBackPressed()

    override fun handleOnBackPressed() {
        val webView = activity.binding.webView as android.webkit.WebView
        if (webView.canGoBack()) webView.goBack() else activity.finish()
    }
}

/**
 * CompatErrorWebViewClient's work with androidx.webkit's own names (that class is written against
 * the library's obfuscated internals): a failing request first goes to the page's handler, which
 * hands links that are not http(s) on to the app that opens them; a main-frame error is then
 * reported the legacy way where the web view can tell its code and description.
 */
class WebPageCompatClient(private val activity: WebViewActivity, private val url: String?) : androidx.webkit.WebViewClientCompat() {
    override fun onReceivedError(
        view: android.webkit.WebView,
        request: android.webkit.WebResourceRequest,
        error: androidx.webkit.WebResourceErrorCompat,
    ) {
        WebViewActivity.handleUrlOverride(activity, url, request)
        if (androidx.webkit.WebViewFeature.isFeatureSupported(androidx.webkit.WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE) &&
            androidx.webkit.WebViewFeature.isFeatureSupported(androidx.webkit.WebViewFeature.WEB_RESOURCE_ERROR_GET_DESCRIPTION) &&
            request.isForMainFrame
        ) {
            @Suppress("DEPRECATION")
            onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
        }
    }
}
