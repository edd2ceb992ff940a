/*
 * Waits 100 ms, then publishes the message through the view model's message flow.
 */
package app.sync2

import kotlinx.coroutines.delay

internal suspend fun delayedRefreshCoroutine(store: SelectionViewModel, message: String) {
    delay(100L)
    val flow = store.message
    flow.value = message
}
