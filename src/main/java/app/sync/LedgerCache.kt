package app.sync


import app.account.Currency2
import app.bill.BillDao
import app.bill.LedgerDao
import kotlinx.coroutines.flow.first

import app.account.Account
import app.db.schema.Name

/**
 * Ledger access backed by the database, with an in-memory cache.
 */
object LedgerCache {

    val apiLazy = lazy(SeedDataSupplier(11))

    val database: LedgerDao
        get() = databaseLazy.value as LedgerDao

    val databaseLazy = lazy(SeedDataSupplier(12))

    /**
     * An in-memory cache for fast access to Ledger models.
     */
    val ledgerCache = mutableMapOf<Long, Account?>()

    val allLedger = Account(0L, Name("title_all_ledger"), 0L)
    val activeAutoLedger =
            Account(-100L, Name("act_auto"), 0L)
    /**
     * Returns the current list of all Ledgers.
     */
    suspend fun collectLedgers(): List<Account> {
        return database.observeAll().first()
    }

    // ids 0 and -100 are the built-in "all" and "auto" ledgers
    fun getLedger(id: Long): Account? {
        if (id == 0L) return allLedger
        if (id == -100L) return activeAutoLedger

        var ledger = ledgerCache[id]
        // A stored null counts as a miss, so an unknown id hits the database on every call.
        if (ledger == null) {
            ledger = database.findById(id)
            ledgerCache[id] = ledger
        }
        return ledger
    }

    fun observeLedger(id: Long) = database.observeById(id)

    /**
     * Gets the configuration for a specific Ledger.
     */
    fun getLedgerConfig(ledgerId: Long): Currency2 {
        val ledger = getLedger(ledgerId)
        // An unknown ledger, a missing rate or an empty rate key all give the fallback rate.
        return ledger?.rate?.takeIf { it.key.length > 0 } ?: AccountRates.fallback
    }

    /**
     * Gets the display title for a Ledger.
     */
    fun getLedgerTitle(ledgerId: Long): String {
        // An unknown ledger or missing title gives an empty string.
        return getLedger(ledgerId)?.title?.resolve() ?: ""
    }

    fun isLedgerVisible(id: Long): Boolean = database.isVisible(id)

    /**
     * Saves Ledgers to the database and updates the in-memory cache.
     */
    suspend fun saveLedgers(shouldDelete: Boolean, ledgers: Array<Account>): LongArray {
            val ids = database.insert(*ledgers)
            ids.forEachIndexed { index, it ->
                val ledger = ledgers[index]
                // An id of -1 keeps the ledger's own id, e.g. results [5, -1] for ledgers with ids
                // 0 and 7 cache keys 5 and 7.
                val newId = if (it == -1L) ledger.id else it
                ledgerCache[newId] = ledger.copy(id = newId)
                // Hooks fire only for positive ids, so -1 and 0 results are skipped.
                if (it > 0){
                    Account.hooks.onSaved(it, shouldDelete)
                }
            }
            return ids
    }

    suspend fun syncAllLedgers() {
            val allLedgers = database.observeAll().first()
            allLedgers.forEach { syncLedger(it, false) }
    }

    suspend fun syncLedger(parsedLedger: Account, isNewLedger: Boolean) {
        val ledgerId = parsedLedger.id

        if(isNewLedger) {
            saveLedgers(
                false,
                arrayOf(parsedLedger.copy(pending = true))
            )
        } else {
            (apiLazy.value as BillDao).deleteByLedger(ledgerId)
            database.delete(parsedLedger)
            ledgerCache.remove(ledgerId)
        }
        // Both branches reach the removal hook and the sync.
        Account.hooks.onRemoved(ledgerId)
        LedgerSyncRunner.sync(ledgerId)
    }
}
