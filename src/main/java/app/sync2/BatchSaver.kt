package app.sync2

import app.account.SavingGoal

class BatchSaver(
    private val source: PeriodViewModel,
    private val item: SavingGoal,
) {

    suspend operator fun invoke() {
        // A single goal is wrapped in a one-element array for the batch save.
        source.periodState.value.saveGoals(arrayOf(item))
    }
}
