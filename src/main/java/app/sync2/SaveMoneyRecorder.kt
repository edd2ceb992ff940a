/*
 * Saves the current saving plan with its minute field set from the current time through
 * TimeUtils.toMinute.
 */
package app.sync2

import time.TimeUtils

class SaveMoneyRecorder(
    private val viewModel: SavingPlanViewModel
) {
    suspend fun run() {
        viewModel.savingRepository.value.save(
            viewModel.uiState.value.saving.copy(
                minute = TimeUtils.toMinute(System.currentTimeMillis())
            )
        )
    }
}
