/*
 * Parses a bill id from the bill's link and fetches that ledger row.
 */
package app.sync2

import app.account.Bill
import app.calendar.util.ViewUtils


internal suspend fun CacheViewModel.loadById(bill: Bill): Any? = pageSizeFlow.value.fetchLedgerRow(
    ViewUtils.parseBillId(bill.billLink)
)
