/*
 * Reads the stored app icon index once: first() takes the first value the flow emits, with 0 as
 * fallback, then stops collecting.
 */
package app.sync2

import app.backup.getDataStore
import app.backup.intFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class AppIconIndexCoroutine : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // Read the stored app icon index once
        return intFlow(
            getDataStore(),
            "key_app_icon_index",
            0
        ).first()
    }
}
