/*
 * Reads the long stored under the account id cache key, passing 1 as the default.
 */
package app.sync2

import app.budget.PrefsStore

class ReadAccountIdCache {
    suspend operator fun invoke(): Any {
        return PrefsStore.readLong(
            PrefsStore.dataStore,
            "key_anb_account_id_cache",
            1L
        )
    }
}
