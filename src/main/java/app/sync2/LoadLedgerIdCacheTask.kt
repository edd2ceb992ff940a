/*
 * Stores the given ledger id in the data store under the selected-ledger cache key.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putLong

internal suspend fun loadLedgerIdCache(id: Long) =
    dataStore.putLong("key_select_ledger_id_cache", id)
