/*
 * Passes the saving goal to the bill service taken from the data source for upload.
 */
package app.sync2

import app.account.SavingGoal

suspend fun uploadPlan(
    source: DataSource,
    update: SavingGoal
) {
    val billService = source.billService.value
    billService.uploadBills(update)
}
