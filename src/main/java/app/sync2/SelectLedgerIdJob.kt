/*
 * Returns the cached selected ledger id from the settings store, or 0 when none is stored.
 */
package app.sync2

import app.backup.dataStore
import app.backup.readLong

class SelectLedgerIdJob {
    suspend fun run(): Long {
        return dataStore.readLong("key_select_ledger_id_cache", 0)
    }

}
