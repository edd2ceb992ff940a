/*
 * Returns the stored boolean flag, with false passed as the default.
 */
package app.startup2

import app.budget.PrefsStore

// Reads key_ntfc_perm_req_shown from PrefsStore.default()
suspend fun readNotifPermShown(): Boolean {
    val store = PrefsStore.default()
    return PrefsStore.getBoolean(store, "key_ntfc_perm_req_shown", false)
}
