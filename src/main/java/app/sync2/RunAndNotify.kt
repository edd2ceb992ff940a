/*
 * Saves the budget record with the given mode through the model's store, then runs the callback
 * once saving returns.
 */
package app.sync2

import app.account2.BudgetStore
import app.bill2.BudgetRecord

suspend fun runAndNotify(
        repository: MonthViewModel,
        request: BudgetRecord,
        mode: Int,
        callback: () -> Unit,
    ) {
        val store: BudgetStore = repository.useCase.value
        store.saveBudget(request, mode)
        callback()
}
