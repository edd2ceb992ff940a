/*
 * Writes the given ledger id under the ledger-id cache key and returns whatever putLong returns.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putLong

class LedgerIdCacheReader(private val ledgerId: Long) {

    suspend fun read(): Any? {
        val store = dataStore
        return store.putLong("key_anb_ledger_id_cache", ledgerId)
    }
}
