/*
 * Loads today's bills for the ledger tied to a budget widget and turns them into period items. It
 * also writes that ledger's title into the caller's Ref as a second output. The widget id only
 * selects the stored key the ledger id comes from.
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

internal suspend fun loadBudgetPeriodData(
    widgetId: Int,
    ledgerTitle: Ref.ObjectRef<String>,
): List<Bill.PeriodItem> {
    // Both day bounds come from this one clock read, so they always frame the same day.
    val now = System.currentTimeMillis()
    val start = CalendarUtils.startOfDay(now)
    val end = CalendarUtils.endOfDay(now)
    val ledgerId = runBlocking { readBudgetLedgerId(widgetId) }
    // ledgerTitle works as an out parameter, and the caller reads element after this returns.
    ledgerTitle.element = LedgerCache.getLedgerTitle(ledgerId)
    val bills = LedgerRepository
        .billsFlow(ledgerId, start, end, null)
        .toList()
    return DateUtils.buildPeriodItems(bills)
}
