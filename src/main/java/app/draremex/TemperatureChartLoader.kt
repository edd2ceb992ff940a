/*
 * Builds the calendar widget's per-day income and expense figures for the current month. The
 * loader finds the bounds of the month and looks up the ledger tied to the widget id. It writes
 * the ledger's title into the caller's ObjectRef and collects the filtered transactions. It then
 * groups them by formatted date and maps each day of the month to formatted totals. The result is
 * returned with the first day of the week.
 */
package app.draremex

import app.account.Bill
import format.formatDouble
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ledger.CalendarLedger
import app.account2.LedgerSync
import util.calculateTotals
import util.formatDate
import util.getCalendar
import util.getMonthEnd
import widget.CalendarWidget
import java.util.Calendar
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers

private suspend fun loadTemperatureChart(
    id: Int, ledgerTitle: Ref.ObjectRef<String?>
): Pair<Map<Int, Pair<String?, String?>>, Int> {
    val temperatures: MutableMap<Int, Pair<String?, String?>> = LinkedHashMap()
    val now = System.currentTimeMillis()
    val startCalendar = getCalendar(now)
    // The start is midnight on the first day of the current month, and the end comes from
    // getMonthEnd for the same instant.
    startCalendar[Calendar.DAY_OF_MONTH] = startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
    startCalendar[Calendar.HOUR_OF_DAY] = 0
    startCalendar[Calendar.MINUTE] = 0
    startCalendar[Calendar.SECOND] = 0
    startCalendar[Calendar.MILLISECOND] = 0
    val start = startCalendar.timeInMillis
    val end = getMonthEnd(now).timeInMillis

    // runBlocking blocks the calling thread inside this suspend function until the ledger id has
    // loaded.
    val ledgerId = runBlocking { CalendarWidget.loadLedgerId(id) }
    ledgerTitle.element = LedgerSync.getLedgerTitle(ledgerId)
    // toList suspends until the flow completes, so only a finite flow returns here.
    val items = CalendarLedger.observeTransactionsFiltered(ledgerId, start, end, null).toList()
    val groups: MutableMap<String?, ArrayList<Bill>> = LinkedHashMap()
    for (item in items) {
        val key = formatDate(3, item.createdAt, null)
        groups.getOrPut(key) { arrayListOf() }
                .add(item)
    }
    // The TreeMap puts the groups in the natural order of their date keys before the days are
    // filled in.
    val sortedGroups = TreeMap(groups)
    for (groupItems in sortedGroups.values) {
        // Each group is created together with its first bill, so this continue only guards against
        // an empty group.
        val item = groupItems.firstOrNull() ?: continue
        // Transfers are left out of both sums. The first element is treated as income and the
        // second as expense.
        val totals = groupItems.calculateTotals(excludeTransfers = true)
        val income = totals.first.toDouble()
        val expense = totals.second.toDouble()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = item.createdAt
        // The day comes from the group's first bill read through the default Calendar. If two
        // groups share a day of the month, the later group in key order overwrites the earlier
        // one.
        val day = calendar[Calendar.DAY_OF_MONTH]
        temperatures[day] = Pair(formatDouble(2, income), formatDouble(2, expense))
    }
    val firstDayOfWeek = withContext(Dispatchers.IO) { loadWeekStartDay() }
    return Pair(temperatures, firstDayOfWeek)
}
