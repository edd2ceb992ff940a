package app.sync2

import app.calendar.util.startOfDay

internal class UploadBillRecords(
    private val viewModel: CategoryViewModel2,
) {
    suspend fun run() {
        // Because the time is cut to day granularity, repeated saves on one day store the same
        // updateTime.
        val repository = viewModel.billRepository
        // Stores the goal again with its update time moved to the start of today.
        repository.setMoney(
            viewModel.firstLazy.value.savingGoal.copy(
                updateTime = System.currentTimeMillis()
                    .startOfDay,
            )
        )
    }
}
