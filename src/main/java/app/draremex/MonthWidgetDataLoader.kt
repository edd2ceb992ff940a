/*
 * Computes totals for one month income and expense widget. It reads the widget's ledger id, writes
 * that ledger's title into the caller's ref, and totals the ledger's transactions over a range.
 */
package app.draremex

import app.account2.LedgerCategoryStore
import app.account2.LedgerSync
import app.calendar.util.calculateTotals
import app.calendar.util.getWeekRange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

private suspend fun monthWidgetDataLoader(widgetId: Int, widgetLedgerName: Ref.ObjectRef<String?>): Any {
    // The range comes from getWeekRange applied to the current time.
    val (startOfWeek, endOfWeek) = getWeekRange(System.currentTimeMillis())
    val ledger = LedgerCategoryStore
    val ledgerId = runBlocking {
        monthExpIncLedgerLoad(
            widgetId
        )
    }
    widgetLedgerName.element = LedgerSync.getLedgerTitle(ledgerId)
    // first() takes a single snapshot of the filtered transactions.
    val totals = ledger.observeTransactionsFiltered(ledgerId, startOfWeek, endOfWeek, null).first()
        .calculateTotals(forWidget = true)
    return totals
}
