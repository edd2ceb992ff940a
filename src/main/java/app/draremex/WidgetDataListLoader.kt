package app.draremex

import app.account2.LedgerCategoryStore
import app.calendar.util.toBillEntity
import kotlinx.coroutines.flow.first

/**
 * Reads one emission of the bill flow, so the list is a snapshot taken at call time.
 */
private suspend fun widgetDataListLoader(): List<app.account.BillEntity> {
    val ledger = LedgerCategoryStore
    // The widget shows at most the first 8 entries of the current list.
    return ledger.getRepository().getBillFlowSource(listOf(0))
        .first()
        .take(8)
        .map { it.toBillEntity() }
}
