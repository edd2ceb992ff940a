/*
 * Computes today's income and expense totals for one day widget. It looks up the widget's ledger
 * id, writes that ledger's title into the caller's ref, then totals the ledger's transactions
 * between the start and the end of the current day.
 */
package app.draremex

import app.account2.LedgerCategoryStore
import app.account2.LedgerSync
import app.calendar.util.calculateTotals
import app.calendar.util.getEndOfDay
import app.calendar.util.getStartOfDay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

private suspend fun dayWidgetDataLoader(widgetId: Int, widgetLedgerName: Ref.ObjectRef<String?>): Any {
    // The clock is read once, so the start and the end of the day both come from the same instant.
    val now = System.currentTimeMillis()
    val startOfDay = getStartOfDay(now)
    val endOfDay = getEndOfDay(now)
    val ledger = LedgerCategoryStore
    // runBlocking holds the current thread until the stored id has been read.
    val ledgerId = runBlocking {
        dayExpIncLedgerLoad(widgetId)
    }
    widgetLedgerName.element = LedgerSync.getLedgerTitle(ledgerId)
    // first() keeps only the first list the flow emits, which serves as a one-off snapshot.
    val totals = ledger.observeTransactionsFiltered(ledgerId, startOfDay, endOfDay, null).first()
        .calculateTotals(forWidget = true)
    return totals
}
