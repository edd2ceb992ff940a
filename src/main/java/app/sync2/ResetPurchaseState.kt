/*
 * Clears the month's input text and active flag, then runs a budget update for the current budget
 * on the IO dispatcher. The input is cleared before the update is awaited, so it stays cleared
 * even if the update fails.
 */
package app.sync2

import app.account2.BudgetStore
import app.account2.BudgetUpdater
import app.backup.BudgetMonth
import app.calendar.util.ViewUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resetPurchaseState(purchase: BudgetMonth, repository: MonthViewModel) {
    purchase.inputText = ""
    purchase.isInputActive = false
    val store: BudgetStore = repository.useCase.value
    val budget = repository.budgetState.value.budget
    val updateRequest = BudgetUpdater(
        false,
        2,
        budget,
        null
    )
    // The call suspends until the update finishes, so the toast appears only after it.
    withContext(
        Dispatchers.IO,
        updateRequest as suspend CoroutineScope.() -> Any?
    )
    ViewUtils.showToastRes(R.string.budget_saved, 0)
}
