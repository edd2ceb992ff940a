/*
 * Reads the long stored under key_anb_ledger_id_cache, passing 1L as the fallback.
 */
package app.sync2

import app.backup.dataStore
import app.backup.readLong

private class LedgerIdCacheLoader {
    suspend operator fun invoke() = dataStore.readLong("key_anb_ledger_id_cache", 1L)
}
