package viewmodels

import app.bill.ui2.RecurringDateItem
import app.bill.ui2.RecurringListParts
import app.bill.ui2.RecurringTaskItem
import app.bill2.TaskListState
import app.calendar.util.CalendarUtils
import app.sync.getTasks
import app.sync.templateOf
import app.sync2.HomeSelectViewModel
import app.work2.SyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the recurring tasks list into [vm]'s state (RecurringBillFragment's load): the tasks that
 * still run, or the ended ones when [endedMode], each with its template bill, under date headers.
 * Running tasks are grouped by their next run day (RecurringListParts.nextRun, from column
 * endDate) from the soonest; ended ones by their end day (column maxEndDate), the latest first.
 * The state's label is the chosen period's.
 */
class LoadRecurringBillsTask(
    private val vm: HomeSelectViewModel,
    private val endedMode: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        // The chosen period tab keeps its tasks as the first list builder (app.sync2.BuildGroupedListTask)
        // picks them: tab 0 all, tab 5 the subscriptions (subs column), tabs 1-4 frequency tab - 1.
        val tab = (vm.selectedCount.value as Number).toInt()
        val tasks = SyncWorker.recurringTaskDao.getTasks(endedMode, now)
            .filter { tab == 0 || (if (tab == 5) it.autoRenew else it.frequency == tab - 1) }
        val dayOf = { task: app.account.RecurringSchedule -> if (endedMode) task.nextRunMillis else RecurringListParts.nextRun(task) }
        // Each task's day once: a next run is looked for day by day.
        val dated = tasks.map { it to dayOf(it) }
        val sorted = if (endedMode) dated.sortedByDescending { it.second } else dated.sortedBy { it.second }
        val items = ArrayList<Any>()
        var lastDay: String? = null
        for ((task, at) in sorted) {
            val day = RecurringListParts.dayKey(at)
            if (day != lastDay) {
                items.add(RecurringDateItem(day, CalendarUtils.diffDays(at, now)))
                lastDay = day
            }
            items.add(RecurringTaskItem(task, templateOf(task)))
        }
        val selected = (vm.selectedCount.value as Number).toInt()
        val label = vm.labels.getOrNull(selected) as String? ?: ""
        vm.state.value = TaskListState(selected, label, items)
    }
}
