package listeners

import android.content.Context
import android.content.Intent
import app.screens.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens [url] in the in-app web page (WebViewActivity, key_web_url), the intent completed by
 * [block] (a settings row adds its title as key_web_title); the page hands links that are not
 * http(s), such as a market link, on to the app that opens them. Launched in the lifecycle of the
 * context's screen. The completion argument is the one the caller passes when it builds the task
 * (always null there); the launch supplies its own.
 */
class OpenUrlTask(
    private val context: Context,
    private val block: ((Intent) -> Unit)?,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("key_web_url", url)
        block?.invoke(intent)
        context.startActivity(intent)
    }
}
