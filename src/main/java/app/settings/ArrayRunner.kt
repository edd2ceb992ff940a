/*
 * Passes this goal alone, as a one-element array, to saveBillsInOrder.
 */
package app.settings

import app.account.SavingGoal
import app.account2.BillRepository

private suspend fun SavingGoal.runArray() {
    BillRepository.saveBillsInOrder(arrayOf(this))
}
