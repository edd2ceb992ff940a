/*
 * Runs the startup sync steps in sequence. It syncs categories through the ledger repository, runs
 * a DAO statement on the periodic record database, and then syncs all bills.
 */
package app.sync2

import database.DaoStatements
import kotlinx.coroutines.CoroutineScope
import app.sync.BillSyncService
import app.sync.PeriodicRecordStore

class StartupInitJob(
    private val settings: SettingsViewModel6,
) {
    suspend fun run(scope: CoroutineScope) {
        val ledgerRepo = settings.ledgerRepository
        ledgerRepo.syncCategories()
        val dao = PeriodicRecordStore.dao()
        // Runs the DAO statement in a write transaction.
        com.bumptech.glide.c_2.o(dao.database, DaoStatements(8), false, true)
        BillSyncService.syncAllBills()
    }
}
