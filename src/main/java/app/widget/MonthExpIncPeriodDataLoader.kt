/*
 * Loads the bills in the current year's range for the ledger tied to a month expense-income widget
 * and builds period items from them. It also writes the ledger's title into the caller's Ref.
 */
package app.widget

import app.calendar.util.CalendarUtils
import app.calendar.util.DateUtils
import app.account.Bill
import app.sync.LedgerCache
import app.sync.LedgerRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

internal suspend fun loadMonthExpIncPeriodData(
    widgetId: Int,
    ledgerTitle: Ref.ObjectRef<String>,
): List<Bill.PeriodItem> {
    // The pair's first and second values become the start and end passed to billsFlow.
    val yearRange = CalendarUtils.getYearRange(System.currentTimeMillis())
    val start = yearRange.first
    val end = yearRange.second
    val ledgerId = runBlocking { readMonthExpIncLedgerId(widgetId) }
    ledgerTitle.element = LedgerCache.getLedgerTitle(ledgerId)
    val bills = LedgerRepository
        .billsFlow(ledgerId, start, end, null)
        .toList()
    return DateUtils.buildPeriodItems(bills)
}
