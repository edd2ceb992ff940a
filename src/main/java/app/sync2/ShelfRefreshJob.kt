package app.sync2

import entity.PlanModel
import kotlinx.coroutines.CoroutineScope

class ShelfRefreshJob(
    private val holder: SettingsViewModel5,
    private val shelf: PlanModel,
) {
    /**
     * Hands the plan to the holder's billSyncService for upload.
     */
    suspend fun run(scope: CoroutineScope) {
        val syncManager = holder.billSyncService
        syncManager.uploadBills(shelf)
    }
}
