/*
 * Runs the refresh on the Default dispatcher, then calls the completion callback back in the
 * caller's context.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayedInvoker(private val onDone: () -> Unit, private val flowSource: RefreshSource) {
    suspend fun run() {
        withContext(Dispatchers.Default) { flowSource.refresh() }
        onDone()
    }
}
