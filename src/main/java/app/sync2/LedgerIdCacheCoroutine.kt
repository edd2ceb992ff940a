package app.sync2

import app.budget.PrefsStore

// Reads the cached ledger id, 1 when none is stored.
suspend fun ledgerIdCache(): Any? {
    // The result comes back as Any?, so callers must cast it back to Long.
    return PrefsStore.getLong(PrefsStore.dataStore, "key_anb_ledger_id_cache", 1L)
}
