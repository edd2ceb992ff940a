/*
 * Loads text from the uri on the IO dispatcher, then shows it in the view on the caller's context.
 */
package app.settings

import android.net.Uri
import app.background.UriTextLoader
import app.ui3.CardTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadTextCoroutine(view: CardTextView, uri: Uri) {
    val result = withContext(Dispatchers.IO, UriTextLoader(uri, null))

    view.setText(result as CharSequence)
}
