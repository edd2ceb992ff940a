/*
 * Builds one tab's grouped schedule list: it keeps the schedules the tab selects, pairs each with
 * its ledger row, sets each schedule's nextOccurrenceMillis in place, then groups the items by a
 * formatted year-month key, with a CategoryModel header ahead of each group.
 */
package app.sync2

import app.account.RecurringSchedule
import app.account2.LedgerCategoryStore
import app.bill2.BillItemWithDetail
import app.bill2.BillRecord
import app.bill2.CategoryModel
import app.bill2.TaskListState
import app.calendar.util.ViewUtils
import app.calendar.util.CalendarUtils as CalendarUtilsKt

import app.work2.DN
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class BuildGroupedListTask(private val owner: HomeSelectViewModel, private val resultCollection: Long, private val includeEmpty: Boolean) {
    suspend fun run(tabIndex: Int, schedules: List<RecurringSchedule>): TaskListState {
        val list1 = ArrayList<RecurringSchedule>()
        for (l in schedules) {
            // Tab 0 keeps every schedule, tab 5 keeps only auto-renewing ones, and any other tab
            // keeps schedules whose frequency equals tabIndex minus one, so tab 2 shows frequency
            // 1.
            if (tabIndex != 0) {
                if (tabIndex == 5) {
                    if (l.autoRenew) {
                        list1.add(l)
                    }
                } else if (l.frequency == tabIndex - 1) {
                    list1.add(l)
                }
            } else {
                list1.add(l)
            }
        }
        val collection = ArrayList<BillItemWithDetail>(list1.size)
        val resultCollection = this.resultCollection
        val store = owner.lazyPrimary.value as LedgerCategoryStore
        for (h in list1) {
            val bill = store.fetchLedgerRow(h.billId)
            val d: BillRecord? = if (bill != null) ViewUtils.toBillEntity(bill) else null
            val h1 = h.nextRunMillis
            // A nextRunMillis in [0, resultCollection) leaves startMillis as the shown date; any
            // other value triggers a scan for the next matching day.
            val inRange = 0L <= h1 && h1 < resultCollection
            val g1 = h.startMillis
            if (!inRange) {
                val unit = TimeUnit.DAYS
                val dayMillis = unit.toMillis(1L)
                val h2 = CalendarUtilsKt.diffDays(g1, resultCollection)
                val d = h.frequency
                // Scan start: lastRunMillis when diffDays from startMillis to resultCollection is
                // positive; for frequency 0, lastRunMillis minus the first recurDays entry
                // (default 1) in days; otherwise resultCollection with startMillis's time of day.
                val i2 = if (h2 > 0) {
                    h.lastRunMillis
                } else if (d == 0) {
                    val i3 = h.lastRunMillis
                    val intValue = h.recurDays.firstOrNull() ?: 1
                    i3 - intValue * dayMillis
                } else {
                    CalendarUtilsKt.copyTimeOfDay(resultCollection, g1)
                }
                var cursor = i2
                var h3 = h.nextRunMillis
                // A negative nextRunMillis leaves the window below as the only cap.
                if (h3 < 0L) {
                    h3 = Long.MAX_VALUE
                }
                // search window: one period of the frequency plus a day
                val limit = unit.toMillis(
                    when (d) {
                        0 -> 1
                        1 -> 7
                        2 -> 31
                        3 -> 366
                        else -> -1
                    } + 1L
                ) + cursor
                // Example: frequency 1 gives 7 + 1 = 8 days past the cursor; an unlisted frequency
                // gives -1 + 1 = 0 days, so only the start day is checked.
                val end = minOf(h3, limit)
                while (cursor <= end) {
                    // matchesDay gives whether the day fits and the step in days; the first
                    // fitting day that diffDays puts on or after resultCollection is taken.
                    val pair = DN.matchesDay(h, cursor)
                    val booleanValue = pair.first as Boolean
                    val intValue = (pair.second as Number).toInt()
                    if (booleanValue && CalendarUtilsKt.diffDays(cursor, resultCollection) >= 0) {
                        h.nextOccurrenceMillis = cursor
                        break
                    }
                    cursor += intValue * dayMillis
                }
                // Zero here means no day matched, so startMillis is the fallback.
                if (h.nextOccurrenceMillis == 0L) {
                    h.nextOccurrenceMillis = g1
                }
            } else {
                h.nextOccurrenceMillis = g1
            }
            collection.add(BillItemWithDetail(d, h))
        }
        val label = owner.labels[tabIndex]
        val size = collection.size
        val groups = LinkedHashMap<String, MutableList<BillItemWithDetail>>()
        for (o2 in collection) {
            val s1 = CalendarUtilsKt.formatYearMonth(3, o2.schedule.nextOccurrenceMillis, null)
            val o4 = groups.getOrPut(s1) { ArrayList() }
            o4.add(o2)
        }
        // The TreeMap orders groups by their key strings ascending; includeEmpty reverses that
        // order.
        val treeMap = TreeMap(groups)
        val entries = treeMap.entries
        val iterable = if (includeEmpty) {
            entries.toList().reversed()
        } else entries
        val list = buildList {
            for (obj in iterable) {
                val key = obj.key
                val value = obj.value
                add(CategoryModel(key, null, 0.0, 0.0, 30))
                addAll(value)
            }
        }
        // size counts schedule items only, not the headers added above.
        return TaskListState(size, label, list)
    }
}
