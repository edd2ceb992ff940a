package app.account2

import androidx.room.util.performSuspending
import app.account.Account
import app.binding.AppDatabase

/**
 * The ledger store as DefaultLedgerCreator reaches it (LedgerSync's hasLedger and saveLedgers):
 * the built app's ledger DAO. LedgerSync.kt, with its ledger cache and its save / remove
 * listeners (Account.onLedgerSaved, which exists nowhere), stays out of the build.
 */
object DefaultLedgerStore {
    /** A ledger with [id] is stored and not deleted (the query of the code's own ledger DAO). */
    suspend fun hasLedger(id: Long): Boolean =
        performSuspending(AppDatabase.getInstance(), true, false) { connection ->
            connection.prepare("SELECT EXISTS(SELECT 1 FROM Ledger WHERE id = ? AND deleted = 0 LIMIT 1)").use { statement ->
                statement.bindLong(1, id)
                statement.step() && statement.getLong(0) != 0L
            }
        }

    @Suppress("UNUSED_PARAMETER")
    fun saveLedgers(replace: Boolean, vararg ledgers: Account): LongArray =
        AppDatabase.getInstance().ledgerDao().saveAll(*ledgers)
}
