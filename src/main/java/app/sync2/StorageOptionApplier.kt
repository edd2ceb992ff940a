/*
 * Applies an edit to the session's current bill, and returns without calling onResult when there
 * is none. Link syncing and storage collection run concurrently in the caller's scope, and the
 * ledger row for the bill's link key is read after both finish. Installment bills then get their
 * records updated and report false, while other bills save a daily item and report true.
 */
package app.sync2

import app.bill2.BillEditInput
import app.calendar.util.ViewUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.async

class StorageOptionApplier(
    private val session: CurrencyViewModel,
    private val onResult: (Boolean) -> Unit,
    private val input: BillEditInput,
    private val enabled: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        val base = session.currentBill ?: return

        // Installment bills carry their own link; others use a key built from the bill id
        val billId = if (base.hasInstallment()) base.billLink else "lend_borrow_return_bill_link_${base.id}"
        val id = ViewUtils.parseBillId(billId)

        // awaitAll throws if either task fails, so the repository steps below run only after both
        // succeed.
        awaitAll(
                scope.async(block = BillLinkSyncer(base, session, id, input, enabled, billId, null) as suspend CoroutineScope.() -> Any?),
                scope.async(block = StorageCollector(null, input, session, enabled) as suspend CoroutineScope.() -> Any?)
            )

        val repo = session.repository
        val row = repo.fetchLedgerRow(billId)
        if (base.hasInstallment()) {
            repo.updateRecords(id, row)
            onResult(false)
        } else {
            repo.saveDailyItem(base, input)
            onResult(true)
        }
    }
}
