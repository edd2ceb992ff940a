/*
 * Uploads the given saving goal through the holder's bill sync service.
 */
package app.sync2

import app.account.SavingGoal
import kotlinx.coroutines.CoroutineScope

class ShelfRefreshJob(
    private val holder: SettingsViewModel5,
    private val shelf: SavingGoal,
) {
    suspend fun run(scope: CoroutineScope) {
        val syncManager = holder.billSyncService
        syncManager.uploadBills(shelf)
    }
}
