package app.sync2

import app.budget.PrefsStore

// Stores the preference flag and keeps the in-memory copy in sync.
suspend fun persetFlag(enabled: Boolean): Any? {
    PrefsStore.putBoolean(PrefsStore.dataStore, "key_perset_403", enabled)
    // This is set after the store write, so the in-memory flag follows the persisted value.
    RuntimeFlags.flag = enabled
    return Unit
}
