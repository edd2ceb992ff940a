/*
 * Writes the constructor's account id as a long under one fixed PrefsStore key.
 */
package app.sync2

import app.budget.PrefsStore

class AccountIdCacheReader(
    private val accountId: Long
) {
    suspend fun save() = PrefsStore.putLong(PrefsStore.dataStore, "key_anb_account_id_cache", accountId)
}
