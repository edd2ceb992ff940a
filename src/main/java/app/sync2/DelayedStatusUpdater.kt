/*
 * Waits 100 ms, then sets the view model's loading status to the given message; cancelling during
 * the wait leaves the status unchanged.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedStatusUpdater(private val viewModel: CardSortViewModel, private val statusMessage: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        val flow = viewModel.loadingStatus
        flow.value = statusMessage
    }
}
