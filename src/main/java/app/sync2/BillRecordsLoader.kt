/*
 * Loads a schedule by id, stores it as the view model's editing schedule and copies its repeat
 * settings into the UI state, then fetches its ledger row and passes that to the handler.
 */
package app.sync2

import app.bill2.IndexedFlag
import app.settings.FormActionHandler
import kotlinx.coroutines.flow.update

suspend fun billRecordsLoader(viewModel: AccountViewModel, scheduleId: Long, handler: FormActionHandler) {
    val schedule = viewModel.runner.value.loadSchedule(scheduleId)
    schedule ?: return
    viewModel.editingSchedule = schedule
    viewModel.uiState.update {
        val values = schedule.repeatValues
        val repeatType = schedule.repeatType
        // Only the field matching repeatType takes the first repeat value, and the other fields
        // reset to 1. An empty list also gives 1. For example, type 2 with values [15] gives
        // monthlyValue 15.
        it.copy(
            repeatType = repeatType,
            dailyValue = if (repeatType == 0) values.firstOrNull() ?: 1 else 1,
            monthlyValue = if (repeatType == 2) values.firstOrNull() ?: 1 else 1,
            yearlyValue = if (repeatType == 3) values.firstOrNull() ?: 1 else 1,
            endMillis = schedule.endMillis,
            nextRunMillis = schedule.nextRunMillis,
            frequency = schedule.frequency,
            isActive = schedule.isActive,
        )
    }
    // If no row exists for billId, the UI state is already updated but the handler is not called.
    viewModel.ledgerStore.value.fetchLedgerRow(schedule.billId)?.let { bill ->
        when {
            schedule.repeatType == 1 -> {
                val weekDays = buildList {
                    for (day in 1..7) {
                        // For example, values [2, 5] flag days 2 and 5 true and the other five
                        // false.
                        add(IndexedFlag(day, schedule.repeatValues.contains(day)))
                    }
                }
                viewModel.uiState.update { it.copy(weekDays = weekDays) }
            }
        }
        handler.invoke(bill)
    }
}
