/*
 * Builds the sectioned list for one recurring-task tab. Items are filtered by tab, each one with a
 * matching bill gets its next due time worked out in place, and the results are grouped under date
 * headers.
 */
package app.sync2

import app.calendar.util.BillMappers
import app.calendar.util.CalendarUtils
import app.account.RecurringSchedule
import app.ledger.state.CardItem
import app.ledger.state.RecurringBillItem
import app.ledger.state.TitleUiModel
import app.schedule.DN
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class SectionsBuilder(private val viewModel: RecurringViewModel, private val startTime: Long, private val reverseOrder: Boolean) {

    suspend fun build(selectedTab: Int, allItems: List<RecurringSchedule>): TitleUiModel {
        // Tab 0 shows every task, tab 5 the marked ones, tabs 1..4 one period each
        val visibleItems = allItems.filter { item ->
            when (selectedTab) {
                0 -> true
                5 -> item.isMarked
                else -> item.period == selectedTab - 1
            }
        }

        val rawItems = ArrayList<RecurringBillItem>()

        for (item in visibleItems) {
            val bill = viewModel.ledgerRepository.findBill(item.billId)
            if (bill != null) {
                val parsedItem = BillMappers.toBillItem(bill, null)
                // A negative end time means the task never ends. A task that ended before
                // startTime falls back to its start time.
                val hasEnded = item.endTime >= 0L && item.endTime < startTime

                if (hasEnded) {
                    item.nextTime = item.startTime
                } else {
                    val dayMillis = TimeUnit.DAYS.toMillis(1L)
                    // Picks where the search begins. A task whose start day falls after
                    // startTime's day begins at firstTime. A daily task begins one repeat interval
                    // before firstTime. Any other task is anchored on startTime and the item's
                    // start time.
                    val currentAnchorTime = if (CalendarUtils.compareCalendarDays(item.startTime, startTime) > 0) {
                        item.firstTime
                    } else if (item.period == 0) {
                        // When this yields null, an interval of one day is used.
                        val intervalDays = k6.j_2.Z(item.repeatDays) ?: 1
                        item.firstTime - intervalDays * dayMillis
                    } else {
                        CalendarUtils.copyTimeOfDay(startTime, item.startTime)
                    }

                    val endTime = if (item.endTime < 0L) Long.MAX_VALUE else item.endTime
                    // The window covers one period plus a day. A weekly task gets 7 + 1 = 8 days
                    // past the anchor. An unknown period gets -1 + 1 = 0 days, so only the anchor
                    // itself is checked.
                    val targetDays = when (item.period) {
                        0 -> 1
                        1 -> 7
                        2 -> 31
                        3 -> 366
                        else -> -1
                    }

                    // Search one period plus a day past the anchor
                    val searchEndTime = TimeUnit.DAYS.toMillis(targetDays + 1L) + currentAnchorTime

                    var checkTime = currentAnchorTime
                    // The scan stops at the earlier of the task's end and the window end. It takes
                    // the first due day that falls on or after startTime's day.
                    while (checkTime <= minOf(endTime, searchEndTime)) {
                        val (isDue, stepDays) = DN.checkOccurrence(item, checkTime)
                        if (isDue && CalendarUtils.compareCalendarDays(checkTime, startTime) >= 0) {
                            item.nextTime = checkTime
                            break
                        }
                        checkTime += stepDays * dayMillis
                    }

                    // When the scan set nothing and nextTime is still zero, the start time is
                    // used.
                    if (item.nextTime == 0L) item.nextTime = item.startTime
                }
                rawItems.add(RecurringBillItem(parsedItem, item))
            }
        }

        val totalCount = rawItems.size
        val emptyTitle = viewModel.tabNames[selectedTab]

        // Group by the formatted date of each task's next occurrence, sorted by that key
        val grouped = rawItems.groupBy { CalendarUtils.formatDate(3, it.task.nextTime, null) }

        // TreeMap orders the groups by natural string order of the formatted key.
        val sortedGrouped = TreeMap(grouped)

        val entryIterator = sortedGrouped.entries
        // Reversing changes only the order of the groups, not the order of items within a group.
        val finalEntries = if (reverseOrder) {
            entryIterator.toList().reversed()
        } else {
            entryIterator
        }

        val uiData = buildList {
            for ((date, itemsForDate) in finalEntries) {
                add(CardItem(date))
                addAll(itemsForDate)
            }
        }

        // totalCount counts task items only, not the CardItem headers.
        return TitleUiModel(totalCount, emptyTitle, uiData)
    }
}
