/*
 * Saves a copy of the goal with its start time set to getStartOfDay of now.
 */
package app.settings

import app.account.SavingGoal
import app.account2.BillRepository
import app.util.getStartOfDay

internal suspend fun SaveRecordCoroutine(goal: SavingGoal) {
    val startOfDay = getStartOfDay(System.currentTimeMillis())
    BillRepository.saveBills(
        goal.copy(startTime = startOfDay)
    )
}
