/*
 * Hands one stored value to a PageLoader's callback and swallows any exception the callback
 * throws.
 */
package app.coroutines

import F6.x_2
import kotlinx.coroutines.CoroutineScope

class ValueDispatcher(
    val value: Any?,
    val collector: x_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collector.b must be a PageLoader, or this cast throws ClassCastException.
        val loader = collector.b as PageLoader
        val callback = loader.callback
        try {
            callback(value as Any)
        } catch (e: Exception) {
            // Failures of the callback are ignored.
        }
    }
}
