/*
 * Submits a bill with the view model's current time and names, then refreshes on success and
 * reports the outcome through actions. A missing bill reports false at once. A null submit result
 * runs the time refresh and the bill refresh in turn. It then may start background matching, and
 * finally reports true.
 */
package app.sync2

import app.calendar.util.ContentHelper
import app.calendar.util.submitBill
import app.ledger.state.BillInfo
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class RefreshJob(
    private val bill: BillInfo?,
    private val viewModel: DateViewModel,
    private val actions: (Boolean) -> Unit
) {
    suspend fun run() {
        val b = bill
        if (b == null) {
            actions(false)
            return
        }
        val timestamp = viewModel.timeMillis
        val primary = viewModel.primaryText
        val secondary = viewModel.secondaryText
        // The time and both names are read from the view model just before submitting, and
        // propagateToCounterBill is true.
        val fetched = b.submitBill(
            timeMillis = timestamp,
            primaryName = primary,
            secondaryName = secondary,
            propagateToCounterBill = true
        )
        // A null result means the bill went through.
        if (fetched == null) {
            // Each runBlocking finishes before the next step, so the bill refresh starts only
            // after the time refresh is done.
            runBlocking(block = TimeRefreshBlock(viewModel.timeMillis))
            runBlocking(block = BillRefreshBlock(b.id))
            val id = b.id
            val currency = b.currency
            // Background matching needs mode -1, the cached enabled flag, and both names
            // non-empty.
            if (viewModel.mode == -1) {
                val enabled = SettingsViewModel.cachedEnabled
                    ?: runBlocking(EmptyCoroutineContext, AccountIdCacheReader()).also { SettingsViewModel.cachedEnabled = it }
                if (enabled && viewModel.primaryText.isNotEmpty() && viewModel.secondaryText.isNotEmpty()) {
                    ContentHelper.launchInBackground(BillMatchBlock(viewModel, id, currency))
                }
            }
            // Reached only after a null result. Any other result returns without calling actions.
            actions(true)
        }
    }
}
