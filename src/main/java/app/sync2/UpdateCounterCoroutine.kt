/*
 * Loads a ledger row for a positive id, copies its total and paid amounts into the two triggers,
 * and reports the derived bill info.
 */
package app.sync2

import app.bill.ui2.BindingUpdater
import app.calendar.util.ViewUtils

import kotlinx.coroutines.flow.update

internal suspend fun TransactionsViewModel.updateCounter(
    id: Long,
    billId: Long?,
    callback: BindingUpdater<Any?, Any?>,
) {
    val result = if (id <= 0L) null else categoryLoader.value.fetchLedgerRow(id)
    val info = if (result == null) null else ViewUtils.toBillInfo(result, billId)
    if (result != null) {
        refreshTrigger.update { result.totalAmount }
    }
    if (result != null) {
        reloadTrigger.update { result.paidAmount }
    }
    // This runs even when nothing loads: an id of 0 or a missing row passes null and leaves both
    // triggers unchanged.
    callback.invoke(info)
}
