package app.sync2

import app.model.PlanModel

suspend fun uploadPlan(
    source: DataSource,
    update: PlanModel
) {
    // The service is read from the source at call time.
    val billService = source.billService.value
    billService.uploadBills(update)
}
