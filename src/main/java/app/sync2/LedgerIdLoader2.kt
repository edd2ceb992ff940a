/*
 * Writes the given ledger id under the same key that LedgerIdCacheJob reads.
 */
package app.sync2

import app.budget.PrefsStore

class LedgerIdLoader2(private val ledgerId: Long) { suspend fun run() = PrefsStore.putLong(PrefsStore.dataStore, "key_select_ledger_id_cache", ledgerId) }
