/*
 * Rebuilds the recurring view model's UI state whenever its properties or the due tasks change,
 * using one timestamp captured at the start.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

suspend fun recurringTaskJob(vm: RecurringViewModel, overrideRun: Boolean) {
    // This time is fixed for the whole collection, so later emissions still use the start time.
    val now = System.currentTimeMillis()
    val db = vm.recordStore.getDatabase()
    val dueTasks = db.getDueRecurringTasks(overrideRun, now)
    combine(vm.properties, dueTasks) { properties, tasks ->
        vm.buildTaskStates(properties, tasks, now, overrideRun)
    }
        .flowOn(Dispatchers.IO)
        .collect {
            vm.uiState.value = it
        }
}
