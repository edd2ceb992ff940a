package app.startup2

import app.budget.PrefsStore

// Stores true under key_ntfc_perm_req_shown in PrefsStore.default()
suspend fun readPrefFlag(): Result<Unit> {
    val store = PrefsStore.default()
    // The outcome of the write is returned to the caller as a Result.
    return PrefsStore.putBoolean(store, "key_ntfc_perm_req_shown", true)
}
