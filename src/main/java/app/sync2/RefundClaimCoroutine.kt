/*
 * Stores one history entry for a bill's note through the view model's note history, built by
 * AffordabilityCoroutine.create and tagged "refund" or "claim" according to the flag.
 */
package app.sync2

import app.account2.NoteHistoryAccess
import app.bill2.Bill
import app.history.AffordabilityCoroutine
import kotlinx.coroutines.CoroutineScope

class RefundClaimCoroutine(
    private val viewModel: RefundClaimViewModel,
    private val refund: Boolean,
    private val bill: Bill,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The cast throws if the value is null or not a NoteHistoryAccess.
        val themeManager = viewModel.noteHistory.value as NoteHistoryAccess

        // Build the history entry for a refund or a claim
        val historyState = if (refund) {
            AffordabilityCoroutine.create(bill.note, "refund")
        } else {
            AffordabilityCoroutine.create(bill.note, "claim")
        }

        themeManager.storeHistory(historyState)
    }
}
