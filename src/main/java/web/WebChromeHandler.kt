package web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.screens.WebViewActivity

/**
 * Chrome clients of the app's web views, chosen by kind. Kind 1 serves the in-app web page
 * (WebViewActivity): a page's file input opens the system's picker through the page's result
 * launcher, and the picked files go back to the page (WebFileChooserResult); a page that asks
 * again before an answer first gets an empty answer. Other kinds are not written yet.
 */
class WebChromeHandler(private val target: Any?, private val kind: Int) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        if (kind != 1) throw IllegalStateException("kind $kind")
        val activity = target as WebViewActivity
        @Suppress("UNCHECKED_CAST")
        (activity.filePathCallback as ValueCallback<Array<Uri>?>?)?.onReceiveValue(null)
        activity.filePathCallback = filePathCallback
        val intent = fileChooserParams?.createIntent() ?: return false
        return runCatching { activity.launcher.launch(intent) }.onFailure { activity.filePathCallback = null }.isSuccess
    }
}
