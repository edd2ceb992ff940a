/*
 * Resets the settings data, runs ActionHandler(6) on the blocking runner's Room database, then
 * refreshes bills, one step after another.
 */
package app.sync2

import app.bill.db.ActionHandler
import kotlinx.coroutines.CoroutineScope
import app.account2.BillRepository
import app.account2.BlockingRunner

suspend fun CoroutineScope.startupSyncTask(repository: SettingsViewModel5) {
    val flow = repository.settingsLazy.value
    flow.resetData()
    val client = BlockingRunner.dao()
    androidx.room.util.performSuspending(client.database, false, true, ActionHandler(6))
    BillRepository.refreshBills()
}
