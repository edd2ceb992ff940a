/*
 * Reads the cached selected ledger id from the prefs store, or 0 when it is unset.
 */
package app.sync2

import app.budget.PrefsStore

class LedgerIdCacheJob { suspend fun run(): Long = PrefsStore.getLong(PrefsStore.dataStore, "key_select_ledger_id_cache", 0L) }
