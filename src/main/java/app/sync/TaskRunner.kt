/*
 * Creates bills for recurring schedules, catching up date by date from each schedule's last run to
 * today. scheduleTasks moves a sync pass onto the IO dispatcher. runTask walks the dates, asks
 * matchesDay whether each date qualifies and how far to step, clones the template bill on hits and
 * writes the clones in batches. matchesDay encodes the rules for each frequency.
 */
package app.sync

import app.account.Bill
import app.account.RecurringSchedule
import app.calendar.util.CalendarUtils as CalendarUtilsKt
import app.work2.SyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit

object TaskRunner {
    suspend fun scheduleTasks(repeating: Boolean) {
        withContext(Dispatchers.IO) {
            TaskSyncCoroutine(repeating).run()
        }
    }

    suspend fun runTask(task: RecurringSchedule, today: Long) {
        // A negative nextRunMillis means no upper bound; otherwise dates after it produce nothing.
        val end = task.nextRunMillis.takeIf { it >= 0 } ?: Long.MAX_VALUE
        var nextRun = task.lastRunMillis
        // Reuses the template cached by TaskSyncCoroutine if present. If no bill is found, dates
        // still advance but no bills are created.
        val template = task.templateBill ?: SyncWorker.billDao.getBill(task.templateIdentifier)
        // The template is modified in place, so every clone inherits these reset fields and the
        // task id.
        template?.apply {
            billId = 0L
            sourceType = 0
            recurringTaskId = task.id
            if (isTransfer()) {
                // One link is made per call, shared by every transfer pair this call creates.
                transferLink = "trans_bill_link_" + UUID.randomUUID()
            }
        }
        val dailyExpenses = ArrayList<Bill>()
        // The loop runs while nextRun is on or before today by calendar day and not past end; with
        // a daily step and a last run three days ago it visits four dates.
        while (CalendarUtilsKt.diffDays(today, nextRun) >= 0 && nextRun <= end) {
            val match = matchesDay(task, nextRun)
            val shouldCreate = match.first
            val interval = match.second
            val runAt = nextRun
            val items = buildList {
                if (shouldCreate && template != null) {
                    if (template.isTransfer()) {
                        // A transfer yields two bills: one keeps the transfer account and fee, the
                        // other has both cleared.
                        val income = template.copy(time = runAt)
                            .apply { copyFrom(template) }
                        val expense = template.copy(time = runAt, transferAccountId = null, fee = 0L)
                            .apply { copyFrom(template) }
                        add(income)
                        add(expense)
                    } else {
                        val single = template.copy(time = runAt)
                            .apply { copyFrom(template) }
                        add(single)
                    }
                    // count is persisted only if the loop later reaches the store below.
                    task.count++
                }
            }
            dailyExpenses.addAll(items)
            // Flushing at 100 keeps a long catch-up from holding every bill in memory.
            if (dailyExpenses.size >= 100) {
                SyncWorker.billDao.insertBills(dailyExpenses)
                dailyExpenses.clear()
            }
            // interval is 1 except for frequency 0, e.g. recurDays [3] steps three days at a time.
            nextRun += TimeUnit.DAYS.toMillis(1L) * interval
            // Once the next run lies after today, store it and stop
            if (CalendarUtilsKt.diffDays(nextRun, today) > 0) {
                task.lastRunMillis = nextRun
                SyncWorker.recurringTaskDao.updateTasks(task)
                break
            }
        }
        // Writes leftovers, including bills from a loop that stopped at end without storing
        // lastRunMillis.
        if (dailyExpenses.isNotEmpty()) {
            SyncWorker.billDao.insertBills(dailyExpenses)
            dailyExpenses.clear()
        }
    }

    /**
     * Returns whether a bill is due on dateMillis and the day step to the next check. Frequency 0
     * is due every interval days, 1 on weekdays listed in recurDays (Monday 1 to Sunday 7), 2 on
     * one day of the month, 3 on one day of the year, and others never.
     */
    fun matchesDay(task: RecurringSchedule, dateMillis: Long): Pair<Boolean, Int> {
        val days = task.recurDays
        var repeatBy = 1
        val result = when (task.frequency) {
            0 -> {
                repeatBy = days.firstOrNull() ?: 1
                true
            }
            1 -> {
                val dayOfWeek = CalendarUtilsKt.getCalendarAt(dateMillis).get(Calendar.DAY_OF_WEEK) - 1
                // Sunday is stored as 7
                (dayOfWeek.takeIf { it > 0 } ?: 7) in days
            }
            2 -> {
                val targetDay = days.firstOrNull() ?: 1
                // -1 selects the month's last day, e.g. 29 in a leap-year February.
                val endOfMonthDay = if (targetDay == -1) {
                    CalendarUtilsKt.getMonthEnd(dateMillis).get(Calendar.DAY_OF_MONTH)
                } else {
                    targetDay
                }
                CalendarUtilsKt.getCalendarAt(dateMillis).get(Calendar.DAY_OF_MONTH) == endOfMonthDay
            }
            3 -> {
                val targetDay = days.firstOrNull() ?: 1
                val dayOfYear = CalendarUtilsKt.getCalendarAt(dateMillis).get(Calendar.DAY_OF_YEAR)
                val year = CalendarUtilsKt.getCalendarAt(dateMillis).get(Calendar.YEAR)
                // Gregorian rule: 2000 is leap, 1900 is not.
                val isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
                // If reminder matches this year's leap status, day numbers compare directly;
                // otherwise days from 60 on shift by one across February 29.
                if (task.reminder == isLeapYear) {
                    dayOfYear == targetDay
                } else if (task.reminder) {
                    // reminder set in a common year: target 61 matches day 60, and a target of 60
                    // never matches.
                    if (targetDay < 60) dayOfYear == targetDay else targetDay != 60 && dayOfYear == targetDay - 1
                } else {
                    // reminder clear in a leap year: target 60 matches day 61, so day 60 itself
                    // never matches.
                    if (targetDay < 60) dayOfYear == targetDay else dayOfYear != 60 && dayOfYear == targetDay + 1
                }
            }
            else -> false
        }
        return Pair(result, repeatBy)
    }
}
