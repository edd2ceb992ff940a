/*
 * Saves a recurring schedule for the home screen's current bill. It first checks the selection and
 * that a pending bill exists; if either check fails, it shows a toast and returns false. It then
 * stores the bill with status 2 and merges the bill's time into the session's next time and into
 * the start time. When tasks already exist, a count check must pass; otherwise onResult runs and
 * false is returned, with the bill already stored. Finally, a RecurringSchedule is built and
 * synced, and true is returned.
 */
package app.sync2

import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils

import app.account.RecurringSchedule
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class ShowStatusCoroutine(
    private val viewModel: HomeViewModel,
    private val context: androidx.fragment.app.FragmentActivity?,
    private val onResult: () -> Unit,
) {

    suspend fun run(): Boolean {
        val billSummary = viewModel.stateFlow.value
        val selectedItemsList = billSummary.items.filter { it.selected }

        val selectedIds = selectedItemsList.mapTo(ArrayList<Int>(selectedItemsList.size)) {
            it.id
        }

        // Type 1 works from the selected items, so it needs at least one.
        if (
            billSummary.type == 1 &&
            selectedIds.isEmpty()
        ) {
            ViewUtils.showToastRes(2131887105, 0)
            return false
        }

        // The shared session takes precedence over the pending callback's first element.
        val billInfo = HomeViewModel.sharedSession ?: HomeViewModel.pendingCallback?.first
        if (billInfo == null) {
            ViewUtils.showToastRes(2131887104, 0)
            return false
        }

        val repo = viewModel.ticketState.value
        billInfo.status = 2
        val billId = repo.fetchBillGroup(billInfo)
        viewModel.session?.let {
            it.nextTime = CalendarUtils.mergeTime(it.nextTime, billInfo.time)
        }
        val startTime = CalendarUtils.mergeTime(billSummary.startTime, billInfo.time)

        val taskRepository = viewModel.taskRepository
        if (taskRepository.count() != 0) {
            // A null context always denies saving.
            val allowed = if (context == null) {
                false
            } else {
                // Blocks until CountLoader yields a count. Any positive count allows saving;
                // otherwise ContextAction is launched on the main thread.
                val passed = runBlocking(EmptyCoroutineContext, CountLoader(2, null)) > 0
                if (!passed) {
                    ViewUtils.launchOnMain(ContextAction(context, null))
                }
                passed
            }
            if (!allowed) {
                onResult.invoke()
                return false
            }
        }

        val recordRepository = viewModel.taskRepository
        val sessionId = viewModel.session?.id ?: 0L

        val type = billSummary.type
        // Types 0, 2 and 3 carry a single daily, monthly or yearly value, type 1 carries the
        // selected ids, and any other type carries none.
        val nums = when (type) {
            0 -> listOf(billSummary.dailyValue)
            1 -> selectedIds
            2 -> listOf(billSummary.monthlyValue)
            3 -> listOf(billSummary.yearlyValue)
            else -> emptyList<Int>()
        }
        val year = CalendarUtils.toCalendar(System.currentTimeMillis()).get(1)
        // Applies the Gregorian leap-year rule to the current year (field 1 is Calendar.YEAR):
        // 2024 and 2000 are leap years, 1900 is not.
        val isLeap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0

        // Uses the session's already-merged next time when a session exists, and the merged start
        // time otherwise.
        val nextTime = viewModel.session?.nextTime ?: startTime

        val record = RecurringSchedule(
            sessionId,
            false,
            billId,
            type,
            nums,
            isLeap,
            startTime,
            billSummary.endTime,
            nextTime,
            billSummary.count,
            billSummary.enabled
        )

        recordRepository.syncRecords(arrayOf(record))
        return true
    }
}
