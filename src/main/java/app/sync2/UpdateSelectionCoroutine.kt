/*
 * Loads a periodic record by id into the home view model's state and hands its bill to the handler
 * when that bill exists. The record is kept on vm.entity, and its repeat fields are copied into
 * the UI state with a compare-and-set loop. Records with repeatType 1 also get seven weekday
 * options. Nothing changes when the record is missing.
 */
package app.sync2

import app.bill.state.WeekdayOption
import app.ui5.BillActionHandler

internal suspend fun updateSelectionCoroutine(vm: HomeViewModel, h: Long, handler: BillActionHandler) {
    val flow = vm.stateFlow
    val entity = vm.periodicRecordStore.getById(h)
    if (entity == null) {
        return
    }
    vm.entity = entity
    // Retries the copy if another writer changed the state in between.
    do {
        val ui = flow.value
        val mappedIds = entity.repeatValues
        val repeatType = entity.repeatType
        // Only the value matching repeatType (0 for daily, 2 for monthly, 3 for yearly) takes the
        // first repeat value; the others and an empty list fall back to 1. E.g. type 2 with [15]
        // gives 1, 15, 1.
        val dailyValue = if (repeatType == 0) (mappedIds.firstOrNull() as Int?) ?: 1 else 1
        val checkedType = entity.repeatType
        val monthlyValue = if (checkedType == 2) (mappedIds.firstOrNull() as Int?) ?: 1 else 1
        val yearlyValue = if (checkedType == 3) (mappedIds.firstOrNull() as Int?) ?: 1 else 1
        val updated = ui.copy(
            repeatType,
            dailyValue,
            monthlyValue,
            yearlyValue,
            entity.startTime,
            entity.endTime,
            entity.repeatCount,
            ui.weekdays,
            entity.enabled
        )
    } while (!flow.compareAndSet(ui, updated))
    val repository = vm.billRepository
    val result = repository.findBill(entity.billId)
    if (result != null) {
        // When repeatType is not 1, the weekdays keep what the earlier copy carried over.
        if (entity.repeatType == 1) {
            // One option per weekday (1..7), checked when the record repeats on it
            val items = mutableListOf<WeekdayOption>()
            for (i in 1..7) {
                val isSelected = entity.repeatValues.contains(i)
                items.add(WeekdayOption(i, isSelected))
            }
            do {
                val cur = flow.value
            } while (!flow.compareAndSet(cur, cur.copy(weekdays = items)))
        }
        // Runs after the state updates and only when findBill returned a bill.
        handler.invoke(result)
    }
}
