/*
 * Combines the view model's state with a database flow of recurring tasks queried by end date,
 * runs RecurringRefresh on each pair and hands results to StateUpdater2.
 */
package app.sync2

import app.calendar.util.CalendarUtils as CalendarUtilsKt
import app.bill.db.RecurringTasksByEndDateCallable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class RecurringTaskRunner(private val owner: HomeSelectViewModel, private val forceRefresh: Boolean) {

    suspend fun run(scope: CoroutineScope) {
        // Captured once, so every later emission reuses this timestamp rather than the current
        // time.
        val now = System.currentTimeMillis()
        val taskDao = owner.recurringRepository.value.taskDao()

        val callable = RecurringTasksByEndDateCallable(forceRefresh, now, taskDao)
        val flow = CalendarUtilsKt.createTableFlow(
            taskDao.database,
            arrayOf("RecurringTask"),
            callable
        )

        // combine waits until both flows have emitted, then recomputes whenever either emits
        // again.
        val resultFlow = combine(owner.stateFlow, flow) { state, tasks ->
            RecurringRefresh(owner, now, forceRefresh).run(state, tasks)
        }

        resultFlow.flowOn(Dispatchers.IO).collect(StateUpdater2(owner, 27))
    }
}
